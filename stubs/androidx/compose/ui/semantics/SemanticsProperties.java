// Compose UI stand-in: semantics property keys (ContentDescription, Role)
package androidx.compose.ui.semantics;
public final class SemanticsProperties { public static final String ContentDescription = "ContentDescription", Role = "Role"; }
