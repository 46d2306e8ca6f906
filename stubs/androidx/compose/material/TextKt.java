// Material stand-in: ProvideTextStyle composable (recorded)
package androidx.compose.material;
public final class TextKt { public static Object ProvideTextStyle(Object... a) { return runtime.Recorded.r(a); } }
