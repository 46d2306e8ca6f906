package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Nested-scroll fling handlers in continuation form. A frame whose state has the top bit set is
 * being resumed: the bit is cleared and its saved result returned. Otherwise no velocity is consumed.
 */
public class ScrollConnection {
    public Object handlePreFling(long available, ContinuationImpl frame) {
        if (frame instanceof SuspendContinuationB && ((SuspendContinuationB) frame).savedState < 0) {
            SuspendContinuationB resumed = (SuspendContinuationB) frame;
            resumed.savedState &= Integer.MAX_VALUE;
            return resumed.savedResult;
        }
        return 0L;
    }

    public Object handlePostFling(long consumed, long available, ContinuationImpl frame) {
        if (frame instanceof SuspendContinuationA && ((SuspendContinuationA) frame).savedState < 0) {
            SuspendContinuationA resumed = (SuspendContinuationA) frame;
            resumed.savedState &= Integer.MAX_VALUE;
            return resumed.savedResult;
        }
        return 0L;
    }
}
