/*
 * A NullPointerException subtype that can be built with or without a message, so existing
 * NullPointerException handlers also catch it.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class MissingValueException extends NullPointerException {
    public MissingValueException() {}

    public MissingValueException(@Nullable String str) {
        super(str);
    }
}
