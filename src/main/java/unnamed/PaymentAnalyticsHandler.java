/*
 * Analytics callback with two behaviours selected by kind, and the constructor argument order
 * decides which: tracker first gives kind 0, consumer first gives kind 1. Kind 0 routes pop-up
 * events to the tracker or the consumer. Kind 1 reports a chosen UPI app to the consumer and then
 * logs the choice through the tracker.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.payment.domain.model.UpiApp;

public final class PaymentAnalyticsHandler implements Function1 {
   public final int kind;
   public final Function2 tracker;
   public final Function1 consumer;

   public PaymentAnalyticsHandler(Function2 tracker, Function1 consumer) {
      this.kind = 0;
      this.tracker = tracker;
      this.consumer = consumer;
   }

   public PaymentAnalyticsHandler(Function1 consumer, Function2 tracker) {
      this.kind = 1;
      this.consumer = consumer;
      this.tracker = tracker;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Function2 tracker = this.tracker;
      Function1 consumer = this.consumer;
      switch (kind) {
         case 0: {
            PopUpInterface event = (PopUpInterface) arg;
            event.getClass();
            // A TrackEvent goes straight to tracker with its name and params. A TrackEventWithMeta
            // becomes a custom event aimed at the three listed SDKs and is passed to consumer. Any
            // other event type is ignored.
            if (event instanceof TrackEvent) {
               TrackEvent trackEvent = (TrackEvent) event;
               tracker.invoke(trackEvent.name, trackEvent.params);
            } else if (event instanceof TrackEventWithMeta) {
               TrackEventWithMeta metaEvent = (TrackEventWithMeta) event;
               consumer.invoke(new AnalyticsEvent.Custom(metaEvent.eventName, metaEvent.meta,
                     kotlin.collections.CollectionsKt.listOf(new AnalyticsSdk[]{AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE,
                           AnalyticsSdk.NEURONET})));
            }
            return Unit.INSTANCE;
         }
         default: {
            Pair[] pairs = new Pair[2];
            UpiApp app = (UpiApp) arg;
            app.getClass();
            // The consumer sees the app before the tracking call, which records option_id as
            // upi_apps and the app name as payment_gateway.
            consumer.invoke(app);
            pairs[0] = new Pair<>("option_id", "upi_apps");
            String appName = app.getAppName();
            pairs[1] = new Pair<>("payment_gateway", appName);
            tracker.invoke("payment_methods_screen_interactions", kotlin.collections.MapsKt.mapOf(pairs));
            return Unit.INSTANCE;
         }
      }
   }
}
