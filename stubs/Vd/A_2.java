// kotlinx CoroutineScope under an obfuscated name
package Vd;
public interface A_2 extends kotlinx.coroutines.CoroutineScope {}
