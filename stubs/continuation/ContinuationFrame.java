// Kotlin's ContinuationImpl under a readable name: a suspended frame and the frame it completes
package continuation;
public abstract class ContinuationFrame {
    public final ContinuationFrame completion;
    public ContinuationFrame(ContinuationFrame completion) { this.completion = completion; }
    public abstract Object invokeSuspend(Object result);
}
