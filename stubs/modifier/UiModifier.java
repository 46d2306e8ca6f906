// Compose UI stand-in: Modifier under a readable name
package modifier;
public interface UiModifier extends q1.q_2 {}
