/*
 * Draws one small piece of screen UI, picked by screenIndex, as a Compose lambda that takes a
 * Composer and an Int of change flags. Each call first asks shouldExecute whether to run. If it
 * declines, the composer skips to the end of the current group. Otherwise one branch of the when
 * emits an icon, image, text label or view-model provider call. Three vector icons (close, search,
 * trending-up) are built from path commands on first use and stored in their holders' cached
 * fields, so later calls reuse the built ImageVector, and any index outside 0 to 28 falls back to
 * a default back icon.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.material.icons.Icons as IconSets
import androidx.compose.ui.graphics.PathFillType as FillType
import androidx.compose.ui.graphics.SolidColor as SolidFill
import androidx.compose.ui.graphics.StrokeCap as LineCap
import androidx.compose.ui.graphics.StrokeJoin as LineJoin
import androidx.compose.ui.graphics.vector.PathNode as PathCommand
import unnamed.screencontent.AppIcons
import unnamed.screencontent.ModifierFactory
import unnamed.screencontent.DensityHelper
import unnamed.screencontent.shouldExecute
import unnamed.screencontent.endGroup
import androidx.compose.runtime.Composer as UiComposer
import unnamed.screencontent.AppTheme
import unnamed.screencontent.AppViewModelProvider
import unnamed.screencontent.BackIcon
import unnamed.screencontent.ClearIcon
import unnamed.screencontent.CloseIcon
import unnamed.screencontent.ColorTint
import unnamed.screencontent.ComposeDefaultValue
import unnamed.screencontent.ComposeSurface
import unnamed.screencontent.IconResource
import unnamed.screencontent.IconViews
import unnamed.screencontent.ImageViews
import unnamed.screencontent.LayerModifiers
import unnamed.screencontent.PaddingModifiers
import unnamed.screencontent.Painters
import unnamed.screencontent.ProfileIcons
import unnamed.screencontent.ScreenColors as AppColors
import unnamed.screencontent.ScreenPalette as Palette
import unnamed.screencontent.SearchIcon
import unnamed.screencontent.TextLabel
import unnamed.screencontent.TransformModifiers
import unnamed.screencontent.TrendingUpIcon
import unnamed.screencontent.TypeStyle
import unnamed.screencontent.VectorPath
import unnamed.screencontent.labelText
import unnamed.screencontent.titleText
import androidx.compose.ui.Modifier

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Implements Function2 with untyped parameters, so callers must pass a Composer as p1 and an Int
 * as p2; the casts at the top of invoke throw ClassCastException otherwise. screenIndex is fixed
 * at construction and selects the same branch on every invocation.
 */
class ScreenContent(@JvmField val screenIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as UiComposer
        val changed = p2 as Int
        // Bit 0 of changed and whether its low two bits equal 2 are handed to shouldExecute. For
        // example, changed = 2 passes (0, false) and changed = 3 passes (1, true). Calling
        // skipToGroupEnd when it declines lets the composer skip this group's contents as a whole.
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return Unit
        }
        // Branches repeat calls without sharing code: 5, 8, 11 and 13 draw the same 16-sized Back
        // image, and 6, 9 and 14 all call ComposeDefaultValue.draw. Editing one copy leaves the
        // others unchanged.
        when (screenIndex) {
            0 -> {
                // The cast throws ClassCastException if deleteIcon.value holds anything but an
                // IconResource; the same holds for the casts in branches 16, 22, 24 and 27.
                val painter = Painters.fromResource(AppIcons.deleteIcon.value as IconResource, composer, 0)
                IconViews.painterIcon(painter, "Delete Item", ModifierFactory.size(Modifier, DensityHelper.screenScaledInt(16, 6, composer)), AppColors.deleteTint, composer, 3128, 0)
            }
            // Renders nothing.
            1 -> Unit
            // Calls provide directly in the current group, with no group of its own.
            2 -> AppViewModelProvider.provide(composer, 0)
            3 -> {
                // Makes the same provide call as branch 2, wrapped in a replace group keyed
                // -205257421. The endGroup(false) after it must stay paired with this start, or
                // the group is left open.
                composer.startReplaceGroup(-205257421)
                AppViewModelProvider.provide(composer, 0)
                composer.endGroup(false)
            }
            4 -> {
                val modifier = ModifierFactory.size(Modifier, DensityHelper.screenScaledInt(16, 6, composer))
                ImageViews.image(Painters.fromResource(AppIcons.removeFromList(IconSets.Filled), composer, 0), "Remove from mylist", modifier, null, null, 0.0f, null, composer, 56, 120)
            }
            5 -> ImageViews.image(Painters.fromResource(AppIcons.back(IconSets.Filled), composer, 0), "Back", ModifierFactory.size(Modifier, DensityHelper.screenScaledInt(16, 6, composer)), null, null, 0.0f, null, composer, 56, 120)
            6 -> ComposeDefaultValue.draw(composer, 0)
            7 -> {
                val style = AppTheme.typography(composer).labelText
                TextLabel.text("Enter your UPI ID", PaddingModifiers.padding(Modifier, DensityHelper.screenScaledInt(1, 6, composer), 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131068)
            }
            8 -> ImageViews.image(Painters.fromResource(AppIcons.back(IconSets.Filled), composer, 0), "Back", ModifierFactory.size(Modifier, DensityHelper.screenScaledInt(16, 6, composer)), null, null, 0.0f, null, composer, 56, 120)
            9 -> ComposeDefaultValue.draw(composer, 0)
            10 -> {
                val modifier = ModifierFactory.size(Modifier, DensityHelper.screenScaledInt(16, 6, composer))
                // The painter is looked up by the name ic_flash, and the image has a null content
                // description.
                ImageViews.image(ComposeSurface.namedPainter("ic_flash", composer), null, modifier, null, null, 0.0f, null, composer, 56, 120)
            }
            11 -> ImageViews.image(Painters.fromResource(AppIcons.back(IconSets.Filled), composer, 0), "Back", ModifierFactory.size(Modifier, DensityHelper.screenScaledInt(16, 6, composer)), null, null, 0.0f, null, composer, 56, 120)
            12 -> {
                // Rotated a quarter turn
                val modifier = LayerModifiers.graphicsLayer(ModifierFactory.size(Modifier, DensityHelper.screenScaledInt(8, 6, composer)), 0.0f, 0.0f, 0.0f, 90.0f, null, 524031)
                val painter = Painters.fromResource(AppIcons.arrow(IconSets.Filled), composer, 0)
                // The painter is tinted with navigationTint through ColorTint.tint. Its size input
                // is 8, against 16 for most images here.
                ImageViews.image(painter, null, modifier, null, null, 0.0f, ColorTint.tint(AppColors.navigationTint), composer, 1572920, 56)
            }
            13 -> ImageViews.image(Painters.fromResource(AppIcons.back(IconSets.Filled), composer, 0), "Back", ModifierFactory.size(Modifier, DensityHelper.screenScaledInt(16, 6, composer)), null, null, 0.0f, null, composer, 56, 120)
            14 -> ComposeDefaultValue.draw(composer, 0)
            15 -> {
                // cached is null on the first run, so this branch builds the vector once and
                // stores it; later runs skip straight to drawing.
                var close = CloseIcon.cached
                if (close == null) {
                    val builder = ImageVector.Builder("Outlined.Close", 24.dp, 24.dp, 24.0f, 24.0f, autoMirror = false)
                    val fill = SolidFill(Palette.black)
                    val path = VectorPath()
                    // The points trace the outline of an X: two bars about 1.41 units thick
                    // crossing at (12, 12), with ends inset between 5 and 19 on each axis. For
                    // example, the step from (19, 6.41) to (17.59, 5) is the squared-off end of
                    // one bar.
                    path.moveTo(19.0f, 6.41f)
                    path.lineTo(17.59f, 5.0f)
                    path.lineTo(12.0f, 10.59f)
                    path.lineTo(6.41f, 5.0f)
                    path.lineTo(5.0f, 6.41f)
                    path.lineTo(10.59f, 12.0f)
                    path.lineTo(5.0f, 17.59f)
                    path.lineTo(6.41f, 19.0f)
                    path.lineTo(12.0f, 13.41f)
                    path.lineTo(17.59f, 19.0f)
                    path.lineTo(19.0f, 17.59f)
                    path.lineTo(13.41f, 12.0f)
                    path.lineTo(19.0f, 6.41f)
                    path.close()
                    // There is a solid black fill at full alpha with the NonZero rule and no
                    // stroke, so the stroke width, cap, join and miter values do not change what
                    // is drawn.
                    close = builder.addPath(
                        pathData = path.nodes,
                        pathFillType = FillType.NonZero,
                        name = "",
                        fill = fill,
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 1.0f,
                        strokeLineCap = LineCap.Butt,
                        strokeLineJoin = LineJoin.Bevel,
                        strokeLineMiter = 1.0f
                    ).build()
                    CloseIcon.cached = close
                }
                IconViews.vectorIcon(close, "Close", ModifierFactory.size(Modifier, DensityHelper.screenScaledInt(24, 6, composer)), Palette.closeTint, composer, 3120, 0)
            }
            16 -> {
                val modifier = ModifierFactory.size(Modifier, DensityHelper.screenScaledInt(16, 6, composer))
                ImageViews.image(Painters.fromResource(AppIcons.copyIcon.value as IconResource, composer, 0), "Copy ID", modifier, null, null, 0.0f, null, composer, 56, 120)
            }
            17 -> {
                var search = SearchIcon.cached
                if (search == null) {
                    val builder = ImageVector.Builder("Filled.Search", 24.dp, 24.dp, 24.0f, 24.0f, autoMirror = false)
                    val fill = SolidFill(Palette.black)
                    val path = VectorPath()
                    // The first subpath is the lens's outer circle, centred at (9.5, 9.5) with
                    // radius 6.5 (spanning 3 to 16 on each axis). It joins a handle that runs from
                    // about (15.5, 14) down to (20.49, 19).
                    path.moveTo(15.5f, 14.0f)
                    path.horizontalLineToRelative(-0.79f)
                    path.lineToRelative(-0.28f, -0.27f)
                    path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                    path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                    path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
                    path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
                    path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                    path.lineToRelative(0.27f, 0.28f)
                    path.verticalLineToRelative(0.79f)
                    path.lineToRelative(5.0f, 4.99f)
                    path.lineTo(20.49f, 19.0f)
                    path.lineToRelative(-4.99f, -5.0f)
                    path.close()
                    // The second subpath traces the lens's inner circle with the same centre and
                    // radius 4.5, spanning 5 to 14 on each axis.
                    path.moveTo(9.5f, 14.0f)
                    path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                    path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
                    path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
                    path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
                    path.close()
                    search = builder.addPath(
                        pathData = path.nodes,
                        pathFillType = FillType.NonZero,
                        name = "",
                        fill = fill,
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 1.0f,
                        strokeLineCap = LineCap.Butt,
                        strokeLineJoin = LineJoin.Bevel,
                        strokeLineMiter = 1.0f
                    ).build()
                    SearchIcon.cached = search
                }
                // searchTint is also the tint used by the Clear icon in branch 18.
                IconViews.vectorIcon(search, "Search", ModifierFactory.size(Modifier, DensityHelper.screenScaledInt(24, 6, composer)), AppColors.searchTint, composer, 3120, 0)
            }
            // ClearIcon.get() supplies the vector, unlike branches 15, 17 and 19, which check and
            // fill their cache inline.
            18 -> IconViews.vectorIcon(ClearIcon.get(), "Clear", ModifierFactory.size(Modifier, DensityHelper.screenScaledInt(24, 6, composer)), AppColors.searchTint, composer, 3120, 0)
            19 -> {
                var trendingUp = TrendingUpIcon.cached
                if (trendingUp == null) {
                    // autoMirror = true lets the vector flip horizontally in right-to-left
                    // layouts, unlike the close and search icons.
                    val builder = ImageVector.Builder("AutoMirrored.Filled.TrendingUp", 24.dp, 24.dp, 24.0f, 24.0f, autoMirror = true)
                    val fill = SolidFill(Palette.black)
                    val path = VectorPath()
                    // The relative steps trace the zigzag outline: (16, 6) to (18.29, 8.29), to
                    // (13.41, 13.17), to (9.41, 9.17), then (2, 16.59) and (3.41, 18). The lower
                    // edge then runs to (9.41, 12), (13.41, 16), (19.71, 9.71) and finally (22,
                    // 12).
                    path.moveTo(16.0f, 6.0f)
                    path.lineToRelative(2.29f, 2.29f)
                    path.lineToRelative(-4.88f, 4.88f)
                    path.lineToRelative(-4.0f, -4.0f)
                    path.lineTo(2.0f, 16.59f)
                    path.lineTo(3.41f, 18.0f)
                    path.lineToRelative(6.0f, -6.0f)
                    path.lineToRelative(4.0f, 4.0f)
                    path.lineToRelative(6.3f, -6.29f)
                    path.lineTo(22.0f, 12.0f)
                    val nodes = path.nodes
                    // VerticalTo(6) is added straight onto the node list taken from path.nodes,
                    // taking the outline from (22, 12) up to (22, 6). That list is what addPath
                    // receives.
                    nodes.add(PathCommand.VerticalTo(6.0f))
                    path.close()
                    trendingUp = builder.addPath(
                        pathData = nodes,
                        pathFillType = FillType.NonZero,
                        name = "",
                        fill = fill,
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 1.0f,
                        strokeLineCap = LineCap.Butt,
                        strokeLineJoin = LineJoin.Bevel,
                        strokeLineMiter = 1.0f
                    ).build()
                    TrendingUpIcon.cached = trendingUp
                }
                // It passes null for both the content description and the modifier, so no size is
                // applied here.
                IconViews.vectorIcon(trendingUp, null, null, AppColors.trendingTint, composer, 3120, 4)
            }
            // This uses the shared BackIcon vector at size input 24, whereas branches 5, 8, 11, 13
            // and 26 draw a back resource as an image.
            20 -> IconViews.vectorIcon(BackIcon.get(), "Back", ModifierFactory.size(Modifier, DensityHelper.screenScaledInt(24, 6, composer)), AppColors.navigationTint, composer, 3120, 0)
            // Same as branch 20 but with a null modifier.
            21 -> IconViews.vectorIcon(BackIcon.get(), "Back", null, AppColors.navigationTint, composer, 3120, 4)
            22 -> {
                val modifier = ModifierFactory.size(Modifier, DensityHelper.screenScaledInt(12, 6, composer))
                ImageViews.image(Painters.fromResource(ProfileIcons.originalIcon.value as IconResource, composer, 0), "original", modifier, null, null, 0.0f, null, composer, 56, 120)
            }
            23 -> {
                // The play icon uses size input 8, the same as the rotated arrow in branch 12.
                val modifier = ModifierFactory.size(Modifier, DensityHelper.screenScaledInt(8, 6, composer))
                ImageViews.image(Painters.fromResource(AppIcons.play(IconSets.Filled), composer, 0), "play icon", modifier, null, null, 0.0f, null, composer, 56, 120)
            }
            24 -> {
                val modifier = ModifierFactory.size(Modifier, DensityHelper.screenScaledInt(16, 6, composer))
                ImageViews.image(Painters.fromResource(ProfileIcons.profileIcon.value as IconResource, composer, 0), "User Profile", modifier, null, null, 0.0f, null, composer, 56, 120)
            }
            25 -> {
                val style = AppTheme.typography(composer).titleText
                // The titleText style is copied with AppPalette.titleColor, so the theme's own
                // title style is left unchanged for other callers such as branch 28.
                TextLabel.text("Subscription settings", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TypeStyle.copy(style, AppPalette.titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer, 6, 0, 131070)
            }
            // Identical to branches 5, 8, 11 and 13 except for size input 20 instead of 16.
            26 -> ImageViews.image(Painters.fromResource(AppIcons.back(IconSets.Filled), composer, 0), "Back", ModifierFactory.size(Modifier, DensityHelper.screenScaledInt(20, 6, composer)), null, null, 0.0f, null, composer, 56, 120)
            27 -> {
                // Mirrored horizontally
                val modifier = TransformModifiers.scale(ModifierFactory.size(Modifier, DensityHelper.screenScaledInt(12, 6, composer)), -1.0f, 1.0f)
                val painter = Painters.fromResource(AppIcons.copyIcon.value as IconResource, composer, 0)
                // The copy resource drawn here is the same one as branch 16, mirrored, size input
                // 12 and tinted with copyTint.
                IconViews.painterIcon(painter, "Copy Transaction ID", modifier, AppColors.copyTint, composer, 3128, 0)
            }
            // Uses titleText unchanged, unlike branch 25, which recolours it.
            28 -> TextLabel.text("Transaction History", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).titleText, composer, 6, 0, 131070)
            else -> IconViews.vectorIcon(BackIcon.get(), "Back", null, 0L, composer, 48, 12)
        }
        // Every path that does not skip ends here. Unit is returned because the Function2
        // signature requires an Any? result.
        return Unit
    }
}
