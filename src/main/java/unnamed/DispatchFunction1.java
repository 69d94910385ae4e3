/*
 * A single Function1 whose invoke runs one of thirty behaviours, picked by the kind fixed at
 * construction. Each behaviour casts the stored target and the incoming argument to the types it
 * expects, so a kind paired with the wrong target or argument fails with ClassCastException. The
 * behaviours cover state reducers for payment, profile, search and subscription screens,
 * serializer descriptor helpers, Compose semantics, scroll and focus callbacks, recomposer
 * shutdown, a Room database handle, a predicate filter, Koin setup and an observation registry.
 * Any kind outside 0 to 28, negatives included, uses the profile reducer at the end.
 */
package unnamed;

import com.ellevan.androidapp.StoryTvApplication;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;
import androidx.core.util.Consumer;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.ktor.network.sockets.SocketBase;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.function.Predicate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

import story.tv.drama.reels.feature.profile.domain.model.UserProfile;
import story.tv.drama.reels.feature.search.presentation.SearchViewModel;

/** One-argument function whose behaviour is selected by {@code kind}. */
public final class DispatchFunction1 implements Function1 {
   public final int kind;
   public final Object target;

   public DispatchFunction1(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      boolean defaultResult = true;
      Object target = this.target;
      switch (kind) {
         // Kinds 0 to 4: a payment handler's state reducer applied to PaymentViewModel's state.
         case 0:
            return ((Function1<PaymentState, PaymentState>) target).invoke((PaymentState) value);
         case 1:
            return ((Function1<PaymentState, PaymentState>) target).invoke((PaymentState) value);
         case 2:
            return ((Function1<PaymentState, PaymentState>) target).invoke((PaymentState) value);
         case 3:
            return ((Function1<PaymentState, PaymentState>) target).invoke((PaymentState) value);
         case 4:
            return ((Function1<PaymentState, PaymentState>) target).invoke((PaymentState) value);
         case 5:
            // Labels one element of the descriptor by index: its element name, a colon and space,
            // then that element's own serial name. For example, index 0 named id whose descriptor
            // is kotlin.Int yields "id: kotlin.Int".
            return ((SerialDescriptor) target).getElementName((Integer) value) + ": " + ((SerialDescriptor) target).getElementDescriptor((Integer) value).getSerialName();
         case 6:
            return DispatchStandIns.polymorphicDescriptor((PolymorphicSerializer) target, (ClassSerialDescriptorBuilder) value);
         case 7: {
            LanguageItem option = (LanguageItem) target;
            return DispatchReducers.selectLanguage(option, (ProfileState) value);
         }
         case 8: {
            Function0<Float> supplier = (Function0<Float>) target;
            SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
            // The supplier is invoked twice, once for the test and once for the value. Range info
            // is set only for a positive value, with a 0 to 1 range and 0 steps; zero or below
            // leaves the semantics untouched.
            if (supplier.invoke() > 0.0F) {
               SemanticsPropertiesKt.setProgressBarRangeInfo(scope, new ProgressBarRangeInfo(supplier.invoke(), RangesKt.rangeTo(0.0F, 1.0F), 0));
            }
            return Unit.INSTANCE;
         }
         case 9: {
            Continuation continuation = (Continuation) target;
            RecompositionRunner.Companion companion = RecompositionRunner.Companion;
            // Hands the argument straight to resumeWith as the continuation's result.
            continuation.resumeWith(value);
            return Unit.INSTANCE;
         }
         case 10: {
            RecompositionRunner runner = (RecompositionRunner) target;
            Throwable cause = (Throwable) value;
            RecompositionRunner.Companion companion = RecompositionRunner.Companion;
            // Wraps cause in a cancellation exception. Inside stateLock, a non-null runnerJob
            // moves the state to ShuttingDown, is cancelled with that exception, has the pending
            // work continuation dropped, and gets a kind 7 completion callback carrying the runner
            // and cause. With no job, the exception becomes closeCause and the state goes straight
            // to ShutDown. Holding the lock keeps these changes from interleaving with other code
            // that takes stateLock.
            CancellationException cancellation = ExceptionsKt.CancellationException("Recomposer effect job completed", cause);
            synchronized (runner.stateLock) {
               Job job = runner.runnerJob;
               if (job != null) {
                  runner.stateFlow.setValue(RecompositionRunner.State.ShuttingDown);
                  job.cancel(cancellation);
                  runner.workContinuation = null;
                  job.invokeOnCompletion(new CompletionCallback(7, runner, cause));
               } else {
                  runner.closeCause = cancellation;
                  runner.stateFlow.setValue(RecompositionRunner.State.ShutDown);
                  Unit unit = Unit.INSTANCE;
               }
            }
            return Unit.INSTANCE;
         }
         case 11:
            ((Consumer) target).accept(value);
            return Unit.INSTANCE;
         case 12: {
            RoomConnectionHolder database = (RoomConnectionHolder) target;
            SupportSQLiteDatabase handle = (SupportSQLiteDatabase) value;
            int roomFlag = RoomConnectionHolder.i;
            handle.getClass();
            // Stores the opened database handle in the holder's h field; the getClass call before
            // it throws if the handle is null.
            database.h = handle;
            return Unit.INSTANCE;
         }
         case 13: {
            Predicate predicate = ((FilterHolder) target).predicate;
            // With no predicate every value passes (defaultResult, true); otherwise the predicate
            // decides.
            return predicate != null ? predicate.test(value) : defaultResult;
         }
         case 14: {
            ScrollState tracker = (ScrollState) target;
            float delta = (Float) value;
            // ScrollState's own scroll callback: the fractional remainder carried from earlier calls
            // is added, only whole steps move the position and the rest carries over; when clamped,
            // the amount actually consumed is returned, otherwise the full incoming delta.
            return tracker.dispatchRawDelta(delta);
         }
         case 15: {
            ScrollableNode node = (ScrollableNode) target;
            LayoutCoordinates bounds = (LayoutCoordinates) value;
            FocusedBoundsTracker tracker = node.boundsTracker;
            // Saves the new coordinates, then checks only if an update was pending. A focused rect
            // that exists but is not visible within the container size sets scrollPending and
            // scrolls into view with a zero offset. pendingUpdate is reset in every case, so later
            // layout callbacks skip the check until it is set again.
            tracker.coordinates = bounds;
            if (tracker.pendingUpdate) {
               Rect rect = tracker.getFocusedBounds();
               if (rect != null && !FocusedBoundsTracker.isVisible(tracker, rect, tracker.containerSize, 0L, 2)) {
                  tracker.scrollPending = true;
                  IntSize.Companion.getClass();
                  tracker.scrollIntoView(0L);
               }
            }
            tracker.pendingUpdate = false;
            return Unit.INSTANCE;
         }
         case 16: {
            OffsetTransformer transformer = (OffsetTransformer) target;
            ScrollOffset offset = (ScrollOffset) value;
            // Transforms the argument's packed offset between the transformer's start and end
            // values, then boxes the packed result so it can be returned as an Object.
            return ScrollOffset.box(transformer.transform(transformer.startValue, offset.packedValue, transformer.endValue));
         }
         case 17:
            // Kinds 17 to 20 each hand their search event or view model and the current
            // SearchScreenState to a DispatchReducers function, which returns the new state.
            return DispatchReducers.applyQuery((SearchQueryChange) target, (SearchScreenState) value);
         case 18:
            return DispatchReducers.applyResults((SearchViewModel) target, (SearchScreenState) value);
         case 19:
            return DispatchReducers.applySuggestions((SearchFocusChanged) target, (SearchScreenState) value);
         case 20:
            return DispatchReducers.applyHistory((SubmitSearch) target, (SearchScreenState) value);
         case 21: {
            PointerFilter filter = (PointerFilter) target;
            InputChange change = (InputChange) value;
            // Only changes whose type the filter accepts are consumed; the rest are left as they
            // were.
            if (filter.accepts(change.type)) {
               change.consume();
            }
            return Unit.INSTANCE;
         }
         case 22: {
            Function0 factory = (Function0) target;
            // The argument must be non-null but is otherwise ignored; the factory's result is
            // returned.
            value.getClass();
            return factory.invoke();
         }
         case 23:
            // The argument is ignored and the stored serializer is returned every time.
            return (KSerializer) target;
         case 24: {
            ObjectCollector collector = (ObjectCollector) target;
            if (value instanceof StatefulObject) {
               StatefulObject stateful = (StatefulObject) value;
               StateFlags.Companion companion = StateFlags.Companion;
               // StatefulObject values get markState(4) before reaching the collector; every
               // value, of any type, is then collected.
               stateful.markState(4);
            }
            collector.collect(value);
            return Unit.INSTANCE;
         }
         case 25: {
            ObservationRegistry registry = (ObservationRegistry) target;
            // Under the registry lock, the current scope and its key must be non-null, because the
            // getClass calls throw otherwise. The first value recorded while the scope has no
            // current map creates an IntValueMap, makes it current and registers it in valuesByKey
            // under the key, so later records in that scope reuse it. Each value is recorded with
            // the scope's current token.
            synchronized (registry.lock) {
               ObservationRegistry.Scope scope = registry.currentScope;
               scope.getClass();
               Object key = scope.currentKey;
               key.getClass();
               int token = scope.currentToken;
               IntValueMap values = scope.currentValues;
               if (values == null) {
                  values = new IntValueMap(0, 1, null);
                  scope.currentValues = values;
                  scope.valuesByKey.put(key, values);
                  Unit unit = Unit.INSTANCE;
               }
               scope.record(value, token, key, values);
            }
            return Unit.INSTANCE;
         }
         case 26:
            // Passes the socket and the failure to DispatchStandIns.checkChannels and returns its
            // result.
            return DispatchStandIns.checkChannels((SocketBase) target, (Throwable) value);
         case 27: {
            StoryTvApplication application = (StoryTvApplication) target;
            KoinApplication koinApplication = (KoinApplication) value;
            int initFlag = StoryTvApplication.initFlag;
            koinApplication.getClass();
            // Registers the application as Koin's Android context; the getClass call makes a null
            // KoinApplication throw first.
            KoinExtKt.androidContext(koinApplication, application);
            return Unit.INSTANCE;
         }
         case 28: {
            CancelConfirmationDialogState extras = (CancelConfirmationDialogState) target;
            // Kind 28 applies the cancel confirmation dialog state and the fallback applies a user
            // profile; each returns the updated SubscriptionSettingsState.
            return DispatchReducers.withCancelConfirmation(extras, (SubscriptionSettingsState) value);
         }
         default: {
            UserProfile profile = (UserProfile) target;
            return DispatchReducers.withProfile(profile, (SubscriptionSettingsState) value);
         }
      }
   }
}
