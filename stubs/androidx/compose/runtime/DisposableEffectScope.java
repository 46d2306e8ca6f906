// Compose runtime stand-in: DisposableEffectScope
package androidx.compose.runtime;
public interface DisposableEffectScope {}
