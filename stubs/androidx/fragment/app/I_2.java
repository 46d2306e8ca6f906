// AndroidX fragment stand-in: Fragment
package androidx.fragment.app;
public class I_2 {}
