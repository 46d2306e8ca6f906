// Compose runtime stand-in: a recompose scope; d is its restart block
package c1;
public class t0_2 { public kotlin.jvm.functions.Function2 d; }
