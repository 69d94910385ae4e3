/*
 * Wraps each listener passed to a in a blc and registers it with dispatcher under tqa.a.
 */
package unnamed;

public final class ListenerRegistrar extends n01 {
    public final aje dispatcher = new aje();

    @Override
    public final ListenerRegistrar a(dee listener) {
        blc callback = new blc(this, listener);
        dispatcher.e(tqa.a, callback);
        return this;
    }
}
