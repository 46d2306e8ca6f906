// AndroidX fragment stand-in: Fragment
package androidx.fragment.app;
public class Fragment {}
