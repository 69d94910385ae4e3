package unnamed.likeshare;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.storymax.reels.shorts.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.DispatchTextBridge;
import unnamed.IconStyles;
import unnamed.UiKitBridge;

/**
 * The names LikeShareButtonsKt (the Explore like, My List and share buttons) and LambdaSwitch (the player's icons: back,
 * rewind, forward and the side column's My List, Episodes and share) call, over the real Compose API.
 */
public final class LikeShareNames {
    private LikeShareNames() {
    }

    /** An app icon: a drawable of the app (placeholder art, res/drawable). */
    public static final class VectorIcon {
        final int id;

        VectorIcon(int id) {
            this.id = id;
        }
    }

    /** The set the app's icons are drawn from. */
    public static final class IconSet {
    }

    /** The icon group a getter is asked for; the app's art has one drawable whatever the group. */
    public static final class IconGroups {
        public static final class Filled {
            public static final Filled INSTANCE = new Filled();
        }
    }

    /** The marker a composable body reads before drawing; nothing reads it further. */
    public static final class GroupMarker {
    }

    public static final class ComposeMarkers {
        public static final GroupMarker defaultMarker = new GroupMarker();
    }

    public static final class AppIcons {
        public static final IconSet iconSet = new IconSet();
        public static final Lazy<VectorIcon> likeIcon = LazyKt.lazy(() -> new VectorIcon(R.drawable.ic_like));
        public static final Lazy<VectorIcon> likedIcon = LazyKt.lazy(() -> new VectorIcon(R.drawable.ic_liked));
        public static final Lazy<VectorIcon> listAddIcon = LazyKt.lazy(() -> new VectorIcon(R.drawable.ic_list_add));
        public static final Lazy<VectorIcon> shareIcon = LazyKt.lazy(() -> new VectorIcon(R.drawable.ic_share));
        public static final Lazy<VectorIcon> rewindIcon = LazyKt.lazy(() -> new VectorIcon(R.drawable.ic_rewind));
        public static final Lazy<VectorIcon> forwardIcon = LazyKt.lazy(() -> new VectorIcon(R.drawable.ic_forward));
        /** Not in My List: the plus Explore's button draws. */
        public static final Lazy<VectorIcon> myListIcon = listAddIcon;
        public static final Lazy<VectorIcon> episodesIcon = LazyKt.lazy(() -> new VectorIcon(R.drawable.ic_episodes));

        public static VectorIcon listAddedIcon(IconStyles.Default style) {
            return new VectorIcon(R.drawable.ic_list_added);
        }

        /** In My List: the tick Explore's button draws. */
        public static VectorIcon listIcon(IconGroups.Filled group) {
            return new VectorIcon(R.drawable.ic_list_added);
        }

        public static VectorIcon backIcon(IconGroups.Filled group) {
            return new VectorIcon(R.drawable.ic_back);
        }
    }

    public static final class IconPainters {
        public static Painter rememberPainter(VectorIcon icon, Composer composer, int changed) {
            return PainterResources_androidKt.painterResource(icon.id, composer, 0);
        }
    }

    /** A remembered painter of an app icon. */
    public static final class IconPainter {
        final Painter painter;

        IconPainter(Painter painter) {
            this.painter = painter;
        }
    }

    public static final class PainterFactory {
        public static IconPainter rememberVector(VectorIcon icon, Composer composer, int changed) {
            return new IconPainter(IconPainters.rememberPainter(icon, composer, changed));
        }
    }

    public static final class ImageComposables {
        public static void image(IconPainter painter, String contentDescription, Modifier modifier, Alignment alignment,
                ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
            IconImage.show(painter.painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
        }
    }

    /** material3's Icon: the painter drawn in the tint. */
    public static final class IconComposables {
        public static void icon(IconPainter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
            DispatchTextBridge.dispatchIcon(painter.painter, contentDescription, modifier, tint, composer, 0);
        }
    }

    /** foundation's Image. */
    public static final class IconImage {
        public static void show(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
                ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
            ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
        }
    }

    public static final class LayoutWeight {
        public static Modifier size(Modifier modifier, float size) {
            return UiKitBridge.size(modifier, size);
        }
    }

    /** The app's screen-scaled dp (UiKitBridge.sdp). */
    public static final class ComposeUtilsKt {
        public static float screenScaledInt(int value, int changed, Composer composer) {
            return UiKitBridge.sdp(value, changed, composer);
        }
    }

    public static final class LogPrinter {
        public static Modifier scale(Modifier modifier, float scaleX, float scaleY) {
            return ScaleKt.scale(modifier, scaleX, scaleY);
        }
    }
}
