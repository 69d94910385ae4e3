/*
 * Interface pairing an abstract load that takes a Continuation with a shared RealSizeResolver,
 * built once at interface initialization with Size.ORIGINAL.
 */
package unnamed;

import coil3.size.RealSizeResolver;
import coil3.size.Size;
import coil3.size.SizeResolver;
import kotlin.coroutines.Continuation;

public interface AsyncRunner {
    SizeResolver.Companion Companion = SizeResolver.Companion;

    RealSizeResolver runner = createRunner();

    static RealSizeResolver createRunner() {
        Size constraints = Size.ORIGINAL;
        return new RealSizeResolver(constraints);
    }

    Object load(Continuation continuation);
}
