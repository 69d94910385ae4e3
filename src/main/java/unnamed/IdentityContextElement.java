package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine context element that serves as its own key.
 */
public final class IdentityContextElement implements CoroutineContext.Element, kotlin.coroutines.f {
    public static final IdentityContextElement INSTANCE = new IdentityContextElement();

    private IdentityContextElement() {
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return kotlin.coroutines.e.a(this, initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(kotlin.coroutines.f key) {
        return kotlin.coroutines.e.b(this, key);
    }

    @Override
    public final kotlin.coroutines.f getKey() {
        // Returning the singleton lets a lookup by INSTANCE find this element; the private
        // constructor keeps it the only instance.
        return INSTANCE;
    }

    @Override
    public final CoroutineContext minusKey(kotlin.coroutines.f key) {
        return kotlin.coroutines.e.c(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The incoming context is passed first and this element second.
        return kotlin.coroutines.e.d(context, this);
    }
}
