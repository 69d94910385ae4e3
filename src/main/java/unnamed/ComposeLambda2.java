/*
 * Implements a three-argument z24 callback whose behaviour is fixed by an id given at
 * construction, always closing over the same Function1 block. Id 0 forwards its throwable, value
 * and CoroutineContext arguments to CancellableContinuationImpl.a together with block. Every other
 * id casts the second argument to si1 and treats it as a composer, ignoring the first and third
 * arguments. In those branches each callback built around block is taken from the composer's U
 * slot. It is replaced by a new CallbackLambda, stored with t0, whenever g reports block changed
 * or the slot holds ni1.b.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ComposeLambda2 implements z24 {
    /**
     * Selects the branch in invoke. Ids 0, 1 and 2 have their own cases, and any other value,
     * negative ones included, takes the default.
     */
    public final int id;
    public final Function1 block;

    public ComposeLambda2(Function1 function1, int i) {
        this.id = i;
        this.block = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function1 block = this.block;
        switch (this.id) {
            case 0:
                return CancellableContinuationImpl.a(block, (Throwable) obj, obj2, (CoroutineContext) obj3);
            case 1: {
                wd7 composerKt = vi1.a_4;
                si1 composer = (si1) obj2;
                // Rebuilding whenever g reports block as changed keeps the cached CallbackLambda
                // wrapping the current block rather than an earlier one.
                boolean blockChanged = composer.g(block);
                Object onAction = composer.U();
                if (blockChanged || onAction == ni1.b) {
                    onAction = new CallbackLambda(block, 16);
                    composer.t0(onAction);
                }
                ib0.a(0, composer, null, (Function0) onAction);
                return Unit.INSTANCE;
            }
            case 2: {
                wd7 composerKt = vi1.a_4;
                si1 composer = (si1) obj2;
                boolean blockChanged = composer.g(block);
                Object first = composer.U();
                if (blockChanged || first == ni1.b) {
                    // Ids 19 and 20 here, and 17 and 18 in the default branch, make two distinct
                    // CallbackLambda instances around the same block, each cached in its own slot
                    // read in turn.
                    first = new CallbackLambda(block, 19);
                    composer.t0(first);
                }
                Function0 onFirst = (Function0) first;
                boolean blockChanged2 = composer.g(block);
                Object second = composer.U();
                if (blockChanged2 || second == ni1.b) {
                    second = new CallbackLambda(block, 20);
                    composer.t0(second);
                }
                Function0 onSecond = (Function0) second;
                uk6 modifier = xk6.Companion;
                // This value becomes the third argument of uke.M. The second and fourth arguments
                // each call ce4.J(16, 6, composer) again, and 0.0F and 8 fill the last two
                // positions.
                float padding = ce4.J(16, 6, composer);
                b47.a(0, composer, uke.M(modifier, ce4.J(16, 6, composer), padding, ce4.J(16, 6, composer), 0.0F, 8), onFirst, onSecond);
                return Unit.INSTANCE;
            }
            default: {
                wd7 composerKt = vi1.a_4;
                si1 composer = (si1) obj2;
                boolean blockChanged = composer.g(block);
                Object first = composer.U();
                if (blockChanged || first == ni1.b) {
                    first = new CallbackLambda(block, 17);
                    composer.t0(first);
                }
                Function0 onFirst = (Function0) first;
                boolean blockChanged2 = composer.g(block);
                Object second = composer.U();
                if (blockChanged2 || second == ni1.b) {
                    second = new CallbackLambda(block, 18);
                    composer.t0(second);
                }
                Function0 onSecond = (Function0) second;
                uk6 modifier = xk6.Companion;
                float padding = ce4.J(16, 6, composer);
                dx.a(0, composer, uke.M(modifier, ce4.J(16, 6, composer), padding, ce4.J(16, 6, composer), 0.0F, 8), onFirst, onSecond);
                return Unit.INSTANCE;
            }
        }
    }
}
