// Compose UI stand-in: a delay value handed to an effect (library type not identified)
package effects;
public class EffectDelay {}
