/*
 * Sends user attributes to a tracker taken from lazyCore, which is built from a playback item's
 * configuration. dispatch first logs the attributes, then stops with a log entry when shouldSync
 * rejects the context. When the configured identity id fails the StringsKt.R check, only a "uid"
 * entry is forwarded; otherwise the whole attribute map is tracked.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class TrackingDispatcher {
   public final PlaybackItem config;
   public final AttributeManager handler;
   public final LazyValue lazyCore;
   public final LazyValue lazyUtil;

   public TrackingDispatcher(@NotNull PlaybackItem config) {
      config.getClass();
      this.config = config;
      this.handler = new AttributeManager(config);
      // Both lazy values use one init class told apart by index 0 or 1; dispatch reads only
      // lazyCore.
      this.lazyCore = LazyFactory.create(new DispatcherLazyInit(this, 0));
      this.lazyUtil = LazyFactory.create(new DispatcherLazyInit(this, 1));
   }

   public final void dispatch(Context context, Map attributes) {
      context.getClass();
      AttributeTracker tracker = (AttributeTracker)this.lazyCore.getValue();
      tracker.getClass();
      PlaybackItem item = tracker.item;
      ErrorLogger.log(item.logger(), 4, null, new LogMessageLambda(attributes, 5), new TrackerCallback(tracker, 4), 2);
      if (!ModelUtilsKt.shouldSync(item, context)) {
         ErrorLogger.log(item.logger(), 0, null, null, new TrackerCallback(tracker, 8), 7);
      } else {
         if (!StringsKt.R(item.settings.identity().id())) {
            ErrorLogger logger = item.logger();
            TrackerCallback message = new TrackerCallback(tracker, 9);
            ErrorLogger.log(logger, 0, null, null, message, 7);
            // Example: for attributes {uid=42, u_em=x}, only the single-entry map {uid=42} is
            // tracked; with no uid key nothing is tracked.
            String uid = (String)attributes.get("uid");
            if (uid != null) {
               ErrorLogger.log(item.logger(), 0, null, null, new TrackerCallback(tracker, 10), 7);
               tracker.track(context, MessageFormatter.singleEntry("uid", uid), new TrackerCallback(11));
            }

            // Returns even when uid is absent, so on this branch the full attribute map is never
            // sent.
            return;
         }

         tracker.track(context, attributes, new TrackerCallback(11));
      }

   }
}
