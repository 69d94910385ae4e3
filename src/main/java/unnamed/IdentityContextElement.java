/*
 * Singleton coroutine context element that is also its own key. getKey returns INSTANCE, so
 * lookups and removals keyed by INSTANCE find this element through the default Element
 * implementations.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine context element that serves as its own key.
 */
public final class IdentityContextElement implements CoroutineContext.Element, CoroutineContext.Key {
    public static final IdentityContextElement INSTANCE = new IdentityContextElement();

    private IdentityContextElement() {
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return INSTANCE;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    /**
     * The arguments are swapped, computing context.plus(this): the passed context is the receiver
     * and this element is added on top of it.
     */
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(context, this);
    }
}
