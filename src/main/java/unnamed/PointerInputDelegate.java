/*
 * A Compose pointer input handler that, on each invoke, wraps the stored ClickableBase in two
 * helper objects and the pointer scope in a BillingApi. It passes all of these to a
 * ScopeSuspendLambda run inside coroutineScope. The return value follows the Kotlin suspend
 * convention: the COROUTINE_SUSPENDED marker when the work has suspended, and Unit once it has
 * finished.
 */
package unnamed;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import unnamed.composelibs12.BillingApi;
import unnamed.composelibs12.FlowCollectorLambdas;
import unnamed.composelibs12.MultiCaseFunction2;
import unnamed.composelibs12.PointerDragLambda;
import unnamed.composelibs12.ScopeSuspendLambda;
import unnamed.founds11.FlowCollectorLambda;
import unnamed.pointer.ClickableBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScopeKt;

public final class PointerInputDelegate implements PointerInputEventHandler {
    public final ClickableBase delegate;

    public PointerInputDelegate(ClickableBase progressHolder) {
        this.delegate = progressHolder;
    }

    @Override
    public final Object invoke(PointerInputScope coroutineContextHolder2, Continuation continuation) {
        ClickableBase progressHolder = this.delegate;
        PointerDragLambda pointerDragLambda = new PointerDragLambda(progressHolder, null);
        MultiCaseFunction2 multiCaseFunction2 = new MultiCaseFunction2(progressHolder, 17);
        FlowCollectorLambda flowCollectorLambda = FlowCollectorLambdas.instance;
        BillingApi billingApi = new BillingApi(coroutineContextHolder2);
        // coroutineScope suspends until the lambda and any children it launches complete, and
        // passes on the first failure among them as an exception.
        Object coroutineScope = CoroutineScopeKt.coroutineScope(new ScopeSuspendLambda(coroutineContextHolder2, pointerDragLambda, multiCaseFunction2, billingApi, null), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any finished result is replaced by Unit, so callers never see the lambda's own return
        // value; only the suspended marker is passed back, and the continuation then resumes
        // later.
        if (coroutineScope != coroutineSingletons) {
            coroutineScope = Unit.INSTANCE;
        }
        return coroutineScope == coroutineSingletons ? coroutineScope : Unit.INSTANCE;
    }
}
