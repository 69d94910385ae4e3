// Fewest-lines stand-in for what the storage library hands its exception handler
// (unnamed/FallbackExceptionHandler): the store (FutureOwner) whose read failed.
package unnamed.futuress12;

import unnamed.FutureOwner;

public final class HandlerContext {
    public final FutureOwner owner;

    public HandlerContext(FutureOwner owner) {
        this.owner = owner;
    }
}
