// Compose runtime stand-in: MutableState under an obfuscated name
package c1;
public interface j0_2<T> extends runtime.MutableState<T> {}
