/*
 * Lazily supplies one fixed value per variant: message text for device add and device utility
 * logging, a Ktor logger named for the SaveBody plugin, Unit, Boolean.TRUE, and Compose drawable
 * resources pointing at files under the generated composeResources folder. The Function0 form lets
 * a caller defer building the text or resource until invoke runs. Nothing is cached, so each
 * invoke on a drawable variant builds a new DrawableResource.
 */
package unnamed;

import io.ktor.client.plugins.DoubleReceivePluginKt;

import kotlin.Unit;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.jvm.functions.Function0;

public final class ResourceSupplier implements Function0 {
    /**
     * Selects the returned value; 0 to 28 have their own case, and every other value, negative
     * ones included, yields the ic_episode drawable.
     */
    public final int variant;

    public ResourceSupplier(int variant) {
        this.variant = variant;
    }

    public ResourceSupplier(DeviceAddHandler handler, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        // The switch reads only the final variant, so repeated calls on one instance return equal
        // constants and fresh objects for the logger and drawables.
        switch (i) {
            case 0:
                // Variants 0, 1, 2 and 4 return constant strings with the Core_DeviceAddHandler or
                // Core_DeviceUtils prefix; the string for 2 ends in a colon and a space.
                return "Core_DeviceAddHandler initiateDeviceAdd() : pending or Another request already in progress";
            case 1:
                return "Core_DeviceAddHandler initiateDeviceAdd() : Initiating device add call";
            case 2:
                return "Core_DeviceAddHandler initiateDeviceAdd() : ";
            case 3:
                return com.moengage.core.internal.model.data.a.a();
            case 4:
                return "Core_DeviceUtils getAndroidId()";
            case 5:
                // Creates a new Ktor logger named io.ktor.client.plugins.SaveBody on each call.
                return io.ktor.util.logging.KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.SaveBody");
            case 6:
                // Variants 6 and 7 return the Unit singleton and Boolean.TRUE.
                return Unit.INSTANCE;
            case 7:
                float dimen = 0f;
                return Boolean.TRUE;
            case 8:
                // Every drawable case follows one pattern: the id is drawable: plus the file's
                // base name, and a single ResourceItem with the empty qualifier set points at the
                // file in the generated resources folder, with offset and size both -1. A new
                // one-element set and DrawableResource are built on each call; for example,
                // variant 8 gives id drawable:app_update_downloading backed by
                // app_update_downloading.webp.
                return new DrawableResource("drawable:app_update_downloading", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/app_update_downloading.webp", -1L, -1L)));
            case 9:
                return new DrawableResource("drawable:ic_ads_block", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_ads_block.xml", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:app_update_notif_icon", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/app_update_notif_icon.webp", -1L, -1L)));
            case 11:
                return new DrawableResource("drawable:ic_amazonpay", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_amazonpay.xml", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:ic_arrow_back", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_arrow_back.xml", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:ic_bhim", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_bhim.xml", -1L, -1L)));
            case 14:
                return new DrawableResource("drawable:ic_bookmark", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_bookmark.xml", -1L, -1L)));
            case 15:
                return new DrawableResource("drawable:ic_bookmark_filled", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_bookmark_filled.xml", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:ic_bookmark_filled_color", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_bookmark_filled_color.xml", -1L, -1L)));
            case 17:
                return new DrawableResource("drawable:ic_check_circle", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_check_circle.xml", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:ic_copy", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_copy.xml", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:ic_10", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_10.xml", -1L, -1L)));
            case 20:
                return new DrawableResource("drawable:ic_cred", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_cred.xml", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:ic_cross", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_cross.xml", -1L, -1L)));
            case 22:
                // One of three webp-backed drawables, with variants 8 and 10; the remaining
                // drawable variants point at xml files.
                return new DrawableResource("drawable:banner_close_icon", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/banner_close_icon.webp", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:ic_cross_red", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_cross_red.xml", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:ic_customer_service", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_customer_service.xml", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:ic_delete", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_delete.xml", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:ic_document", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_document.xml", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:ic_download", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_download.xml", -1L, -1L)));
            case 28:
                return new DrawableResource("drawable:ic_dual_device", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_dual_device.xml", -1L, -1L)));
            default:
                // Fallback for variant 29 and any value outside 0 to 28, so an unexpected variant
                // still yields a drawable rather than an exception.
                return new DrawableResource("drawable:ic_episode", SetFactory.of(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/drawable/ic_episode.xml", -1L, -1L)));
        }
    }
}
