// Kotlin's Function2 under an obfuscated name
package Id;
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
