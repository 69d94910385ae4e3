// Written: names the first-commit copy unnamed/ComposeUtils3.java (foundation 1.9.4
// DefaultTextContextMenuDropdownProvider: DefaultTextContextMenuDropdown, IconBox, OpenContextMenu,
// ProvideDefaultTextContextMenuDropdown) builds on, written from javap -c of the library's own code; where the
// library calls its own private composables these call the copy's.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed.composelibs12.menu

import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.TextMenuS12Bridge
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.PopupPositionProvider
import unnamed.ComposeUtils3

/** OpenContextMenu's position provider: MaintainWindowPositionPopupPositionProvider over the given one. */
class SheetHolder(provider: PopupPositionProvider) :
    PopupPositionProvider by TextMenuS12Bridge.maintainWindowPosition(provider)

/** OpenContextMenu's anchor (OpenContextMenu$lambda$3$lambda$2): the provider's position, rounded. Kind 0 only. */
class SheetStateCallback(
    private val kind: Int,
    private val provider: TextContextMenuDataProvider,
    private val coordinates: () -> LayoutCoordinates,
) : () -> IntOffset {
    override fun invoke(): IntOffset = provider.position(coordinates()).round()
}

/** IconBox's content scale (ContentScale.Fit). */
object ContentAlignment {
    @JvmField
    val center: ContentScale = ContentScale.Fit
}

/** Modifier.size(dp) (SizeKt.size-3ABfNKs; the Dp as its float value). */
object LayoutWeight {
    @JvmStatic
    fun weight(modifier: Modifier, size: Float): Modifier = modifier.size(androidx.compose.ui.unit.Dp(size))
}

/** IconBox's size: ContextMenuSpec.IconSize (in dp). */
object Palette {
    @JvmField
    val surface: Float = ContextMenuSpec.IconSize.value
}

/** ColorFilter.tint(color) with the default blend mode. */
class ColorFilterHolder {
    companion object {
        fun createTint(companion: Companion, color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))
    }
}

/** Modifier.paint with its $default mask (2: sizeToIntrinsics, 4: alignment, 16: alpha left to the defaults). */
object PaintS12 {
    @JvmStatic
    fun paint(
        modifier: Modifier, painter: Painter, alignment: Alignment?, contentScale: ContentScale, alpha: Float,
        colorFilter: ColorFilter?, mask: Int,
    ): Modifier = modifier.paint(
        painter,
        sizeToIntrinsics = if (mask and 2 != 0) true else false,
        alignment = if (mask and 4 != 0) Alignment.Center else alignment!!,
        contentScale = contentScale,
        alpha = if (mask and 16 != 0) 1f else alpha,
        colorFilter = colorFilter,
    )
}

/** The menu lambda ProvideDefaultTextContextMenuDropdown hands ProvideBasicTextContextMenu (lambda$636288403). */
class ShowSheetLambda :
    (TextContextMenuSession, TextContextMenuDataProvider, () -> LayoutCoordinates, Composer, Int) -> Unit {
    override fun invoke(
        session: TextContextMenuSession, provider: TextContextMenuDataProvider, coordinates: () -> LayoutCoordinates,
        composer: Composer, changed: Int,
    ) {
        var dirty = changed
        if (changed and 6 == 0) {
            val c = if (changed and 8 == 0) composer.changed(session) else composer.changedInstance(session)
            dirty = dirty or (if (c) 4 else 2)
        }
        if (changed and 48 == 0) {
            val c = if (changed and 64 == 0) composer.changed(provider) else composer.changedInstance(provider)
            dirty = dirty or (if (c) 32 else 16)
        }
        if (changed and 384 == 0) {
            dirty = dirty or (if (composer.changedInstance(coordinates)) 256 else 128)
        }
        if (composer.shouldExecute((dirty and 1171) != 1170, dirty and 1)) {
            ComposeUtils3.ShowSheet(session, provider, coordinates, composer, (14 and dirty) or (112 and dirty) or (896 and dirty))
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The copy's ComposableSingletons holder of that lambda. */
object Surfaces {
    @JvmField
    val surface = ShowSheetLambda()
}
