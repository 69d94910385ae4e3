/*
 * Builds one Compose Multiplatform DrawableResource picked by the index given at construction.
 * Each resource ID is "drawable:" plus the file's base name, and it holds a single ResourceItem
 * that has an empty qualifier set, a path under composeResources, and offset and size both -1.
 * Indexes 0 to 28 map to named icons and any other value maps to ic_new_tab_unselected. Every call
 * to invoke creates a new resource object; nothing is cached.
 */
package unnamed;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class DrawableResourceSupplier implements Function0 {

    /**
     * Fixed for the object's life, so one supplier always yields the same drawable; callers must
     * use the same index-to-icon mapping as the switch below.
     */
    public final int index;

    public DrawableResourceSupplier(int index) {
        this.index = index;
    }

    /**
     * Builds a new DrawableResource on each call, so two calls return equal content but distinct
     * objects.
     */
    public final Object invoke() {
        switch (index) {
            case 0:
                // An empty qualifier set means the one file serves every configuration; there are
                // no density or theme variants.
                return new DrawableResource("drawable:ic_2", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_2.xml", -1L, -1L)));
            case 1:
                return new DrawableResource("drawable:ic_error", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_error.xml", -1L, -1L)));
            case 2:
                return new DrawableResource("drawable:ic_error_cancel_24", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_error_cancel_24.xml", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:ic_error_yellow", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_error_yellow.xml", -1L, -1L)));
            case 4:
                return new DrawableResource("drawable:check_green", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/check_green.xml", -1L, -1L)));
            case 5:
                return new DrawableResource("drawable:ic_explore_off", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_explore_off.xml", -1L, -1L)));
            case 6:
                return new DrawableResource("drawable:ic_explore_on", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_explore_on.xml", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:ic_forward", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_forward.xml", -1L, -1L)));
            case 8:
                return new DrawableResource("drawable:ic_google_play", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_google_play.xml", -1L, -1L)));
            case 9:
                return new DrawableResource("drawable:ic_googlepay", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_googlepay.xml", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:ic_hd", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_hd.xml", -1L, -1L)));
            case 11:
                // The order is not alphabetical (ic_3 sits at 11 and ic_4 at 22), so renumbering
                // or inserting cases changes which icon existing callers get.
                return new DrawableResource("drawable:ic_3", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_3.xml", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:ic_hdfc", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_hdfc.xml", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:ic_heart", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_heart.xml", -1L, -1L)));
            case 14:
                // The only entry that loads a webp file; every other entry loads an xml drawable.
                return new DrawableResource("drawable:ic_heart_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_heart_filled.webp", -1L, -1L)));
            case 15:
                return new DrawableResource("drawable:ic_home_off", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_home_off.xml", -1L, -1L)));
            case 16:
                // The resource ID uses an underscore while the file name uses a hyphen, so the ID
                // and the path differ here.
                return new DrawableResource("drawable:compose_multiplatform", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/compose-multiplatform.xml", -1L, -1L)));
            case 17:
                return new DrawableResource("drawable:ic_home_on", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_home_on.xml", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:ic_icici", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_icici.xml", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:ic_info", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_info.xml", -1L, -1L)));
            case 20:
                return new DrawableResource("drawable:ic_insurance", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_insurance.xml", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:ic_list", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_list.xml", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:ic_4", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_4.xml", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:ic_lock", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_lock.xml", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:ic_logout", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_logout.xml", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:ic_navi", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_navi.xml", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:ic_new_drama", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_new_drama.xml", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:ic_new_tab_selected", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_new_tab_selected.xml", -1L, -1L)));
            case 28:
                // The highest named index; 29 and above, and any negative index, fall through to
                // the default.
                return new DrawableResource("drawable:error_icon_otp", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/error_icon_otp.xml", -1L, -1L)));
            default:
                // Example: new DrawableResourceSupplier(-1).invoke() and new
                // DrawableResourceSupplier(40).invoke() both return ic_new_tab_unselected.
                return new DrawableResource("drawable:ic_new_tab_unselected", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_new_tab_unselected.xml", -1L, -1L)));
        }
    }
}
