// Compose UI stand-in: semantics property setters
package semantics;
public final class Properties { public static void setDescription(PropertyReceiver r, String d) { r.set(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription, d); } }
