// Material stand-in: CheckboxImpl and TriStateCheckbox composables (recorded)
package androidx.compose.material;
public final class CheckboxKt {
public static Object CheckboxImpl(Object... a) { return runtime.Recorded.r(a); }
public static Object TriStateCheckbox(Object... a) { return runtime.Recorded.r(a); }
}
