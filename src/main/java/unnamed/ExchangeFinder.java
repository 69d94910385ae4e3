/*
 * Finds a connection by racing connect plans from the pool. find starts an attempt through
 * startConnect, starts another every 250 ms while earlier ones still run as background tasks, and
 * takes finished outcomes from results. pending holds plans still connecting; cancelPending
 * cancels them and requeues their follow-ups once a winner appears or find exits. IOExceptions
 * from failed attempts are gathered into one, which is thrown when nothing is pending and the pool
 * is no longer usable.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class ExchangeFinder implements Finder {
    public final ConnectionPool connectionPool;
    public final Client client;
    /**
     * Time from System.nanoTime after which another attempt may start; MIN_VALUE has no effect on
     * the first pass because pending starts empty.
     */
    public long nextRefreshNanos;
    public final CopyOnWriteArrayList pending;
    public final LinkedBlockingDeque results;

    public ExchangeFinder(@NotNull ConnectionPool connectionPool, @NotNull Client client) {
        this.connectionPool = connectionPool;
        this.client = client;
        this.nextRefreshNanos = Long.MIN_VALUE;
        this.pending = new CopyOnWriteArrayList();
        LinkedBlockingDeque deque = new LinkedBlockingDeque<>();
        ((Client.Config) client.backend).getClass();
        this.results = deque;
    }

    @Override
    public final Connection find() {
        try {
            IOException stashed = null;
            try {
                while (!this.pending.isEmpty() || ConnectionPool.isUsable(this.connectionPool)) {
                    if (((RealConnection) this.connectionPool).lifecycle.canceled) {
                        throw new IOException("Canceled");
                    }

                    ((Client.Config) this.client.backend).getClass();
                    long now = System.nanoTime();
                    // For example, an attempt started at t=0 sets the deadline to 250 ms, so a
                    // pass at 100 ms waits up to 150 ms on results before startConnect runs again.
                    long timeout = this.nextRefreshNanos - now;
                    FindResult result;
                    if (!this.pending.isEmpty() && timeout > 0L) {
                        result = null;
                    } else {
                        result = this.startConnect();
                        timeout = 250000000L;
                        this.nextRefreshNanos = now + 250000000L;
                    }

                    if (result == null) {
                        // Wait for an in-flight connect attempt to report back.
                        CopyOnWriteArrayList pending = this.pending;
                        // A null from poll means the wait ran out; continue then re-checks
                        // cancellation and may start a new attempt.
                        if (!pending.isEmpty() && (result = (FindResult) this.results.poll(timeout, TimeUnit.NANOSECONDS)) != null) {
                            pending.remove(result.plan);
                        } else {
                            result = null;
                        }
                        if (result == null) {
                            continue;
                        }
                    }

                    if (result.nextPlan == null && result.throwable == null) {
                        this.cancelPending();
                        // Losing attempts are cancelled before the winner finishes; a plan that is
                        // not yet ready takes one more step through next, whose result is checked
                        // again below.
                        if (!result.plan.isReady()) {
                            result = result.plan.next();
                        }
                        if (result.nextPlan == null && result.throwable == null) {
                            return result.plan.connection();
                        }
                    }

                    Throwable throwable = result.throwable;
                    if (throwable != null) {
                        if (!(throwable instanceof IOException)) {
                            throw throwable;
                        }
                        // Later IOExceptions become suppressed on the first, so one exception
                        // reports every failed attempt.
                        if (stashed == null) {
                            stashed = (IOException) throwable;
                        } else {
                            ExceptionUtils.addSuppressed(stashed, throwable);
                        }
                    }

                    Plan nextPlan = result.nextPlan;
                    if (nextPlan != null) {
                        ((RealConnection) this.connectionPool).deferredPlans.addFirst(nextPlan);
                    }
                }
            } finally {
                // Runs on return and on throw, so no pending attempt is left uncancelled.
                this.cancelPending();
            }
            stashed.getClass();
            throw stashed;
        } catch (Throwable undeclared) {
            // rethrow throws the original Throwable unchanged, so checked exceptions leave find
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final ConnectionPool getConnectionPool() {
        return this.connectionPool;
    }

    public final void cancelPending() {
        // The copy-on-write list iterates a snapshot, so concurrent changes cannot break this
        // loop; every plan is cancelled before clear.
        Iterator iterator = this.pending.iterator();

        while(true) {
            Plan followUp;
            do {
                if (!iterator.hasNext()) {
                    this.pending.clear();
                    return;
                }

                Plan plan = (Plan) iterator.next();
                plan.cancel();
                followUp = plan.followUp();
            } while(followUp == null);

            ((RealConnection) this.connectionPool).deferredPlans.addLast(followUp);
        }
    }

    public final FindResult startConnect() {
        if (!ConnectionPool.isUsable(this.connectionPool)) {
            return null;
        } else {
            Plan plan;
            try {
                // A failure while building becomes a FailedPlan, whose stored result is returned
                // below instead of throwing.
                plan = ((RealConnection) this.connectionPool).buildConnectPlan();
            } catch (Throwable e) {
                plan = new FailedPlan(e);
            }

            if (plan.isReady()) {
                return new FindResult(plan, null, null, 6, null);
            } else if (plan instanceof FailedPlan) {
                return ((FailedPlan) plan).result;
            } else {
                // Plans that are not yet ready join pending and connect on the client's task
                // runner with no delay; returning null makes find wait on results.
                this.pending.add(plan);
                String taskName = HttpUtil.clientName + " connect " + ((RealConnection) this.connectionPool).config.address.url();
                this.client.taskRunner().schedule(new ConnectRunnable(taskName, plan, this), 0L);
                return null;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
