/*
 * Coroutine body that hands a captured AuthResultFactory to the AuthViewModel's result callback.
 * create copies the captured view model and response into a fresh instance with the new
 * continuation. invoke builds one and runs its body straight through with Unit. The body has no
 * suspension points, so it always finishes by returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResponseInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel controller;
    public final AuthResultFactory response;

    public ResponseInvokeCoroutine(AuthViewModel authViewModel, AuthResultFactory authResultFactory, Continuation<? super ResponseInvokeCoroutine> continuation) {
        // Arity 2 matches the two inputs of Function2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.controller = authViewModel;
        this.response = authResultFactory;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResponseInvokeCoroutine(this.controller, this.response, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so a non-scope argument throws
        // ClassCastException before the body runs.
        return ((ResponseInvokeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any callback work happens.
        ResultKt.throwOnFailure(obj);
        AuthViewModel authViewModel = this.controller;
        // Without a callback, the response is not delivered and Unit is returned, so a missing
        // callback does not throw.
        if (authViewModel.getOnResult() == null) {
            ErrorReporter2 errorReporter2 = ErrorReporter2.INSTANCE;
            new Throwable("Cannot invoke response because response callback is not set. Please set the response callback to receive responses.");
            errorReporter2.getClass();
            OtplessLoginManager.INSTANCE.getClass();
            return Unit.INSTANCE;
        }
        ErrorReporter2 errorReporter22 = ErrorReporter2.INSTANCE;
        AuthResultFactory authResultFactory = this.response;
        authResultFactory.toString();
        errorReporter22.getClass();
        OtplessLoginManager.INSTANCE.getClass();
        // Delivers the captured response, the same object passed to the constructor, to the
        // callback.
        authViewModel.getOnResult().invoke(authResultFactory);
        return Unit.INSTANCE;
    }
}
