// Compose animation stand-in: an easing (a = FastOutSlowIn)
package z0;
public final class A_2 { public static final A_2 a = new A_2(); }
