/*
 * A no-argument Kotlin function that returns a Compose Multiplatform DrawableResource chosen by an
 * integer fixed in the constructor. Each case pairs an id of the form "drawable:" plus a file stem
 * with one ResourceItem. That item's path is a shared composeResources prefix, the same stem and
 * the file's extension. A caller keeps one instance per drawable and calls invoke when it needs
 * the resource.
 */
package unnamed;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * $arity picks one drawable. The number-to-drawable mapping is fixed, so renumbering a case
 * changes what existing callers get. Every call builds a new DrawableResource; nothing is cached
 * here.
 */
public final class DrawableResourceProvider implements Function0 {
    /**
     * Valid values run from 0 to 28. Anything else, negative numbers included, falls to the
     * default branch, so a wrong index quietly yields share_icon rather than an error.
     */
    public final int $arity;

    public DrawableResourceProvider(int i) {
        this.$arity = i;
    }

    @Override
    public final Object invoke() {
        // The return type is Object because the class implements the raw Function0, so a caller
        // must cast the result to DrawableResource to use it as one.
        int i = this.$arity;
        // Thirty drawables are reachable: twenty-nine numbered cases plus the default. A new
        // drawable needs a new case number, but using 29 would take that number from share_icon,
        // which callers passing 29 now get through the default.
        switch (i) {
            case 0:
                // The id and the path must name the same stem. The two trailing -1L arguments are
                // the same in every case.
                return new DrawableResource("drawable:ic_tick", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_tick.xml", -1L, -1L)));
            // Each asset has one item with no qualifiers, so the same file serves every
            // configuration.
            case 1:
                return new DrawableResource("drawable:ic_trust", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_trust.xml", -1L, -1L)));
            case 2:
                return new DrawableResource("drawable:ic_upi", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_upi.xml", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:ic_upi_circle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_upi_circle.xml", -1L, -1L)));
            case 4:
                // Extensions differ between entries (.xml, .webp, .png), so the path cannot be
                // derived from the id alone; check the real file name when editing a case.
                return new DrawableResource("drawable:google_logo_white_bg", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/google_logo_white_bg.webp", -1L, -1L)));
            case 5:
                return new DrawableResource("drawable:ic_user", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_user.xml", -1L, -1L)));
            case 6:
                // Names such as ic_8, ic_1 and ic_9 are kept apart only by cases 6, 16 and 17, so
                // the case number is a caller's only link to the file.
                return new DrawableResource("drawable:ic_8", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_8.xml", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:ic_video", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_video.xml", -1L, -1L)));
            case 8:
                return new DrawableResource("drawable:ic_volume_off", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_volume_off.xml", -1L, -1L)));
            case 9:
                return new DrawableResource("drawable:ic_volume_on", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_volume_on.xml", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:ic_warning", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_warning.xml", -1L, -1L)));
            case 11:
                return new DrawableResource("drawable:ic_wave", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_wave.xml", -1L, -1L)));
            case 12:
                // Example: $arity 12 returns the resource with id drawable:india_flag, backed by
                // india_flag.webp.
                return new DrawableResource("drawable:india_flag", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/india_flag.webp", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:notif_banner_icon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/notif_banner_icon.webp", -1L, -1L)));
            case 14:
                return new DrawableResource("drawable:payment_bg", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/payment_bg.webp", -1L, -1L)));
            case 15:
                return new DrawableResource("drawable:profile_avatar", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/profile_avatar.xml", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:ic_1", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_1.xml", -1L, -1L)));
            case 17:
                return new DrawableResource("drawable:ic_9", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_9.xml", -1L, -1L)));
            case 18:
                // profile_avatar (case 15, .xml) and profile_avatar_top_bar (case 18, .webp) are
                // distinct files; swapping the two numbers swaps what their callers receive.
                return new DrawableResource("drawable:profile_avatar_top_bar", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/profile_avatar_top_bar.webp", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:start_trial_ddl_bg", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/start_trial_ddl_bg.webp", -1L, -1L)));
            case 20:
                return new DrawableResource("drawable:start_trial_primary_separator", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/start_trial_primary_separator.webp", -1L, -1L)));
            case 21:
                // One of only two .png files here; the other is user_profile_check in case 24.
                return new DrawableResource("drawable:stv_original_icon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/stv_original_icon.png", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:thumb_error", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/thumb_error.webp", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:thumb_loader", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/thumb_loader.webp", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:user_profile_check", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/user_profile_check.png", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:restore_purchase_icon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/restore_purchase_icon.webp", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:search_icon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/search_icon.webp", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:search_no_results", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/search_no_results.webp", -1L, -1L)));
            case 28:
                return new DrawableResource("drawable:section_bg_gradient", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/section_bg_gradient.xml", -1L, -1L)));
            // Catch-all: $arity 29 lands here, and so do -1 and 100; each returns share_icon.xml.
            default:
                return new DrawableResource("drawable:share_icon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/share_icon.xml", -1L, -1L)));
        }
    }
}
