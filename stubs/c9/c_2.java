// Compose UI stand-in: the text editor state (K = value, L = buffer)
package c9;
public class c_2 {
    public Object K, L;
    public c_2(int capacity, boolean flag) {}
}
