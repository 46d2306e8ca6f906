// Compose runtime stand-in: DisposableEffectScope
package runtime;
public interface EffectScope {}
