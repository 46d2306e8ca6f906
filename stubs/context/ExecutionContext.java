// Stand-in type: a coroutine context handed to Stripe
package context;
public interface ExecutionContext {}
