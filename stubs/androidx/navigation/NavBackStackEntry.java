// Navigation stand-in: NavBackStackEntry
package androidx.navigation;
public class NavBackStackEntry {}
