/*
 * Shared do-nothing CancellableTask; the private constructor leaves INSTANCE as the only instance,
 * and dispose and cancel have no effect.
 */
package unnamed;

/**
 * A no-op implementation of {@link CancellableTask}.
 */
public final class NoOpCancellable implements CancellableTask {
    public static final NoOpCancellable INSTANCE = new NoOpCancellable();

    private NoOpCancellable() {
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final void cancel() {
    }
}
