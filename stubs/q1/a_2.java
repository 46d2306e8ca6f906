// Compose UI stand-in: materializing a modifier (no composed elements here, so it is returned as is)
package q1;

import androidx.compose.runtime.Composer;
public final class a_2 { public static q_2 c(Composer composer, q_2 modifier) { return modifier; } }
