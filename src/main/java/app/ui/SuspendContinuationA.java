package app.ui;

public final class SuspendContinuationA extends continuation.ContinuationFrame {

    public long pendingValue;
    public Object savedResult;
    public int savedState;
    public final ScrollConnection owner;

    public SuspendContinuationA(ScrollConnection owner, continuation.ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Stores the result and sets the top bit of savedState, then re-enters handlePostFling
        // with this frame and zero arguments.
        this.savedState |= Integer.MIN_VALUE;
        return this.owner.handlePostFling(0L, 0L, this);
    }
}
