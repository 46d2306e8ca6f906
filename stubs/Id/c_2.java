// Kotlin's Function1 under an obfuscated name
package Id;
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {}
