// Kotlin's Function0 under an obfuscated name
package Id;
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {}
