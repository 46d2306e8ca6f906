// Compose runtime stand-in: composableLambda, hands back the lambda itself
package lambdas;

import kotlin.jvm.functions.Function2;
public final class ComposableLambdas { public static Function2 create(int key, Function2 f, Object composer) { return f; } }
