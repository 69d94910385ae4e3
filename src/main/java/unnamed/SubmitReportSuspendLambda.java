/*
 * Coroutine body that hides the system bars through the holder's insets controller and then sends
 * an InitializeArgs intent to the player view model. The intent is built from the current state
 * value, id, name and flag. invoke makes a fresh copy through create and runs it at once. The body
 * never suspends and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlinx.coroutines.CoroutineScope;

public final class SubmitReportSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final DramaPlayerViewModel repository;
    public final AppInitializer holder;
    public final MutableState valueProvider;
    public final String name;
    public final boolean flag;
    public final String id;

    public SubmitReportSuspendLambda(final AppInitializer holder, final DramaPlayerViewModel repository, final String id, final String name, final boolean flag, final MutableState valueProvider, final Continuation<? super SubmitReportSuspendLambda> continuation) {
        super(2, (Continuation)continuation);
        this.holder = holder;
        this.repository = repository;
        this.id = id;
        this.name = name;
        this.flag = flag;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Continuation create(final Object scope, final Continuation continuation) {
        return new SubmitReportSuspendLambda(this.holder, this.repository, this.id, this.name, this.flag, this.valueProvider, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        // The scope argument is only cast and never stored, and each call runs on its own new
        // copy.
        return ((SubmitReportSuspendLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final WindowInsetsControllerCompat controller = this.holder.insetsController;
        // The bar behaviour is set before the bars are hidden, and both calls use the raw value 2.
        controller.setSystemBarsBehavior(2);
        controller.hide(2);
        // valueProvider is read when the body runs, not when the lambda is built, so the latest
        // state value is sent; a value that is not a String fails the cast.
        this.repository.handleIntent(new InitializeArgs((String)this.valueProvider.getValue(), this.id, this.name, this.flag));
        return Unit.INSTANCE;
    }
}
