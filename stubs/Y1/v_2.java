// Compose UI stand-in: semantics property keys
package Y1;
public final class v_2 { public static final String d = "ContentDescription", j = "Role"; }
