/*
 * Builds the expanded RemoteViews of a rich push notification from the payload's template and
 * installs it on the notification builder. buildBigContentView validates the default text, picks a
 * layout with createLayout, hides unused image views, binds text, image, icon, buttons and click
 * handling through TemplateHelper, and limits message lines; it returns true only once the view is
 * set. applyMessageLines sets the line limits when decorated style is not supported.
 */
package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

import com.storymax.reels.shorts.R;

import org.jetbrains.annotations.NotNull;

public final class RichPushViewBuilder {
    public final NotificationBuilderHolder builder;
    public final Context context;
    public final SdkInstance2 environment;
    public final PushPayload payload;

    public RichPushViewBuilder(@NotNull Context context, @NotNull PushPayload payload, @NotNull NotificationBuilderHolder builder, @NotNull SdkInstance2 sdkInstance) {
        this.context = context;
        this.payload = payload;
        this.builder = builder;
        this.environment = sdkInstance;
    }

    /**
     * z says whether an image was bound. With cards and an image the message is one line;
     * otherwise action buttons allow 10 lines and their absence 13. A null template returns before
     * binding.
     */
    public final void applyMessageLines(PushPayload payload, RemoteViews remoteViews, TemplateHelper helper, boolean z) {
        PushTemplate template = payload.template;
        if (template == null) {
            return;
        }
        if (!template.cards.isEmpty() && z) {
            remoteViews.setBoolean(R.id.message, "setSingleLine", true);
            remoteViews.setInt(R.id.message, "setMaxLines", 1);
        } else if (!payload.template.actionButtons.isEmpty()) {
            remoteViews.setBoolean(R.id.message, "setSingleLine", false);
            remoteViews.setInt(R.id.message, "setMaxLines", 10);
        } else {
            remoteViews.setBoolean(R.id.message, "setSingleLine", false);
            remoteViews.setInt(R.id.message, "setMaxLines", 13);
        }
        helper.bindMessage(this.builder, payload, this.context, remoteViews);
    }

    public final boolean buildBigContentView() {
        SdkInstance2 sdkInstance2 = this.environment;
        try {
            PushTemplate style = this.payload.template;
            DefaultText defaultText = this.payload.defaultText;
            if (style == null) {
                return false;
            }
            new TemplateValidator(sdkInstance2.getLogger());
            // Invalid default text is logged and returns false with no view set.
            if (!TemplateValidator.isValid(defaultText)) {
                Logger4.log(this.environment.getLogger(), 1, null, null, new BuilderLogMessage(this, 14), 6);
                return false;
            }
            Logger4.log(this.environment.getLogger(), 0, null, null, new BuilderLogMessage(this, 15), 7);
            Logger4.log(this.environment.getLogger(), 0, null, null, new DispatchFunction0(this, 27), 7);
            boolean z = !style.actionButtons.isEmpty();
            PushMeta meta = this.builder.meta;
            // z is true when the template has action buttons; the second argument is the b.n
            // result for the builder's meta and the SDK instance.
            RemoteViews views = createLayout(z, com.moengage.pushbase.internal.b.n(meta, sdkInstance2));
            // With neither cards nor action buttons the view is built only if decorated style is
            // supported and b.n holds; no cards and no buttons on an undecorated platform returns
            // false.
            if (style.cards.isEmpty() && style.actionButtons.isEmpty()) {
                if (!RichPushUtils.supportsDecoratedStyle() || !com.moengage.pushbase.internal.b.n(meta, sdkInstance2)) {
                    return false;
                }
            }
            TemplateHelper helper = new TemplateHelper(sdkInstance2);
            TemplateHelper.applyLayoutStyle(style.layoutStyle, views, R.id.expandedRootView);
            TemplateHelper.bindDefaultText(views, defaultText, RichPushUtils.getAppName(this.context), this.payload.headerInfo);
            boolean hasImage;
            // Without cards, the image views of the active layout family are hidden, and these
            // differ between decorated and undecorated layouts; hasImage stays false.
            if (style.cards.isEmpty()) {
                if (RichPushUtils.supportsDecoratedStyle()) {
                    views.setViewVisibility(R.id.centerInsideImage, 8);
                    views.setViewVisibility(R.id.centerCropImage, 8);
                } else {
                    views.setViewVisibility(R.id.horizontalFitCenterImage, 8);
                    views.setViewVisibility(R.id.verticalImage, 8);
                    views.setViewVisibility(R.id.horizontalCenterCropImage, 8);
                }
                hasImage = false;
            } else {
                hasImage = helper.bindImage(this.builder, this.payload, this.context, views);
            }
            if (RichPushUtils.supportsDecoratedStyle()) {
                boolean hasButtons = com.moengage.pushbase.internal.b.n(meta, sdkInstance2);
                if (style != null) {
                    // Decorated limits: 2 lines beside a bound card image, 11 with no action
                    // buttons and b.n false, else 9.
                    if (!style.cards.isEmpty() && hasImage) {
                        views.setInt(R.id.message, "setMaxLines", 2);
                    } else if (style.actionButtons.isEmpty() && !hasButtons) {
                        views.setInt(R.id.message, "setMaxLines", 11);
                    } else {
                        views.setInt(R.id.message, "setMaxLines", 9);
                    }
                    helper.bindExpandedExtras(views, R.id.expandedRootView, this.payload, this.builder);
                }
            } else {
                applyMessageLines(this.payload, views, helper, hasImage);
            }
            helper.bindIcon(views, this.payload, meta);
            // Buttons are bound when the template has any or b.n holds, and the b.n result is
            // passed on as the last argument.
            if (!style.actionButtons.isEmpty() || com.moengage.pushbase.internal.b.n(meta, sdkInstance2)) {
                helper.bindActionButtons(this.context, this.builder, this.payload, views, this.payload.template.actionButtons, com.moengage.pushbase.internal.b.n(this.builder.meta, sdkInstance2));
            }
            TemplateHelper.bindCollapsedClick(this.context, views, R.id.collapsedRootView, this.payload, this.builder);
            // Installing the view is the last step, so an earlier exception leaves the builder
            // without this custom big view.
            this.builder.notificationBuilder.setCustomBigContentView(views);
            return true;
        } catch (Throwable th) {
            // Every Throwable is logged and turned into false, so callers see only the boolean.
            Logger4.log(sdkInstance2.getLogger(), 1, th, null, new BuilderLogMessage(this, 16), 4);
            return false;
        }
    }

    /**
     * With decorated style, either flag picks the with-button layout; otherwise only z counts, and
     * chooseLayout picks between the standard and _layout_big variant using the SDK instance. For
     * example, undecorated with z false and z2 true gives the without-button layout.
     */
    public final RemoteViews createLayout(boolean z, boolean z2) {
        if (RichPushUtils.supportsDecoratedStyle()) {
            if (z || z2) {
                return new RemoteViews(this.context.getPackageName(), R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button_decorated_style);
            }
            return new RemoteViews(this.context.getPackageName(), R.layout.moe_rich_push_stylized_basic_big_picture_without_action_button_decorated_style);
        }
        if (z) {
            return new RemoteViews(this.context.getPackageName(), RichPushUtils.chooseLayout(R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button, R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button_layout_big, this.environment));
        }
        return new RemoteViews(this.context.getPackageName(), RichPushUtils.chooseLayout(R.layout.moe_rich_push_stylized_basic_big_picture_without_action_button, R.layout.moe_rich_push_stylized_basic_big_picture_without_action_button_layout_big, this.environment));
    }
}
