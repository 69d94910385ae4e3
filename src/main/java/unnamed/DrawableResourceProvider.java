package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * $arity picks one drawable. The number-to-drawable mapping is fixed, so renumbering a case
 * changes what existing callers get. Every call builds a new DrawableAsset; nothing is cached
 * here.
 */
public final class DrawableResourceProvider implements Function0 {
    public final int $arity;

    public DrawableResourceProvider(int i) {
        this.$arity = i;
    }

    @Override
    public final Object invoke() {
        int i = this.$arity;
        switch (i) {
            case 0:
                // The key is "drawable:" plus the file name without its extension. The path names
                // the file with its extension, and the two must stay in step when a file is
                // renamed.
                return new DrawableAsset("drawable:ic_tick", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/ic_tick.xml", -1L, -1L)));
            // Each asset has one item with EmptyQualifiers, so the same file serves every
            // configuration.
            case 1:
                return new DrawableAsset("drawable:ic_trust", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/ic_trust.xml", -1L, -1L)));
            case 2:
                return new DrawableAsset("drawable:ic_upi", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/ic_upi.xml", -1L, -1L)));
            case 3:
                return new DrawableAsset("drawable:ic_upi_circle", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/ic_upi_circle.xml", -1L, -1L)));
            case 4:
                // Files use different formats (xml, webp, png), so the extension must match the
                // real file, not a shared pattern.
                return new DrawableAsset("drawable:google_logo_white_bg", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/google_logo_white_bg.webp", -1L, -1L)));
            case 5:
                return new DrawableAsset("drawable:ic_user", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/ic_user.xml", -1L, -1L)));
            case 6:
                return new DrawableAsset("drawable:ic_8", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/ic_8.xml", -1L, -1L)));
            case 7:
                return new DrawableAsset("drawable:ic_video", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/ic_video.xml", -1L, -1L)));
            case 8:
                return new DrawableAsset("drawable:ic_volume_off", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/ic_volume_off.xml", -1L, -1L)));
            case 9:
                return new DrawableAsset("drawable:ic_volume_on", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/ic_volume_on.xml", -1L, -1L)));
            case 10:
                return new DrawableAsset("drawable:ic_warning", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/ic_warning.xml", -1L, -1L)));
            case 11:
                return new DrawableAsset("drawable:ic_wave", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/ic_wave.xml", -1L, -1L)));
            case 12:
                return new DrawableAsset("drawable:india_flag", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/india_flag.webp", -1L, -1L)));
            case 13:
                return new DrawableAsset("drawable:notif_banner_icon", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/notif_banner_icon.webp", -1L, -1L)));
            case 14:
                return new DrawableAsset("drawable:payment_bg", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/payment_bg.webp", -1L, -1L)));
            case 15:
                return new DrawableAsset("drawable:profile_avatar", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/profile_avatar.xml", -1L, -1L)));
            case 16:
                return new DrawableAsset("drawable:ic_1", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/ic_1.xml", -1L, -1L)));
            case 17:
                return new DrawableAsset("drawable:ic_9", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/ic_9.xml", -1L, -1L)));
            case 18:
                return new DrawableAsset("drawable:profile_avatar_top_bar", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/profile_avatar_top_bar.webp", -1L, -1L)));
            case 19:
                return new DrawableAsset("drawable:start_trial_ddl_bg", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/start_trial_ddl_bg.webp", -1L, -1L)));
            case 20:
                return new DrawableAsset("drawable:start_trial_primary_separator", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/start_trial_primary_separator.webp", -1L, -1L)));
            case 21:
                // One of the two png entries; the other is user_profile_check.
                return new DrawableAsset("drawable:stv_original_icon", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/stv_original_icon.png", -1L, -1L)));
            case 22:
                return new DrawableAsset("drawable:thumb_error", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/thumb_error.webp", -1L, -1L)));
            case 23:
                return new DrawableAsset("drawable:thumb_loader", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/thumb_loader.webp", -1L, -1L)));
            case 24:
                return new DrawableAsset("drawable:user_profile_check", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/user_profile_check.png", -1L, -1L)));
            case 25:
                return new DrawableAsset("drawable:restore_purchase_icon", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/restore_purchase_icon.webp", -1L, -1L)));
            case 26:
                return new DrawableAsset("drawable:search_icon", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/search_icon.webp", -1L, -1L)));
            case 27:
                return new DrawableAsset("drawable:search_no_results", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/search_no_results.webp", -1L, -1L)));
            case 28:
                // Case 28 is the last numbered case; 29 falls through to the default.
                return new DrawableAsset("drawable:section_bg_gradient", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/section_bg_gradient.xml", -1L, -1L)));
            // Every value not matched above, including negatives and anything above 29, returns
            // share_icon. A new drawable needs its own case, or it would silently get this one.
            default:
                return new DrawableAsset("drawable:share_icon", SetHelpers.setOfOne(new AssetItem(EmptyQualifiers.INSTANCE, "composeResources/storytv.composeapp.generated.resources/drawable/share_icon.xml", -1L, -1L)));
        }
    }
}
