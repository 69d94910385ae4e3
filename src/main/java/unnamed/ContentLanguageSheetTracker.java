/*
 * Coroutine body that reports the content-language bottom sheet as seen. It finds the first
 * preselected language in the state and sends a TrackAnalyticsEvent through onEvent, tagged with
 * source "onboarding" and that language's title, addressed to AnalyticsSdk.ALL. There are no
 * suspension points, so invokeSuspend finishes in one pass and returns Unit.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.OnBoardingUiAction.TrackAnalyticsEvent;

public final class ContentLanguageSheetTracker extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function1 onEvent;
   public final LanguageSelectionState state;


   public ContentLanguageSheetTracker(LanguageSelectionState state, Function1<? super OnBoardingUiAction, Unit> onEvent, Continuation<? super ContentLanguageSheetTracker> continuation) {
      super(2, (Continuation) continuation);
      this.state = state;
      this.onEvent = onEvent;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new ContentLanguageSheetTracker(this.state, this.onEvent, continuation);
   }


   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      return ((ContentLanguageSheetTracker) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }


   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      // Linear scan that stops at the first item whose isPreSelected is true. If nothing matches,
      // item ends as null. For example, languages [A, B(pre), C(pre)] yield B.
      Iterator it = this.state.getLanguages().iterator();
      Object item;
      while(true) {
         if(it.hasNext()) {
            item = it.next();
            if(!((LanguageItem) item).isPreSelected()) {
               continue;
            }
         } else {
            item = null;
         }
         break;
      }
      // A missing match is sent as an empty string in the event map, never as null.
      String title = item != null ? ((LanguageItem) item).getTitle() : null;
      this.onEvent.invoke(new TrackAnalyticsEvent("content_language_bottomsheet_seen", MapsKt.mapOf(
         new Pair("source", "onboarding"), new Pair("preselected_language", title == null ? "" : title)), CollectionsKt.listOf(AnalyticsSdk.ALL)));
      return Unit.INSTANCE;
   }
}
