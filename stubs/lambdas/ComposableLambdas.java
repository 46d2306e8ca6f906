// Compose runtime stand-in: composableLambda, hands back the lambda itself
package lambdas;
public final class ComposableLambdas { public static functions.Function2 create(int key, functions.Function2 f, Object composer) { return f; } }
