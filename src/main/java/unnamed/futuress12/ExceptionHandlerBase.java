// Fewest-lines stand-in for the storage library's exception handler base that
// unnamed/FallbackExceptionHandler extends: a failed read's IOException in, the recovery future out.
package unnamed.futuress12;

import java.io.IOException;

public abstract class ExceptionHandlerBase {
    public abstract FutureResult handleException(IOException exception, HandlerContext context);
}
