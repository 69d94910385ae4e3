/*
 * IllegalStateException that requires a message; the getClass call after super throws
 * NullPointerException when the message is null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StateViolationException extends IllegalStateException {

    public StateViolationException(@NotNull String message) {
        super(message);
        message.getClass();
    }
}
