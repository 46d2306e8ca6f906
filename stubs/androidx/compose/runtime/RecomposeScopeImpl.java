// Compose runtime stand-in: a recompose scope; block is its restart block
package androidx.compose.runtime;
public class RecomposeScopeImpl { public kotlin.jvm.functions.Function2 block; }
