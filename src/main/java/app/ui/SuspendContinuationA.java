/*
 * Continuation frame for ScrollConnection.handlePostFling. On resume, it stores the result, sets
 * the highest bit of savedState, and re-enters handlePostFling with both long arguments zero and
 * itself as the continuation.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationA extends ContinuationImpl {

    public long pendingValue;
    public Object savedResult;
    public int savedState;
    public final ScrollConnection owner;

    public SuspendContinuationA(ScrollConnection owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.savedState |= Integer.MIN_VALUE;
        return this.owner.handlePostFling(0L, 0L, this);
    }
}
