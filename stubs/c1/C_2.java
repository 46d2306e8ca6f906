// Compose runtime stand-in: a static composition local
package c1;
public class C_2 extends f1_2 { public C_2(kotlin.jvm.functions.Function0 a) { super(a); } }
