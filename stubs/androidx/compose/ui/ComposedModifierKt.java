// Compose UI stand-in: materializing a modifier (no composed elements here, so it is returned as is)
package androidx.compose.ui;

import androidx.compose.runtime.Composer;
public final class ComposedModifierKt { public static Modifier materialize(Composer composer, Modifier modifier) { return modifier; } }
