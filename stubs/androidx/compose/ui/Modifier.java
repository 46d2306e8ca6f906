// Compose UI stand-in: Modifier (Companion is the empty Modifier)
package androidx.compose.ui;
public interface Modifier {
    Companion Companion = new Companion();

    final class Companion implements Modifier {}
}
