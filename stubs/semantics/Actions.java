// Compose UI stand-in: semantics action keys
package semantics;
public final class Actions { public static final String ON_CLICK = "OnClick"; }
