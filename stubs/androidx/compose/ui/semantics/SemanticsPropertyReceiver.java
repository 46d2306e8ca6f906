// Compose UI stand-in: SemanticsPropertyReceiver (implemented by SemanticsConfiguration)
package androidx.compose.ui.semantics;
public interface SemanticsPropertyReceiver { void set(Object key, Object value); }
