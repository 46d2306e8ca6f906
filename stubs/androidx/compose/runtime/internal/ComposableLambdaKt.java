// Compose runtime stand-in: rememberComposableLambda, hands back the lambda itself
package androidx.compose.runtime.internal;

import kotlin.jvm.functions.Function2;
public final class ComposableLambdaKt { public static Function2 rememberComposableLambda(int key, Function2 block, Object composer) { return block; } }
