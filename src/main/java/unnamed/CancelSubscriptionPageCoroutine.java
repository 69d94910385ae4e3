/*
 * Coroutine body that receives a boxed result holding either a Subscription or a failure, and
 * finishes without suspending. On success it pushes the subscription into the view model's state
 * and tracks a "cancel_subscription_page_seen" event aimed at AnalyticsSdk.ALL. When the result
 * yields a throwable, it pushes an ErrorState carrying it instead. create must run before
 * invokeSuspend, because create is what stores the unboxed result in resultValue.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.profile.domain.model.PurchaseVendor;
import story.tv.drama.reels.feature.profile.domain.model.Subscription;
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel;

public final class CancelSubscriptionPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create; it holds either the Subscription or a Result.Failure object, and
     * invokeSuspend tells the two apart with instanceof.
     */
    public Object resultValue;
    public final SubscriptionSettingsViewModel viewModel;

    public CancelSubscriptionPageCoroutine(SubscriptionSettingsViewModel subscriptionSettingsViewModel, Continuation<? super CancelSubscriptionPageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = subscriptionSettingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CancelSubscriptionPageCoroutine cancelSubscriptionPageCoroutine = new CancelSubscriptionPageCoroutine(this.viewModel, continuation);
        cancelSubscriptionPageCoroutine.resultValue = KotlinResults.unbox(obj);
        return cancelSubscriptionPageCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object value = KotlinResults.unbox(obj);
        // The argument is unboxed and then boxed again, so create receives it in the boxed form
        // that its own unbox call expects.
        return ((CancelSubscriptionPageCoroutine) create(KotlinResults.box(value), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.resultValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Result.Companion companion = Result.Companion;
        boolean z = obj2 instanceof Result.Failure;
        SubscriptionSettingsViewModel subscriptionSettingsViewModel = this.viewModel;
        if (!z) {
            Subscription subscription = (Subscription) obj2;
            subscriptionSettingsViewModel.updateState(new IndexedStateUpdate(subscription, 1));
            // The vendor is read back from the view model's current state after updateState, not
            // from the subscription just received. Either value may be null, and both null checks
            // allow for that.
            Subscription subscription2 = ((SubscriptionSettingsState) subscriptionSettingsViewModel.getState().getValue()).getSubscription();
            PurchaseVendor purchaseVendor = subscription2 != null ? subscription2.getPurchaseVendor() : null;
            // String.valueOf turns a missing vendor or subscription into the text null, so all
            // three keys are always present. For example, an active mandate gives mandate_state
            // true, and a null subscription gives null.
            Pair[] pairs = {new Pair("page_type", "landing_page"), new Pair("payment_gateway", String.valueOf(purchaseVendor != null ? purchaseVendor.name() : null)), new Pair("mandate_state", String.valueOf(subscription != null ? Boolean.valueOf(subscription.isMandateActive()) : null))};
            subscriptionSettingsViewModel.trackEvent("cancel_subscription_page_seen", MapUtils.mapOf(pairs), java.util.Collections.singletonList(AnalyticsSdk.ALL));
        }
        Throwable b = KotlinResults.exceptionOrNull(obj2);
        if (b != null) {
            b.getMessage();
            // Runs only when the result carries a throwable. The view model's state then receives
            // an ErrorState wrapping that throwable.
            subscriptionSettingsViewModel.updateState(new ErrorState(b, 8));
        }
        return Unit.INSTANCE;
    }
}
