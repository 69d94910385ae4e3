/*
 * Static helpers around a ModifierChain or a Compose composer. launchCollect and launchWith pass
 * the modifier to ComposeUtils.withTransform with a freshly built element, and launchDefault
 * passes it to BundleFactory.create. rememberThrottled keeps three values in the composer's
 * remembered slots and returns the cached Function0. safeCall runs a PaymentInput and discards any
 * Exception it throws.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public abstract class ResourceMapper {

    public static ModifierChain launchCollect(int flags, ModifierChain modifier, Function0 block, boolean lazy) {

        // Bit 1 of flags forces shouldCollect to true; otherwise lazy decides it, so flags 1 with
        // lazy false still gives true.
        boolean shouldCollect = (flags & 1) != 0 ? true : lazy;

        modifier.getClass();
        block.getClass();
        LaunchOptions windowInfoHolder = new LaunchOptions(shouldCollect, block, 1);
        return ComposeUtils.withTransform(modifier, InspectorDefaults.EMPTY, windowInfoHolder);
    }

    public static final ModifierChain launchDefault(ModifierChain modifier) {
        modifier.getClass();
        LayoutDefaults.Companion.getClass();
        return BundleFactory.create(modifier, LayoutDefaults.DEFAULT, null, 6);
    }

    public static final Function0 rememberThrottled(Function0 action, Composer2 composer, int flags) {
        action.getClass();
        ComposeDefaultValue intervalMs = ComposeResourceDefaults.LOCAL_DEFAULT;

        long initialTimestamp = 0L;

        ComposerHandle composerHandle = (ComposerHandle) composer;

        // Remembered slots are read in a fixed order: a MutableLongValue starting at 0, then a
        // coroutine scope, then the cached function. This order must stay the same on every
        // recomposition, or a slot is read back as the wrong type.
        Object throttle_ref = composerHandle.rememberedValue();
        Composer2.Companion.getClass();
        Object throttle_empty = ComposerEmptyMarker.EMPTY;
        if (throttle_ref == throttle_empty) {
            throttle_ref = new MutableLongValue(initialTimestamp);
            composerHandle.updateRememberedValue(throttle_ref);
        }
        LongValue lastClick = (LongValue) throttle_ref;

        Object runOnce_ref = composerHandle.rememberedValue();
        if (runOnce_ref == throttle_empty) {
            runOnce_ref = ComposeRememberUtils.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composerHandle);
            composerHandle.updateRememberedValue(runOnce_ref);
        }
        CoroutineScope scope = (CoroutineScope) runOnce_ref;

        // & binds tighter than ^, so (flags & 14) ^ 6 is computed first. Example: flags 4 gives 4
        // ^ 6 = 2, which is not above 4, but flags & 6 is 4, so key1 is true without asking the
        // composer. Flags 0 gives 6 > 4, so key1 depends on changed(750L).
        boolean key1 = ((flags & 14 ^ 6) > 4 && composerHandle.changed(750L)) || (flags & 6) == 4;
        boolean key2 = composerHandle.changedInstance(scope);
        // Works the same way on bits 112 and 48. Example: flags 32 gives 32 ^ 48 = 16, which is
        // not above 32, while flags & 48 is 32, so key3 is true.
        boolean key3 = ((flags & 112 ^ 48) > 32 && composerHandle.changed(action)) || (flags & 48) == 32;

        Object cached = composerHandle.rememberedValue();
        // A new ActionFunction is built when any key changed or on the first composition, so it
        // captures the current scope, counter and action.
        if (key1 || key2 || key3 || cached == throttle_empty) {
            cached = new ActionFunction(scope, lastClick, action, 8);
            composerHandle.updateRememberedValue(cached);
        }

        return (Function0) cached;
    }

    /**
     * Any Exception from execute is caught and only its message is read, so callers never see it;
     * Errors still propagate.
     */
    public static final void safeCall(PaymentInput request) {
        request.getClass();
        try {
            PaymentInput.execute(request);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static final ModifierChain launchWith(ModifierChain modifier, Scope2 scope) {
        modifier.getClass();
        scope.getClass();

        ComposeContentLambda windowSize = new ComposeContentLambda(scope, 3);
        return ComposeUtils.withTransform(modifier, InspectorDefaults.EMPTY, windowSize);
    }
}
