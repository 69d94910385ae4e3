/*
 * Continuation for RecentSearchDao.execute that stores the resumed result and the state, so that
 * resuming re-enters execute with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendRestartContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final RecentSearchDao owner;

    public Object result;

    public int state;

    public RecentSearchDao owner2;

    public SuspendRestartContinuation2(RecentSearchDao recentSearchDao, Continuation<? super SuspendRestartContinuation2> continuation) {
        super((Continuation) continuation);
        this.owner = recentSearchDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit in state marks this call to execute as a resume, not a fresh call.
        this.state |= Integer.MIN_VALUE;
        return RecentSearchDao.execute(this.owner, null, this);
    }
}
