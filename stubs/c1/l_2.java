// Compose runtime stand-in: Composer.Empty, the value of an unwritten slot
package c1;
public final class l_2 { public static final Object a = new Object(); }
