// Compose UI stand-in: SemanticsActions (action keys)
package androidx.compose.ui.semantics;
public final class SemanticsActions { public static final String OnClick = "OnClick"; }
