// Kotlin's SuspendLambda under an obfuscated name: resuming runs invokeSuspend and hands its result on
package zd;
public abstract class i_2 implements xd.d_2 {
    public final int arity;
    public final xd.d_2 completion;
    public i_2(int arity, xd.d_2 completion) { this.arity = arity; this.completion = completion; }
    public abstract xd.d_2 create(Object value, xd.d_2 completion);
    public abstract Object invokeSuspend(Object result);
    public kotlin.coroutines.CoroutineContext getContext() { return completion != null ? completion.getContext() : kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
    public void resumeWith(Object result) { Object r = invokeSuspend(result); if (completion != null) completion.resumeWith(r); }
}
