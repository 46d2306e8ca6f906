// Kotlin's Function3 under an obfuscated name
package Id;
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {}
