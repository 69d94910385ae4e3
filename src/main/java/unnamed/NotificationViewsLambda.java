/*
 * Fills custom expanded and collapsed RemoteViews layouts for a notification and installs them on
 * a NotificationCompat.Builder, choosing one of six layout families by caseId. The constructor
 * stores a builder object, the NotificationCompat.Builder, a title, a sub text and a notification
 * data object. invoke is then called with an optional Bitmap and a Boolean flag, casts the stored
 * values to the types its case expects, and writes text, colors, images, click intents and, in
 * case 3, a countdown timer into two RemoteViews. Each filled case sets the expanded view as big
 * content and the collapsed view as both normal and heads-up content, so invoke has to run before
 * the builder's build call for the layouts to take effect.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.widget.RemoteViews;

import com.ellevan.androidapp.core.feature.notification.NotificationDismissBroadcastReceiver;
import com.ellevan.androidapp.core.feature.notification.data.NotificationButtonData;
import com.storymax.reels.shorts.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared two-argument lambda; caseId selects which custom notification layout is filled in.
 */
public final class NotificationViewsLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 5 build notification RemoteViews (the composable
     * cases 6 to 8 stand in ComposableCasesLambda); any other value does nothing.
     */
    public final int caseId;
    /**
     * Builder object whose context feeds every case; cases 0 and 3 also read its apiClient and
     * notificationId. Its expected type depends on caseId, from ButtonNotificationBuilder for case
     * 0 to PushNotificationBuilder2 for case 5.
     */
    public final Object receiver;
    /**
     * NotificationCompat.Builder that receives the filled RemoteViews in every case from 0 to 5.
     */
    public final Object second;
    /**
     * Title string written into the title view of both the expanded and the collapsed layout.
     */
    public final Object third;
    /**
     * Sub text string written into the sub title view of both layouts.
     */
    public final Object fourth;
    /**
     * Notification data whose subtype must match caseId. Buttons are read from it in every case,
     * and category, summary, group and extras in cases 0 and 3; case 3 also reads timestamp and
     * reply text.
     */
    public final Object fifth;

    /**
     * Stores the five values in the order receiver, second, third, fourth, fifth. No cast happens
     * here, so a value of the wrong type only fails when invoke runs the matching case.
     */
    public NotificationViewsLambda(Object value, Object value1, Object value2, Object value3, Object value4, int caseId) {
        this.caseId = caseId;
        this.receiver = value;
        this.second = value1;
        this.third = value2;
        this.fourth = value3;
        this.fifth = value4;
    }

    /**
     * Fills the same fields in the same order as the six-argument constructor, with caseId taken
     * from the last argument.
     */
    public NotificationViewsLambda(Object value, Object value1, Object value2, Object value3, Object value4, int i, int caseId) {
        this.caseId = caseId;
        this.receiver = value;
        this.second = value1;
        this.third = value2;
        this.fourth = value3;
        this.fifth = value4;
    }

    /**
     * Cases 0 to 5 expect a Bitmap, which may be null, and a non-null Boolean. Any other type fails with ClassCastException, and
     * a null flag fails with NullPointerException on unboxing. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object bitmapValue, Object flagValue) {
        // Fields are copied into locals once, and each case then casts them to its own types.
        int caseIndex = this.caseId;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object receiver = this.receiver;
        // Stays null in every case but 3, where it records that the first action button was
        // filled.
        Unit unit = null;
        // A caseId outside 0 to 5 matches no case and falls through to the final return without
        // touching the builder.
        switch (caseIndex) {
            case 0: {
                // Case 0 shows the secondary button's title as a header and the primary button as
                // the single clickable button.
                ButtonNotificationBuilder builder0 = (ButtonNotificationBuilder) receiver;
                androidx.core.app.NotificationCompat.Builder builder = (androidx.core.app.NotificationCompat.Builder) second;
                String title = (String) third;
                String subText = (String) fourth;
                NotificationData.DualButtonNotification data = (NotificationData.DualButtonNotification) fifth;
                Bitmap bitmap = (Bitmap) bitmapValue;
                boolean bigImage = ((Boolean) flagValue).booleanValue();
                Context context = builder0.context;
                ApiClient apiClient = builder0.apiClient;
                NotificationButtonData primary = data.getPrimaryButton();
                NotificationButtonData secondary = data.getSecondaryButton();
                // The payload falls back from the button's own payload to data.getCategory() and then to
                // "", so createContentIntent never receives null.
                String payload = primary != null ? primary.fetchPayload() : null;
                if (payload == null) {
                    payload = data.getCategory();
                    if (payload == null) payload = "";
                }
                // One content intent, keyed by builder0.notificationId and carrying the data's
                // summary, group and extras, is attached to the button in both the expanded and
                // the collapsed view.
                PendingIntent intent = apiClient.createContentIntent(payload, data.getSummary(), data.getGroup(), builder0.notificationId, builder0.context, data.getExtras());
                // Color.parseColor is not guarded in this case. A header or button color it cannot
                // parse throws IllegalArgumentException out of invoke before the builder is
                // changed.
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_custom_one);
                // The header is made visible only when a secondary button exists. Otherwise
                // custom_1_notif_Header keeps the visibility the layout gives it.
                if (secondary != null) {
                    views.setViewVisibility(R.id.custom_1_notif_Header, View.VISIBLE);
                    views.setTextViewText(R.id.custom_1_notif_Header, secondary.fetchTitle());
                    String color = secondary.fetchColor();
                    if (color != null) views.setTextColor(R.id.custom_1_notif_Header, Color.parseColor(color));
                }
                views.setTextViewText(R.id.custom_1_notif_title, title);
                views.setTextViewText(R.id.custom_1_notif_sub_title, subText);
                // With no primary button the button text is set to null, but the click intent is
                // still attached.
                views.setTextViewText(R.id.custom_1_notif_button_1, primary != null ? primary.fetchTitle() : null);
                // A null bitmap leaves the image view as the layout defines it rather than hiding
                // it.
                if (bitmap != null) views.setImageViewBitmap(R.id.custom_1_notif_image, bitmap);
                views.setOnClickPendingIntent(R.id.custom_1_notif_button_1, intent);
                if (primary != null) { String color = primary.fetchColor(); if (color != null) views.setTextColor(R.id.custom_1_notif_button_1, Color.parseColor(color)); }
                // The collapsed layout repeats the header, text, image, click and color steps on
                // the same ids. Only the button text differs.
                RemoteViews views1 = new RemoteViews(context.getPackageName(), R.layout.notification_custom_one_collapsed);
                if (secondary != null) {
                    views1.setViewVisibility(R.id.custom_1_notif_Header, View.VISIBLE);
                    views1.setTextViewText(R.id.custom_1_notif_Header, secondary.fetchTitle());
                    String color = secondary.fetchColor();
                    if (color != null) views1.setTextColor(R.id.custom_1_notif_Header, Color.parseColor(color));
                }
                views1.setTextViewText(R.id.custom_1_notif_title, title);
                views1.setTextViewText(R.id.custom_1_notif_sub_title, subText);
                // The collapsed button shows getTitleCollapsed rather than getTitle. A null
                // primary leaves the button text null.
                views1.setTextViewText(R.id.custom_1_notif_button_1, primary != null ? primary.fetchTitleCollapsed() : null);
                if (bitmap != null) views1.setImageViewBitmap(R.id.custom_1_notif_image, bitmap);
                views1.setOnClickPendingIntent(R.id.custom_1_notif_button_1, intent);
                if (primary != null) { String color = primary.fetchColor(); if (color != null) views1.setTextColor(R.id.custom_1_notif_button_1, Color.parseColor(color)); }
                // The expanded view becomes big content, and the collapsed view serves as both the
                // normal and the heads-up content.
                builder.setCustomBigContentView(views);
                builder.setCustomContentView(views1);
                builder.setCustomHeadsUpContentView(views1);
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 uses the primary button only for the header text and color. No click
                // intent is set on any view in this case.
                ImageNotificationBuilder builder1 = (ImageNotificationBuilder) receiver;
                androidx.core.app.NotificationCompat.Builder builder = (androidx.core.app.NotificationCompat.Builder) second;
                String title = (String) third;
                String subText = (String) fourth;
                NotificationData.SingleButtonNotification data = (NotificationData.SingleButtonNotification) fifth;
                Bitmap bitmap = (Bitmap) bitmapValue;
                boolean bigImage = ((Boolean) flagValue).booleanValue();
                Context context = builder1.context;
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_custom_two);
                NotificationButtonData primary = data.getPrimaryButton();
                if (primary != null) {
                    views.setViewVisibility(R.id.custom_2_notif_Header, View.VISIBLE);
                    views.setTextViewText(R.id.custom_2_notif_Header, primary.fetchTitle());
                    String color = primary.fetchColor();
                    // An unparseable header color throws IllegalArgumentException here, as in case
                    // 0.
                    if (color != null) views.setTextColor(R.id.custom_2_notif_Header, Color.parseColor(color));
                }
                views.setTextViewText(R.id.custom_2_notif_title, title);
                views.setTextViewText(R.id.custom_2_notif_sub_title, subText);
                int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                // A null bitmap leaves the image view at its layout default.
                if (bitmap != null) views.setImageViewBitmap(R.id.custom_2_notif_image, bitmap);
                // The collapsed layout repeats the header, text and image steps, reading
                // getPrimaryButton a second time rather than reusing the first result.
                RemoteViews views1 = new RemoteViews(context.getPackageName(), R.layout.notification_custom_two_collapsed);
                NotificationButtonData primary1 = data.getPrimaryButton();
                if (primary1 != null) {
                    views1.setViewVisibility(R.id.custom_2_notif_Header, View.VISIBLE);
                    views1.setTextViewText(R.id.custom_2_notif_Header, primary1.fetchTitle());
                    String color = primary1.fetchColor();
                    if (color != null) views1.setTextColor(R.id.custom_2_notif_Header, Color.parseColor(color));
                }
                views1.setTextViewText(R.id.custom_2_notif_title, title);
                views1.setTextViewText(R.id.custom_2_notif_sub_title, subText);
                int screenWidth1 = context.getResources().getDisplayMetrics().widthPixels;
                if (bitmap != null) views1.setImageViewBitmap(R.id.custom_2_notif_image, bitmap);
                // Same installation as case 0: expanded as big content, collapsed as normal and
                // heads-up content.
                builder.setCustomBigContentView(views);
                builder.setCustomContentView(views1);
                builder.setCustomHeadsUpContentView(views1);
                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 runs the same steps as case 1 on the notification_custom_three layouts
                // and custom_3 ids, with PlainNotification data.
                BigTextNotificationBuilder builder2 = (BigTextNotificationBuilder) receiver;
                androidx.core.app.NotificationCompat.Builder builder = (androidx.core.app.NotificationCompat.Builder) second;
                String title = (String) third;
                String subText = (String) fourth;
                NotificationData.PlainNotification data = (NotificationData.PlainNotification) fifth;
                Bitmap bitmap = (Bitmap) bitmapValue;
                boolean bigImage = ((Boolean) flagValue).booleanValue();
                Context context = builder2.context;
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_custom_three);
                NotificationButtonData primary = data.getPrimaryButton();
                if (primary != null) {
                    views.setViewVisibility(R.id.custom_3_notif_Header, View.VISIBLE);
                    views.setTextViewText(R.id.custom_3_notif_Header, primary.fetchTitle());
                    String color = primary.fetchColor();
                    // An unparseable color throws IllegalArgumentException, with no fallback.
                    if (color != null) views.setTextColor(R.id.custom_3_notif_Header, Color.parseColor(color));
                }
                views.setTextViewText(R.id.custom_3_notif_title, title);
                views.setTextViewText(R.id.custom_3_notif_sub_title, subText);
                int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                if (bitmap != null) views.setImageViewBitmap(R.id.custom_3_notif_image, bitmap);
                // The collapsed layout repeats header, text and image, with no click intent.
                RemoteViews views1 = new RemoteViews(context.getPackageName(), R.layout.notification_custom_three_collapsed);
                NotificationButtonData primary1 = data.getPrimaryButton();
                if (primary1 != null) {
                    views1.setViewVisibility(R.id.custom_3_notif_Header, View.VISIBLE);
                    views1.setTextViewText(R.id.custom_3_notif_Header, primary1.fetchTitle());
                    String color = primary1.fetchColor();
                    if (color != null) views1.setTextColor(R.id.custom_3_notif_Header, Color.parseColor(color));
                }
                views1.setTextViewText(R.id.custom_3_notif_title, title);
                views1.setTextViewText(R.id.custom_3_notif_sub_title, subText);
                int screenWidth1 = context.getResources().getDisplayMetrics().widthPixels;
                if (bitmap != null) views1.setImageViewBitmap(R.id.custom_3_notif_image, bitmap);
                builder.setCustomBigContentView(views);
                builder.setCustomContentView(views1);
                builder.setCustomHeadsUpContentView(views1);
                return Unit.INSTANCE;
            }
            case 3: {
                // In case 3 the local secondary holds getPrimaryButton and drives the first action
                // button and the content intent. The local primary holds getSecondaryButton and
                // drives only the header.
                PushNotificationBuilder builder3 = (PushNotificationBuilder) receiver;
                androidx.core.app.NotificationCompat.Builder builder = (androidx.core.app.NotificationCompat.Builder) second;
                String title = (String) third;
                String subText = (String) fourth;
                NotificationData.ReplyNotification data = (NotificationData.ReplyNotification) fifth;
                Bitmap bitmap = (Bitmap) bitmapValue;
                boolean bigImage = ((Boolean) flagValue).booleanValue();
                // notifId serves both as the id passed to createContentIntent and as the notif_id
                // extra of the dismiss broadcast, so both intents name the same notification.
                int notifId = builder3.notificationId;
                Context context = builder3.context;
                ApiClient apiClient = builder3.apiClient;
                NotificationButtonData secondary = data.getPrimaryButton();
                // The getReplyText value is used only as a color string for the countdown timer.
                String replyColor = data.getReplyText();
                // Millisecond offset from now for the countdown. When it is null, the timer is
                // skipped and keeps its layout visibility.
                Number timestampMs = data.getTimestamp();
                NotificationButtonData primary = data.getSecondaryButton();
                // Same fallback chain as the button layout: the button's payload, then
                // data.getCategory(), then "".
                String payload = secondary != null ? secondary.fetchPayload() : null;
                if (payload == null) {
                    String category = data.getCategory();
                    if (category == null) category = "";
                    payload = category;
                }
                PendingIntent intent = apiClient.createContentIntent(payload, data.getSummary(), data.getGroup(), notifId, builder3.context, data.getExtras());
                ApiClient apiClient1 = builder3.apiClient;
                Integer randomId = notifId;
                // These getClass calls throw NullPointerException if apiClient or context is null,
                // before the dismiss intent is built.
                apiClient1.getClass();
                context.getClass();
                // A random request code makes a match with an earlier dismiss intent unlikely. If
                // the codes do match, FLAG_CANCEL_CURRENT cancels the earlier one and this intent
                // replaces it. FLAG_IMMUTABLE keeps its extras fixed.
                int secondaryRequestId = RandomNumbers.randomNumber();
                // Explicit broadcast to NotificationDismissBroadcastReceiver, carrying action
                // DISMISS_NOTIFICATION and the notification id under notif_id.
                Intent secondaryIntent = new Intent(context, NotificationDismissBroadcastReceiver.class);
                secondaryIntent.setAction("DISMISS_NOTIFICATION");
                secondaryIntent.putExtra("notif_id", randomId);
                PendingIntent deleteIntent = PendingIntent.getBroadcast(context, secondaryRequestId, secondaryIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // Expanded layout for case 3, holding the header, text, image, timer and two
                // buttons.
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_custom_four);
                if (primary != null) {
                    views.setViewVisibility(R.id.custom_4_notif_header, View.VISIBLE);
                    views.setTextViewText(R.id.custom_4_notif_header, primary.fetchTitle());
                    String color = primary.fetchColor();
                    if (color != null) {
                        int c;
                        // Unlike cases 0, 1, 2 and 4, a color that Color.parseColor rejects falls
                        // back to white instead of throwing.
                        try { c = Color.parseColor(color); } catch (Exception e) { c = Color.WHITE; }
                        views.setTextColor(R.id.custom_4_notif_header, c);
                    }
                }
                views.setTextViewText(R.id.custom_4_notif_title, title);
                views.setTextViewText(R.id.custom_4_notif_sub_title, subText);
                // The expanded image has three outcomes. A bitmap with bigImage true shows the
                // bitmap, a bitmap with bigImage false shows the notif_logo_360_167 drawable, and
                // no bitmap hides the view with GONE.
                if (bitmap != null) { if (bigImage) views.setImageViewBitmap(R.id.custom_4_notif_image, bitmap); else views.setImageViewResource(R.id.custom_4_notif_image, R.drawable.notif_logo_360_167); }
                else views.setViewVisibility(R.id.custom_4_notif_image, View.GONE);
                if (timestampMs != null) {
                    long timestamp = timestampMs.longValue();
                    views.setViewVisibility(R.id.custom_4_notif_timer, View.VISIBLE);
                    // The chronometer counts down toward SystemClock.elapsedRealtime() plus the
                    // offset. A timestamp of 90000 starts it near 01:30 and runs it toward zero,
                    // and the format "%s" shows the time text unchanged.
                    views.setChronometer(R.id.custom_4_notif_timer, SystemClock.elapsedRealtime() + timestamp, "%s", true);
                    views.setChronometerCountDown(R.id.custom_4_notif_timer, true);
                    // When no reply text is given, the timer keeps its layout text color.
                    if (replyColor != null) {
                        int c;
                        try { c = Color.parseColor(replyColor); } catch (Exception e) { c = Color.WHITE; }
                        views.setTextColor(R.id.custom_4_notif_timer, c);
                    }
                }
                // The first button is filled only when the button exists and has a non-null title.
                // Its color defaults to white when missing or unparseable, and a click sends the
                // content intent.
                String b1Title = secondary != null ? secondary.fetchTitle() : null;
                if (secondary != null && b1Title != null) {
                    views.setTextViewText(R.id.custom_4_notif_b1, b1Title);
                    String color = secondary.fetchColor();
                    int c;
                    if (color != null) {
                        try { c = Color.parseColor(color); } catch (Exception e) { c = Color.WHITE; }
                    } else c = Color.WHITE;
                    views.setTextColor(R.id.custom_4_notif_b1, c);
                    views.setOnClickPendingIntent(R.id.custom_4_notif_b1, intent);
                    unit = Unit.INSTANCE;
                }
                // unit is still null when the first button was not filled, so that button is
                // hidden rather than left with layout defaults.
                if (unit == null) views.setViewVisibility(R.id.custom_4_notif_b1, View.GONE);
                // The second button always sends the dismiss broadcast, whether or not the first
                // button is shown.
                views.setOnClickPendingIntent(R.id.custom_4_notif_b2, deleteIntent);
                // The collapsed layout repeats the header, text and timer but sets no buttons or
                // click intents.
                RemoteViews views1 = new RemoteViews(context.getPackageName(), R.layout.notification_custom_four_collapsed);
                if (primary != null) {
                    views1.setViewVisibility(R.id.custom_4_notif_header, View.VISIBLE);
                    views1.setTextViewText(R.id.custom_4_notif_header, primary.fetchTitle());
                    String color = primary.fetchColor();
                    if (color != null) {
                        int c;
                        try { c = Color.parseColor(color); } catch (Exception e) { c = Color.WHITE; }
                        views1.setTextColor(R.id.custom_4_notif_header, c);
                    }
                }
                views1.setTextViewText(R.id.custom_4_notif_title, title);
                views1.setTextViewText(R.id.custom_4_notif_sub_title, subText);
                // The collapsed image shows the bitmap whenever one is given, ignoring bigImage,
                // and hides the view when there is none.
                if (bitmap != null) views1.setImageViewBitmap(R.id.custom_4_notif_image, bitmap); else views1.setViewVisibility(R.id.custom_4_notif_image, View.GONE);
                if (timestampMs != null) {
                    long timestamp = timestampMs.longValue();
                    views1.setViewVisibility(R.id.custom_4_notif_timer, View.VISIBLE);
                    // The same base is computed again from a fresh elapsedRealtime reading, so
                    // both timers end within moments of each other.
                    views1.setChronometer(R.id.custom_4_notif_timer, SystemClock.elapsedRealtime() + timestamp, "%s", true);
                    views1.setChronometerCountDown(R.id.custom_4_notif_timer, true);
                    if (replyColor != null) {
                        int c;
                        try { c = Color.parseColor(replyColor); } catch (Exception e) { c = Color.WHITE; }
                        views1.setTextColor(R.id.custom_4_notif_timer, c);
                    }
                }
                // Expanded view as big content, collapsed view as normal and heads-up content.
                builder.setCustomBigContentView(views);
                builder.setCustomContentView(views1);
                builder.setCustomHeadsUpContentView(views1);
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 mixes layouts. The expanded view reuses case 1's notification_custom_two
                // with custom_2 ids, while the collapsed view uses
                // notification_custom_five_collapse with custom_5 ids.
                NotificationFactory builder4 = (NotificationFactory) receiver;
                androidx.core.app.NotificationCompat.Builder builder = (androidx.core.app.NotificationCompat.Builder) second;
                String title = (String) third;
                String subText = (String) fourth;
                NotificationData.ExtraTextVariantNotification data = (NotificationData.ExtraTextVariantNotification) fifth;
                Bitmap bitmap = (Bitmap) bitmapValue;
                boolean bigImage = ((Boolean) flagValue).booleanValue();
                Context context = builder4.context;
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_custom_two);
                NotificationButtonData primary = data.getPrimaryButton();
                if (primary != null) {
                    views.setViewVisibility(R.id.custom_2_notif_Header, View.VISIBLE);
                    views.setTextViewText(R.id.custom_2_notif_Header, primary.fetchTitle());
                    String color = primary.fetchColor();
                    // An unparseable color throws IllegalArgumentException, as in cases 0 to 2.
                    if (color != null) views.setTextColor(R.id.custom_2_notif_Header, Color.parseColor(color));
                }
                views.setTextViewText(R.id.custom_2_notif_title, title);
                views.setTextViewText(R.id.custom_2_notif_sub_title, subText);
                // A null bitmap leaves the image view at its layout default, and bigImage plays no
                // part.
                if (bitmap != null) views.setImageViewBitmap(R.id.custom_2_notif_image, bitmap);
                // The collapsed view uses the custom_5 ids, and the expanded view's custom_2 ids
                // are not used here.
                RemoteViews views1 = new RemoteViews(context.getPackageName(), R.layout.notification_custom_five_collapse);
                NotificationButtonData primary1 = data.getPrimaryButton();
                if (primary1 != null) {
                    views1.setViewVisibility(R.id.custom_5_notif_Header, View.VISIBLE);
                    views1.setTextViewText(R.id.custom_5_notif_Header, primary1.fetchTitle());
                    String color = primary1.fetchColor();
                    if (color != null) views1.setTextColor(R.id.custom_5_notif_Header, Color.parseColor(color));
                }
                views1.setTextViewText(R.id.custom_5_notif_title, title);
                views1.setTextViewText(R.id.custom_5_notif_sub_title, subText);
                if (bitmap != null) views1.setImageViewBitmap(R.id.custom_5_notif_image, bitmap);
                // Same installation as the other cases, with the five-collapse layout shown in
                // both collapsed slots.
                builder.setCustomBigContentView(views);
                builder.setCustomContentView(views1);
                builder.setCustomHeadsUpContentView(views1);
                return Unit.INSTANCE;
            }
            case 5: {
                // Case 5 follows case 3's header handling, image rules and white color fallback on
                // the notification_custom_six layouts, but sets no buttons, content intent or
                // timer.
                PushNotificationBuilder2 builder5 = (PushNotificationBuilder2) receiver;
                androidx.core.app.NotificationCompat.Builder builder = (androidx.core.app.NotificationCompat.Builder) second;
                String title = (String) third;
                String subText = (String) fourth;
                NotificationData.ExtraTextNotification data = (NotificationData.ExtraTextNotification) fifth;
                Bitmap bitmap = (Bitmap) bitmapValue;
                boolean bigImage = ((Boolean) flagValue).booleanValue();
                Context context = builder5.context;
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_custom_six);
                NotificationButtonData primary = data.getPrimaryButton();
                if (primary != null) {
                    views.setViewVisibility(R.id.custom_6_notif_header, View.VISIBLE);
                    views.setTextViewText(R.id.custom_6_notif_header, primary.fetchTitle());
                    String color = primary.fetchColor();
                    if (color != null) {
                        int c;
                        // A color that Color.parseColor rejects becomes white, so bad input never
                        // throws here.
                        try { c = Color.parseColor(color); } catch (Exception e) { c = Color.WHITE; }
                        views.setTextColor(R.id.custom_6_notif_header, c);
                    }
                }
                views.setTextViewText(R.id.custom_6_notif_title, title);
                views.setTextViewText(R.id.custom_6_notif_sub_title, subText);
                // Same three outcomes as case 3: the bitmap when bigImage is true, the logo
                // drawable when it is false, and GONE when there is no bitmap.
                if (bitmap != null) { if (bigImage) views.setImageViewBitmap(R.id.custom_6_notif_image, bitmap); else views.setImageViewResource(R.id.custom_6_notif_image, R.drawable.notif_logo_360_167); }
                else views.setViewVisibility(R.id.custom_6_notif_image, View.GONE);
                // The collapsed layout repeats the header and text steps on the same custom_6 ids.
                RemoteViews views1 = new RemoteViews(context.getPackageName(), R.layout.notification_custom_six_collapse);
                NotificationButtonData primary1 = data.getPrimaryButton();
                if (primary1 != null) {
                    views1.setViewVisibility(R.id.custom_6_notif_header, View.VISIBLE);
                    views1.setTextViewText(R.id.custom_6_notif_header, primary1.fetchTitle());
                    String color = primary1.fetchColor();
                    if (color != null) {
                        int c;
                        try { c = Color.parseColor(color); } catch (Exception e) { c = Color.WHITE; }
                        views1.setTextColor(R.id.custom_6_notif_header, c);
                    }
                }
                views1.setTextViewText(R.id.custom_6_notif_title, title);
                views1.setTextViewText(R.id.custom_6_notif_sub_title, subText);
                // Collapsed image shows any given bitmap regardless of bigImage, else the view is
                // hidden.
                if (bitmap != null) views1.setImageViewBitmap(R.id.custom_6_notif_image, bitmap); else views1.setViewVisibility(R.id.custom_6_notif_image, View.GONE);
                // Expanded view as big content, and collapsed view as both normal and heads-up
                // content.
                builder.setCustomBigContentView(views);
                builder.setCustomContentView(views1);
                builder.setCustomHeadsUpContentView(views1);
                return Unit.INSTANCE;
            }
        }
        // Reached only for a caseId outside 0 to 5, leaving the builder unchanged.
        return Unit.INSTANCE;
    }
}
