/*
 * Runs a dispatch of the stored event on the stored dispatcher. Every value of kind leads to the
 * same dispatch call, so each run delivers the event exactly once whatever kind was given.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final EventDispatcher target;
    public final DispatchEvent argument;

    public DispatchRunnable2(EventDispatcher eventDispatcher, DispatchEvent dispatchEvent, int i) {
        this.kind = i;
        this.target = eventDispatcher;
        this.argument = dispatchEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.dispatch(this.argument);
                return;
            default:
                this.target.dispatch(this.argument);
                return;
        }
    }
}
