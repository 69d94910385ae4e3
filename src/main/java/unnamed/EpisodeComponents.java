/*
 * Draws the episode screens' Jetpack Compose pieces: a title tile, a thumbnail card, a paged
 * episode picker, a section header and a list row. Each method opens a restart group and folds the
 * composer's change checks into a dirty bit set. It skips the body when every input reports
 * unchanged; otherwise it emits layout nodes by creating or reusing a node and pushing measure
 * policy, composition locals, key hash and modifier into it. Branches open their own replaceable
 * groups and remembered values are read in a fixed order, so the sequence of group, remember and
 * changed calls must stay the same on every pass. EpisodePager keeps the most state, sharing
 * pager, list, offset and scope state between PagerEffect, PagerSyncEffect and a PagerContent
 * lambda shown through ProgressOverlay.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata;

import unnamed.episodes12.Episode12Bridge.AlignmentBias;
import unnamed.episodes12.Episode12Bridge.AlignmentCompanion;
import unnamed.episodes12.Episode12Bridge.AlignmentSpec;
import unnamed.episodes12.Episode12Bridge.AppTypography;
import unnamed.episodes12.Episode12Bridge.Arrangements;
import unnamed.episodes12.Episode12Bridge.BorderModifiers;
import unnamed.episodes12.Episode12Bridge.BoxLayouts;
import unnamed.episodes12.Episode12Bridge.BoxPolicy;
import unnamed.episodes12.Episode12Bridge.Clickables;
import unnamed.episodes12.Episode12Bridge.ColorCompat;
import unnamed.episodes12.Episode12Bridge.ColumnDefaults;
import unnamed.episodes12.Episode12Bridge.ColumnLayouts;
import unnamed.episodes12.Episode12Bridge.ColumnPolicy;
import unnamed.episodes12.Episode12Bridge.ColumnScopeImpl;
import unnamed.episodes12.Episode12Bridge.ColumnWeights;
import unnamed.episodes12.Episode12Bridge.ComposeErrors;
import unnamed.episodes12.Episode12Bridge.ComposeNodes;
import unnamed.episodes12.Episode12Bridge.ComposeSupport;
import unnamed.episodes12.Episode12Bridge.ComposeSurface;
import unnamed.episodes12.Episode12Bridge.ComposeUtils;
import unnamed.episodes12.Episode12Bridge.Composer2;
import unnamed.episodes12.Episode12Bridge.ComposerCompanion;
import unnamed.episodes12.Episode12Bridge.ComposerKt;
import unnamed.episodes12.Episode12Bridge.CompositionLocals;
import unnamed.episodes12.Episode12Bridge.CornerShapes;
import unnamed.episodes12.Episode12Bridge.DensityHelper;
import unnamed.episodes12.Episode12Bridge.DpValue;
import unnamed.episodes12.Episode12Bridge.Effects;
import unnamed.episodes12.Episode12Bridge.EpisodeColors;
import unnamed.episodes12.Episode12Bridge.EpisodeListItemRecord;
import unnamed.episodes12.Episode12Bridge.EpisodeRestartLambda;
import unnamed.episodes12.Episode12Bridge.EpisodeThumbnailCardRecord;
import unnamed.episodes12.Episode12Bridge.FontFamilyRef;
import unnamed.episodes12.Episode12Bridge.FontLoader;
import unnamed.episodes12.Episode12Bridge.FontResource;
import unnamed.episodes12.Episode12Bridge.FontResources;
import unnamed.episodes12.Episode12Bridge.FontWeightValue;
import unnamed.episodes12.Episode12Bridge.HeaderSingletons;
import unnamed.episodes12.Episode12Bridge.IconButtons;
import unnamed.episodes12.Episode12Bridge.IconComposables;
import unnamed.episodes12.Episode12Bridge.ImageComposables;
import unnamed.episodes12.Episode12Bridge.ImagePainter;
import unnamed.episodes12.Episode12Bridge.ImageResources;
import unnamed.episodes12.Episode12Bridge.LayoutNodes;
import unnamed.episodes12.Episode12Bridge.LayoutUtils;
import unnamed.episodes12.Episode12Bridge.LazyListStates;
import unnamed.episodes12.Episode12Bridge.ListSizeProvider;
import unnamed.episodes12.Episode12Bridge.LockIcons;
import unnamed.episodes12.Episode12Bridge.MaterialIcons;
import unnamed.episodes12.Episode12Bridge.ModifierBlock;
import unnamed.episodes12.Episode12Bridge.ModifierExtensions;
import unnamed.episodes12.Episode12Bridge.MutableStateRef;
import unnamed.episodes12.Episode12Bridge.PaddingModifiers;
import unnamed.episodes12.Episode12Bridge.PagerContent;
import unnamed.episodes12.Episode12Bridge.PagerRecord;
import unnamed.episodes12.Episode12Bridge.PagerStates;
import unnamed.episodes12.Episode12Bridge.PainterImages;
import unnamed.episodes12.Episode12Bridge.PainterResources;
import unnamed.episodes12.Episode12Bridge.ResourceIds;
import unnamed.episodes12.Episode12Bridge.RowLayouts;
import unnamed.episodes12.Episode12Bridge.RowPolicy;
import unnamed.episodes12.Episode12Bridge.RowScopeImpl;
import unnamed.episodes12.Episode12Bridge.SectionHeaderRecord;
import unnamed.episodes12.Episode12Bridge.ShapeHolder;
import unnamed.episodes12.Episode12Bridge.SizeModifiers;
import unnamed.episodes12.Episode12Bridge.SourceMarker;
import unnamed.episodes12.Episode12Bridge.StateFactory;
import unnamed.episodes12.Episode12Bridge.TextComposables;
import unnamed.episodes12.Episode12Bridge.TextOverflows;
import unnamed.episodes12.Episode12Bridge.TextStyles;
import unnamed.episodes12.Episode12Bridge.Updater;
import unnamed.episodes12.Episode12Bridge.VerticalArrangement;
import unnamed.episodes12.PagerEffect;
import unnamed.episodes12.PagerSyncEffect;
import unnamed.player2s11.Player2S11Bridge.ComposerHolder;

public abstract class EpisodeComponents {
    /**
     * Draws one episode tile inside a full-size centered box. A selected episode that is not a
     * trailer gets a rounded primary border and a play icon in place of its title. Every other
     * episode shows its title, in the primary color only for a selected trailer, plus a lock
     * overlay when locked.
     */
    public static final void EpisodeTitleBox(EpisodeMetadata metadata, int selectedEpisodeId, String currentEpisodeId, Composer composer, int changed) {
        Composer composerImpl = composer;
        // The restart group lets the composer re-run just this call when something it read
        // changes; endRestartGroup at the end closes it on both the executing and the skipping
        // path.
        composerImpl.startRestartGroup(1385887570);
        Applier applier = composerImpl.getApplier();
        // Change flags: bits 1-3 for the episode, bits 4-6 for the selected id.
        int dirty = changed | (composerImpl.changed(metadata) ? 4 : 2) | (composerImpl.changed(selectedEpisodeId) ? 32 : 16);
        // Traced with changed passed as 0: an unchanged metadata adds 2 and an unchanged id adds
        // 16, so dirty & 0x13 is 18 and the body is skipped with skipToGroupEnd. A changed input
        // adds 4 or 32 instead, the masked value is no longer 18, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            SourceMarker sourceMarker = ComposerKt.sourceMarker;
            // Ids are compared as ints on every executing pass rather than remembered, unlike
            // EpisodeThumbnailCard, which stores the same comparison.
            boolean isSelected = metadata.getEpisodeId() == selectedEpisodeId;
            boolean isTrailer = metadata.isTrailer();
            boolean locked = metadata.isLocked();
            Modifier modifier = Modifier.Companion;
            // The tile fills its parent, and the border modifier is chained after this one so it
            // is drawn around the full size.
            Modifier fullSize = SizeModifiers.fillMaxSize(modifier, 1.0F);
            Modifier border;
            // Only a selected regular episode gets the border; a selected trailer is marked later
            // by its title color instead.
            if (isSelected && !isTrailer) {
                // Each branch opens a group with its own key, even the empty else branch, so the
                // composer can tell which branch produced the slots on the previous pass; dropping
                // the empty group would shift every slot that follows.
                composerImpl.startReplaceableGroup(-543574873);
                // Border width and corner radius are taken from DensityHelper for the base values
                // 1.5 and 4 rather than written as fixed literals.
                float borderWidth = DensityHelper.screenScaledDouble(1.5, composerImpl);
                ThemeColors.instance.getClass();
                border = BorderModifiers.border(modifier, borderWidth, ThemeColors.primary(composerImpl),
                        CornerShapes.rounded(DensityHelper.screenScaledInt(4, 6, composerImpl)));
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(398114746);
                composerImpl.endReplaceableGroup();
                // Unselected tiles and trailers keep the bare Modifier.Companion, so the then()
                // call below adds nothing to fullSize.
                border = modifier;
            }
            Modifier boxModifier = fullSize.then(border);
            AlignmentCompanion.Companion.getClass();
            AlignmentBias center = AlignmentSpec.center;
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
            // The key hash is read before the node starts, so the node is tagged with the position
            // of this call in the composition.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutUtils.materializeWithGroup(composerImpl, boxModifier);
            ComposerHolder.Companion.getClass();
            LayoutNodes.Constructor constructor = ComposeNodes.constructor;
            // With no applier the call ends here by throwing, before startReusableNode, so no
            // half-built node is left open.
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // On the first composition at this position getInserting is true and a new node is
            // built from constructor; later passes reuse the existing node. Each startReusableNode
            // in this file is matched by exactly one endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.SetPolicy setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            // Every node in this file is updated in the same order: measure policy, composition
            // locals, key hash with a reconcile check, then the materialized modifier. Copying a
            // node block means keeping all of these steps together.
            Updater.setIfChanged(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeNodes.SetContext setCompositionContext = ComposeNodes.setCompositionContext;
            Updater.setIfChanged(composerImpl, localMap, setCompositionContext);
            Integer hash = hashCode;
            ComposeNodes.SetHash setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
            Updater.setHash(composerImpl, hash, setCompositeKeyHash);
            ComposeNodes.NodeCheck nodeCheck = ComposeNodes.nodeCheck;
            Updater.reconcile(composerImpl, nodeCheck);
            ComposeNodes.SetModifier setModifier = ComposeNodes.setModifier;
            Updater.setIfChanged(composerImpl, materialized, setModifier);
            // ColumnDefaults.instance serves as the box scope whose align calls position the
            // children emitted inside this box.
            ColumnDefaults boxScope = ColumnDefaults.instance;
            // Same test as the border, repeated now that the node is open so the icon lands inside
            // the box.
            if (isSelected && !isTrailer) {
                composerImpl.startReplaceableGroup(-41031480);
                ImagePainter playPainter = PainterResources.painterResource(ImageResources.of(ResourceIds.Drawables.playIcon), composerImpl, 0);
                ThemeColors.instance.getClass();
                long primaryColor = ThemeColors.primary(composerImpl);
                // The play icon replaces the title completely, so a selected regular tile shows no
                // text and no lock overlay even when the episode is locked.
                IconComposables.Icon(playPainter, "Currently playing", SizeModifiers.size(modifier, DensityHelper.screenScaledInt(16, 6, composerImpl)),
                        primaryColor, composerImpl, 56, 0);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-40753689);
                String episodeTitle = metadata.getEpisodeTitle();
                AppTypography.instance.getClass();
                TextStyle titleStyle = AppTypography.current(composerImpl).bodyMedium;
                long titleColor;
                // A trailer that is the selected episode gets the primary color; any other tile
                // reaching this branch uses EpisodeColors.defaultText.
                if (isTrailer && isSelected) {
                    composerImpl.startReplaceableGroup(-40594504);
                    ThemeColors.instance.getClass();
                    titleColor = ThemeColors.primary(composerImpl);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-40527172);
                    composerImpl.endReplaceableGroup();
                    EpisodeColors.instance.getClass();
                    titleColor = EpisodeColors.defaultText;
                }
                TextComposables.Text(episodeTitle, null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066);
                // The lock overlay lives inside the title branch, so it is emitted only for locked
                // tiles that are not showing the play icon.
                if (locked) {
                    composerImpl.startReplaceableGroup(-40408039);
                    // The overlay box is sized with fillMaxSize fraction 0.33, aligned to the
                    // tile's top-end corner, clipped to the corner shape and filled with the scrim
                    // color.
                    Modifier overlayClip = ModifierExtensions.clip(boxScope.align(SizeModifiers.fillMaxSize(modifier, 0.33F), AlignmentSpec.topEnd),
                            CornerShapes.roundedCorners(0.0F, 0.0F, 0.0F, DensityHelper.screenScaledInt(4, 6, composerImpl), 7));
                    EpisodeColors.instance.getClass();
                    Modifier overlayBackground = ComposeUtils.background(overlayClip, EpisodeColors.scrim, ShapeHolder.instance);
                    // The overlay is its own box node nested in the tile box, with children
                    // starting at its top-start corner unless they align themselves.
                    BoxPolicy overlayPolicy = BoxLayouts.measurePolicy(AlignmentSpec.topStart, false);
                    int overlayHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap overlayLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier overlayMaterialized = LayoutUtils.materializeWithGroup(composerImpl, overlayBackground);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.setIfChanged(composerImpl, overlayPolicy, setMeasurePolicy);
                    Updater.setIfChanged(composerImpl, overlayLocalMap, setCompositionContext);
                    // ComposeSupport.updateHash takes the hash setter and the node check in one
                    // call, where the outer node used setHash and reconcile separately.
                    ComposeSupport.updateHash(overlayHash, composerImpl, setCompositeKeyHash, composerImpl, nodeCheck);
                    Updater.setIfChanged(composerImpl, overlayMaterialized, setModifier);
                    MaterialIcons.instance.getClass();
                    ImageVector lockIcon = LockIcons.get();
                    long lockTint = EpisodeColors.lockedTint;
                    // align(center) centers the lock icon inside the overlay, overriding the
                    // overlay's top-start policy for this child.
                    IconComposables.Icon(lockIcon, "Locked episode",
                            boxScope.align(SizeModifiers.size(modifier, DensityHelper.screenScaledInt(12, 6, composerImpl)), center), lockTint,
                            composerImpl, 48, 0);
                    // Closes the overlay node only; the tile box is closed after the title branch
                    // ends.
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-39734378);
                    composerImpl.endReplaceableGroup();
                }
                composerImpl.endReplaceableGroup();
            }
            // Closes the outer tile box; both the play-icon branch and the title branch reach this
            // call.
            composerImpl.endNode();
        } else {
            // On a skipped pass the composer keeps the nodes and slots emitted last time for this
            // whole group.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can invalidate the call; otherwise
        // the record below keeps the arguments so the composer can run EpisodeTitleBox again with
        // them.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new EpisodeRestartLambda(metadata, selectedEpisodeId, currentEpisodeId, changed, 6));
        }
    }

    /**
     * Draws a thumbnail card: a full-size box holding the image or a placeholder text, an optional
     * lock overlay, and a column with a NOW PLAYING badge at the top and an EP label row pushed to
     * the bottom. A selected episode that is not a trailer also gets a rounded primary border.
     */
    public static final void EpisodeThumbnailCard(EpisodeMetadata metadata, int selectedEpisodeId, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1151399251);
        Applier applier = composerImpl.getApplier();
        int dirty = changed | (composerImpl.changed(metadata) ? 4 : 2) | (composerImpl.changed(selectedEpisodeId) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            SourceMarker sourceMarker = ComposerKt.sourceMarker;
            // The remembered selection flag is recomputed when the selectedEpisodeId bits read 32
            // (changed) or the episode id differs from last pass. The bitwise | makes
            // composerImpl.changed run on every pass, keeping slot reads in the same order; ||
            // would skip it whenever the first test is true. Example: episode 7 with
            // selectedEpisodeId going from 3 to 7 sets 32 and stores true.
            boolean selectionChanged = (dirty & 0x70) == 32 | composerImpl.changed(metadata.getEpisodeId());
            Object isSelectedValue = composerImpl.rememberedValue();
            if (!selectionChanged) {
                Composer2.Companion.getClass();
                if (isSelectedValue == ComposerCompanion.empty) {
                    // First pass at this position: nothing is stored yet, so the flag is computed
                    // and stored.
                    isSelectedValue = metadata.getEpisodeId() == selectedEpisodeId;
                    composerImpl.updateRememberedValue(isSelectedValue);
                }
            } else {
                isSelectedValue = metadata.getEpisodeId() == selectedEpisodeId;
                composerImpl.updateRememberedValue(isSelectedValue);
            }
            // The stored value is a boxed Boolean, and the cast unboxes it for the tests below.
            boolean isSelected = (Boolean) isSelectedValue;
            // The font resource is looked up once for this call site and reused for both the badge
            // and the episode label.
            Object fontValue = composerImpl.rememberedValue();
            Composer2.Companion.getClass();
            // empty is kept in a local because several later remember checks compare against it.
            Object empty = ComposerCompanion.empty;
            if (fontValue == empty) {
                fontValue = FontResources.font(ResourceIds.Fonts.primaryFont);
                composerImpl.updateRememberedValue(fontValue);
            }
            FontResource font = (FontResource) fontValue;
            Modifier modifier = Modifier.Companion;
            Modifier fullSize = SizeModifiers.fillMaxSize(modifier, 1.0F);
            Modifier border;
            // isTrailer is read from metadata on each pass, while selection comes from the
            // remembered flag.
            if (isSelected && !metadata.isTrailer()) {
                composerImpl.startReplaceableGroup(1726737126);
                float borderWidth = DensityHelper.screenScaledDouble(1.5, composerImpl);
                ThemeColors.instance.getClass();
                border = BorderModifiers.border(modifier, borderWidth, ThemeColors.primary(composerImpl),
                        CornerShapes.rounded(DensityHelper.screenScaledInt(8, 6, composerImpl)));
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-1606859365);
                composerImpl.endReplaceableGroup();
                border = modifier;
            }
            Modifier cardModifier = fullSize.then(border);
            AlignmentCompanion.Companion.getClass();
            AlignmentBias center = AlignmentSpec.center;
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutUtils.materializeWithGroup(composerImpl, cardModifier);
            ComposerHolder.Companion.getClass();
            LayoutNodes.Constructor constructor = ComposeNodes.constructor;
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // Outer card box; the image, overlay and column below are all its children, and it is
            // closed by the last endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.SetPolicy setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            Updater.setIfChanged(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeNodes.SetContext setCompositionContext = ComposeNodes.setCompositionContext;
            Updater.setIfChanged(composerImpl, localMap, setCompositionContext);
            Integer hash = hashCode;
            ComposeNodes.SetHash setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
            Updater.setHash(composerImpl, hash, setCompositeKeyHash);
            ComposeNodes.NodeCheck nodeCheck = ComposeNodes.nodeCheck;
            Updater.reconcile(composerImpl, nodeCheck);
            ComposeNodes.SetModifier setModifier = ComposeNodes.setModifier;
            Updater.setIfChanged(composerImpl, materialized, setModifier);
            ColumnDefaults boxScope = ColumnDefaults.instance;
            // Only an empty URL selects the text placeholder; any other string is passed to
            // AsyncImage.
            if (metadata.getThumbnailUrl().length() > 0) {
                composerImpl.startReplaceableGroup(-298656138);
                String thumbnailUrl = metadata.getThumbnailUrl();
                Modifier fillParent = boxScope.fillMaxSize(modifier);
                // The ModifierBlock is created once and stored, so the same function object
                // reaches withAction on every pass instead of a new one each time.
                Object layerBlock = composerImpl.rememberedValue();
                if (layerBlock == empty) {
                    layerBlock = new ModifierBlock(22);
                    composerImpl.updateRememberedValue(layerBlock);
                }
                // The image fills the card box and is given the remembered block through
                // ComposeSurface.withAction.
                ImageComposables.AsyncImage(thumbnailUrl, "Episode thumbnail", ComposeSurface.withAction(fillParent, (Function1) layerBlock), null,
                        composerImpl, 48, 2040);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-297986383);
                AppTypography.instance.getClass();
                TextStyle emptyStyle = AppTypography.current(composerImpl).bodyMedium;
                EpisodeColors.instance.getClass();
                TextComposables.Text("Empty thumbnail", null, EpisodeColors.defaultText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle,
                        composerImpl, 6, 0, 131066);
                composerImpl.endReplaceableGroup();
            }
            // The lock overlay covers the whole card in the overlay color at half alpha; emitted
            // after the image, it draws above it in the box.
            if (metadata.isLocked()) {
                composerImpl.startReplaceableGroup(-297760672);
                Modifier overlayClip = ModifierExtensions.clip(boxScope.fillMaxSize(modifier),
                        CornerShapes.roundedCorners(0.0F, 0.0F, 0.0F, DensityHelper.screenScaledInt(4, 6, composerImpl), 7));
                EpisodeColors.instance.getClass();
                Modifier overlayBackground = ComposeUtils.background(overlayClip, ColorCompat.withAlpha(EpisodeColors.overlay, 0.5F), ShapeHolder.instance);
                BoxPolicy overlayPolicy = BoxLayouts.measurePolicy(AlignmentSpec.topStart, false);
                int overlayHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap overlayLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = LayoutUtils.materializeWithGroup(composerImpl, overlayBackground);
                // Overlay box node, opened and closed within this branch.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.setIfChanged(composerImpl, overlayPolicy, setMeasurePolicy);
                Updater.setIfChanged(composerImpl, overlayLocalMap, setCompositionContext);
                ComposeSupport.updateHash(overlayHash, composerImpl, setCompositeKeyHash, composerImpl, nodeCheck);
                Updater.setIfChanged(composerImpl, overlayMaterialized, setModifier);
                MaterialIcons.instance.getClass();
                ImageVector lockIcon = LockIcons.get();
                long lockTint = EpisodeColors.lockedTint;
                // A lock icon of base size 32, centered in the overlay, so it is larger than the
                // 12 used on the title tile.
                IconComposables.Icon(lockIcon, "Locked episode",
                        boxScope.align(SizeModifiers.size(modifier, DensityHelper.screenScaledInt(32, 6, composerImpl)), center), lockTint,
                        composerImpl, 48, 0);
                composerImpl.endNode();
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-297186955);
                composerImpl.endReplaceableGroup();
            }
            // The column is the last child of the card box, so it draws above the image and the
            // overlay.
            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            AlignmentBias.Horizontal centerHorizontally = AlignmentSpec.centerHorizontally;
            Arrangements.instance.getClass();
            // Column children stack from the top and are centered horizontally, except the badge,
            // which aligns itself to the start.
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, centerHorizontally, composerImpl, 54);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = LayoutUtils.materializeWithGroup(composerImpl, columnModifier);
            // This column node stays open until the second of the three closing endNode calls.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.setIfChanged(composerImpl, columnPolicy, setMeasurePolicy);
            Updater.setIfChanged(composerImpl, columnLocalMap, setCompositionContext);
            ComposeSupport.updateHash(columnHash, composerImpl, setCompositeKeyHash, composerImpl, nodeCheck);
            Updater.setIfChanged(composerImpl, columnMaterialized, setModifier);
            ColumnScopeImpl columnScope = ColumnScopeImpl.instance;
            // The badge appears under the same condition as the card border: selected and not a
            // trailer.
            if (isSelected && !metadata.isTrailer()) {
                composerImpl.startReplaceableGroup(887001998);
                EpisodeColors.instance.getClass();
                long defaultText = EpisodeColors.defaultText;
                AppTypography.instance.getClass();
                TextStyle labelStyle = AppTypography.current(composerImpl).labelSmall;
                // rememberFont gets the font stored earlier, and fontFamilyOf wraps the result so
                // TextStyles.copy can use it as a family.
                FontFamilyRef badgeFontFamily = ModifierExtensions.fontFamilyOf(FontLoader.rememberFont(font, composerImpl, 6));
                FontWeightValue.Companion.getClass();
                // The badge style is labelSmall copied with bold weight and the remembered font
                // family.
                TextStyle nowPlayingStyle = TextStyles.copy(labelStyle, 0L, 0L, FontWeightValue.bold, badgeFontFamily, 0L, 0, 0L, null, null, 16777179);
                // Padding applied before the background stays outside the colored area; the badge
                // fill is the overlay color at 80% alpha with a rounded shape.
                Modifier badge = ComposeUtils.background(
                        PaddingModifiers.padding(modifier, 0.0F, DensityHelper.screenScaledInt(8, 6, composerImpl), 0.0F, 0.0F, 13),
                        ColorCompat.withAlpha(EpisodeColors.overlay, 0.8F), CornerShapes.rounded(DensityHelper.screenScaledInt(4, 6, composerImpl)));
                DpValue.Companion dpCompanion = DpValue.Companion;
                // The 6 and 3 padding added after the background falls inside the colored area,
                // leaving space around the text.
                TextComposables.Text("NOW PLAYING", columnScope.align(PaddingModifiers.symmetricPadding(badge, 6.0F, 3.0F), AlignmentSpec.start),
                        defaultText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, nowPlayingStyle, composerImpl, 6, 0, 131064);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(887597291);
                composerImpl.endReplaceableGroup();
            }
            // The weighted spacer takes the column's free height, so the label row that follows
            // sits at the bottom of the card whether or not the badge is shown.
            DensityHelper.spacer(composerImpl, ColumnWeights.weighted(columnScope, modifier));
            AlignmentBias.Vertical centerVertically = AlignmentSpec.centerVertically;
            // Row children are separated by a gap of base 4 and centered vertically.
            Arrangements.SpacedAligned spacing = Arrangements.spacedBy(DensityHelper.screenScaledInt(4, 6, composerImpl));
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), DensityHelper.screenScaledInt(6, 6, composerImpl), 0.0F,
                    0.0F, DensityHelper.screenScaledInt(6, 6, composerImpl), 6);
            RowPolicy rowPolicy = RowLayouts.measurePolicy(spacing, centerVertically, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = LayoutUtils.materializeWithGroup(composerImpl, rowModifier);
            // Row node nested in the column; the first of the three closing endNode calls ends it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.setIfChanged(composerImpl, rowPolicy, setMeasurePolicy);
            Updater.setIfChanged(composerImpl, rowLocalMap, setCompositionContext);
            ComposeSupport.updateHash(rowHash, composerImpl, setCompositeKeyHash, composerImpl, nodeCheck);
            Updater.setIfChanged(composerImpl, rowMaterialized, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.instance;
            // The play drawable is drawn here with PainterImages.Image, where EpisodeTitleBox uses
            // IconComposables.Icon with the primary tint.
            PainterImages.Image(PainterResources.painterResource(ImageResources.of(ResourceIds.Drawables.playIcon), composerImpl, 0), "Play icon",
                    SizeModifiers.size(modifier, DensityHelper.screenScaledInt(16, 6, composerImpl)), null, null, 0.0F, null, composerImpl,
                    56, 120);
            // The label is the title with an "EP " prefix; a title of "12" reads "EP 12".
            String episodeLabel = ComposeSupport.concat("EP ", metadata.getEpisodeTitle());
            AppTypography.instance.getClass();
            TextStyle bodyStyle = AppTypography.current(composerImpl).bodyMedium;
            FontFamilyRef labelFontFamily = ModifierExtensions.fontFamilyOf(FontLoader.rememberFont(font, composerImpl, 6));
            FontWeightValue.Companion.getClass();
            TextStyle episodeStyle = TextStyles.copy(bodyStyle, 0L, 0L, FontWeightValue.bold, labelFontFamily, 0L, 0, 0L, null, null, 16777179);
            long labelColor;
            // The primary label color is kept for a selected trailer; a selected regular episode
            // is already marked by its border and badge.
            if (metadata.isTrailer() && isSelected) {
                composerImpl.startReplaceableGroup(442844489);
                ThemeColors.instance.getClass();
                labelColor = ThemeColors.primary(composerImpl);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(442919757);
                composerImpl.endReplaceableGroup();
                EpisodeColors.instance.getClass();
                labelColor = EpisodeColors.defaultText;
            }
            TextComposables.Text(episodeLabel, null, labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, episodeStyle, composerImpl, 0, 0, 131066);
            // These three calls close, in order, the label row, the column and the outer card box;
            // the overlay node was closed inside its own branch.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The record keeps metadata, the selected id and the original flags, so a later
            // recomposition runs the card again with them.
            endRestartGroup.updateScope(new EpisodeThumbnailCardRecord(metadata, selectedEpisodeId, changed));
        }
    }

    /**
     * Builds the paged episode picker: splits list into pages, remembers pager, list, offset and
     * drag state and a coroutine scope, runs PagerEffect keyed on sheet visibility and
     * selectedIndex and PagerSyncEffect keyed on the current page, then shows it all through
     * ProgressOverlay with a PagerContent lambda. changed covers the first ten parameters and
     * changed1 the last two.
     */
    public static final void EpisodePager(SheetState episodeController, List list, String currentSelectedEpisodeId, String currentNavigationEpisodeId,
            int selectedIndex, String windowContext, int startPage, List episodes, Function1 onEpisodeSelected, Function0 onPreviousClick,
            Function0 onNextClick, boolean isCompact, Composer composer, int changed, int changed1) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(2145323218);
        int dirty;
        // A parameter's three flag bits are asked of the composer only when the caller left them
        // at zero; nonzero bits from the caller are kept. For example, a caller passing 4 in bits
        // 1-3 marks episodeController as changed without a comparison here.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(episodeController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // list, episodes and the callbacks use changedInstance, which compares by identity,
            // while the sheet state, strings, ints and the boolean use changed.
            dirty |= composerImpl.changedInstance(list) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(currentSelectedEpisodeId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(currentNavigationEpisodeId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(windowContext) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(startPage) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(episodes) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onEpisodeSelected) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onPreviousClick) ? 536870912 : 268435456;
        }
        int dirtyNext;
        if ((changed1 & 6) == 0) {
            dirtyNext = changed1 | (composerImpl.changedInstance(onNextClick) ? 4 : 2);
        } else {
            dirtyNext = changed1;
        }
        // dirty1 holds onNextClick in bits 1-3 and isCompact in bits 4-6 of the second flag word.
        int dirty1 = (changed1 & 0x30) == 0 ? dirtyNext | (composerImpl.changed(isCompact) ? 32 : 16) : dirtyNext;
        // 0x12492492 is the unchanged value 2 repeated in each three-bit slot (2, 16, 128 and so
        // on), so the body is skipped only when every one of the ten slots has its unchanged bit
        // set, bit 0 is clear, and dirty1 likewise shows both of its parameters unchanged.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            // Nothing between startDefaults and endDefaults computes a value; when the caller
            // flags defaults as already applied and they are still valid, the group is skipped.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            SourceMarker sourceMarker = ComposerKt.sourceMarker;
            // Pages are rebuilt when list compares unequal to the last one; otherwise the stored
            // chunks are reused.
            boolean listChanged = composerImpl.changed(list);
            Object pageItemsValue = composerImpl.rememberedValue();
            if (!listChanged) {
                Composer2.Companion.getClass();
                if (pageItemsValue == ComposerCompanion.empty) {
                    // chunked splits list into consecutive pages of startPage items, the last page
                    // holding the rest: seven items with startPage 3 give pages of 3, 3 and 1.
                    // Kotlin's chunked throws IllegalArgumentException for a size of zero or less,
                    // so startPage must be positive.
                    pageItemsValue = CollectionsKt.chunked(list, startPage);
                    composerImpl.updateRememberedValue(pageItemsValue);
                }
            } else {
                pageItemsValue = CollectionsKt.chunked(list, startPage);
                composerImpl.updateRememberedValue(pageItemsValue);
            }
            List pageItems = (List) pageItemsValue;
            Object pageOffsetValue = composerImpl.rememberedValue();
            Composer2.Companion.getClass();
            Object empty = ComposerCompanion.empty;
            if (pageOffsetValue == empty) {
                // The page offset starts at 0 and is created once; the same state object goes to
                // PagerSyncEffect and to PagerContent.
                pageOffsetValue = StateFactory.mutableStateOf(0);
                composerImpl.updateRememberedValue(pageOffsetValue);
            }
            MutableStateRef pageOffset = (MutableStateRef) pageOffsetValue;
            boolean episodesChanged = composerImpl.changedInstance(episodes);
            Object pageCountValue = composerImpl.rememberedValue();
            if (episodesChanged || pageCountValue == empty) {
                // The size provider is rebuilt when a different episodes instance arrives, so
                // rememberPagerState is handed a function over the current list.
                pageCountValue = new ListSizeProvider(episodes, 1);
                composerImpl.updateRememberedValue(pageCountValue);
            }
            // The pager state is an input to both effects and to PagerContent, so all three work
            // on the same pager.
            PagerState pagerState = PagerStates.rememberPagerState(0, (Function0) pageCountValue, composerImpl, 0, 3);
            LazyListState listState = LazyListStates.rememberLazyListState(0, 3, composerImpl);
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                // The coroutine scope is created once for this call site and handed to
                // PagerContent.
                scopeValue = Effects.createCompositionScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object dragOffsetValue = composerImpl.rememberedValue();
            if (dragOffsetValue == empty) {
                // The drag offset starts at zero dp, is created once, and is handed to
                // PagerContent.
                dragOffsetValue = StateFactory.mutableStateOf(DpValue.of(0.0F));
                composerImpl.updateRememberedValue(dragOffsetValue);
            }
            MutableStateRef dragOffset = (MutableStateRef) dragOffsetValue;
            // The value of CompositionLocals.localController is cast to Density, so that local
            // must hold a Density here.
            Density localController = (Density) composerImpl.consume(CompositionLocals.localController);
            // Bits of 32 mean isCompact changed, which forces the visible count to be recomputed:
            // 3 when compact, 5 otherwise.
            boolean compactChanged = (dirty1 & 0x70) == 32;
            Object visibleCountValue = composerImpl.rememberedValue();
            if (compactChanged || visibleCountValue == empty) {
                visibleCountValue = isCompact ? 3 : 5;
                composerImpl.updateRememberedValue(visibleCountValue);
            }
            int visibleCount = ((Number) visibleCountValue).intValue();
            // Sheet visibility and selectedIndex become the two keys of the first launched effect.
            Boolean enabled = episodeController.isVisible();
            Integer selectedKey = selectedIndex;
            // controllerBits holds episodeController's three flag bits; it is used by the effect
            // check and passed on to ProgressOverlay.
            int controllerBits = dirty & 0xe;
            // Traced: controllerBits 0 (unknown) gives 0 ^ 6 = 6, above 4, so the composer is
            // asked; 2 (unchanged) gives 4 and 4 (changed) gives 2, so the stored bits decide, and
            // the second test is true only for 4. The list, selectedIndex, startPage and
            // pagerState checks are joined with non-short-circuit |, so every changed call runs on
            // each pass.
            boolean effectInvalid = ((controllerBits ^ 6) > 4 && composerImpl.changed(episodeController) || (dirty & 6) == 4)
                    | composerImpl.changedInstance(list) | (dirty & 0xe000) == 16384
                    | (dirty & 0x380000) == 1048576 | composerImpl.changed(pagerState);
            Object effectValue = composerImpl.rememberedValue();
            if (effectInvalid || effectValue == empty) {
                // A fresh PagerEffect is stored whenever one of its inputs changed, so the block
                // handed to launchedEffect holds the current controller, list, startPage, pager
                // state and index.
                PagerEffect effect = new PagerEffect(episodeController, list, startPage, pagerState, selectedIndex, null);
                composerImpl.updateRememberedValue(effect);
                effectValue = effect;
            }
            Effects.launchedEffect(enabled, selectedKey, (Function2) effectValue, composerImpl);
            // Reading the current page during composition ties this call to page changes; the
            // value is the key of the sync effect below.
            Integer currentPage = pagerState.getCurrentPage();
            boolean syncInvalid = composerImpl.changed(pagerState) | composerImpl.changedInstance(episodes) | composerImpl.changed(listState);
            Object syncValue = composerImpl.rememberedValue();
            if (syncInvalid || syncValue == empty) {
                // The sync block gets the pager, the episodes, the list state and the shared page
                // offset, and is rebuilt when the pager, the episodes instance or the list state
                // changes.
                PagerSyncEffect syncEffect = new PagerSyncEffect(pagerState, episodes, listState, pageOffset, null);
                composerImpl.updateRememberedValue(syncEffect);
                syncValue = syncEffect;
            }
            Effects.launchedEffectKeyed(composerImpl, currentPage, (Function2) syncValue);
            // ProgressOverlay gets the sheet state, onNextClick, 0.8 in compact mode or null
            // otherwise, and the pager body as a composable lambda. controllerBits goes through
            // unchanged, and dirty1 << 3 & 0x70 moves onNextClick's bits from 1-3 to 4-6, matching
            // its second position.
            ProgressIndicatorKt.ProgressOverlay(episodeController, onNextClick, isCompact ? Float.valueOf(0.8F) : null,
                    ComposeUtils.composableLambda(304371863,
                    new PagerContent(isCompact, dragOffset, pagerState, currentSelectedEpisodeId, currentNavigationEpisodeId, onPreviousClick, listState,
                            episodes, scope, pageOffset, pageItems, visibleCount, localController, onEpisodeSelected, selectedIndex, windowContext),
                    composerImpl), composerImpl, controllerBits | 0xc00 | dirty1 << 3 & 0x70, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The record keeps all twelve arguments and both original flag words, so a restart
            // repeats this call exactly.
            endRestartGroup.updateScope(new PagerRecord(episodeController, list, currentSelectedEpisodeId, currentNavigationEpisodeId, selectedIndex,
                    windowContext, startPage, episodes, onEpisodeSelected, onPreviousClick, onNextClick, isCompact, changed, changed1));
        }
    }

    /**
     * Shows a header: a full-width row with the title and a view-all icon button, and below it the
     * description in a small colored badge. The title is weighted to take the width the button
     * leaves and gets the ellipsis overflow value.
     */
    public static final void SectionHeader(String title, String description, Function0 onViewAllClick, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1029530899);
        Applier applier = composerImpl.getApplier();
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(description) ? 32 : 16)
                | (composerImpl.changedInstance(onViewAllClick) ? 256 : 128);
        // 0x93 keeps bit 0 and the unchanged bits of title, description and onViewAllClick (2, 16
        // and 128), which sum to 146, so the body is skipped only when all three are unchanged and
        // no force bit is set.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            SourceMarker sourceMarker = ComposerKt.sourceMarker;
            Modifier modifier = Modifier.Companion;
            Arrangements.instance.getClass();
            VerticalArrangement top = Arrangements.top;
            AlignmentCompanion.Companion.getClass();
            // The outer column stacks the title row above the badge and centers both horizontally,
            // so a badge narrower than the row sits in the middle.
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(top, AlignmentSpec.centerHorizontally, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // The column has no modifier of its own; its size comes from its children and the
            // parent's constraints.
            Modifier materialized = LayoutUtils.materializeWithGroup(composerImpl, modifier);
            ComposerHolder.Companion.getClass();
            LayoutNodes.Constructor constructor = ComposeNodes.constructor;
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.SetPolicy setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            Updater.setIfChanged(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeNodes.SetContext setCompositionContext = ComposeNodes.setCompositionContext;
            Updater.setIfChanged(composerImpl, localMap, setCompositionContext);
            Integer hash = hashCode;
            ComposeNodes.SetHash setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
            Updater.setHash(composerImpl, hash, setCompositeKeyHash);
            ComposeNodes.NodeCheck nodeCheck = ComposeNodes.nodeCheck;
            Updater.reconcile(composerImpl, nodeCheck);
            ComposeNodes.SetModifier setModifier = ComposeNodes.setModifier;
            Updater.setIfChanged(composerImpl, materialized, setModifier);
            ColumnScopeImpl columnScope = ColumnScopeImpl.instance;
            // The row spans the full width, so the title's weight of 1 fills whatever the icon
            // button leaves.
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            AlignmentBias.Vertical centerVertically = AlignmentSpec.centerVertically;
            RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = LayoutUtils.materializeWithGroup(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.setIfChanged(composerImpl, rowPolicy, setMeasurePolicy);
            Updater.setIfChanged(composerImpl, rowLocalMap, setCompositionContext);
            ComposeSupport.updateHash(rowHash, composerImpl, setCompositeKeyHash, composerImpl, nodeCheck);
            Updater.setIfChanged(composerImpl, rowMaterialized, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.instance;
            EpisodeColors.instance.getClass();
            long titleColor = EpisodeColors.defaultText;
            TextOverflows.Companion.getClass();
            int ellipsis = TextOverflows.ellipsis;
            AppTypography.instance.getClass();
            TextStyle titleStyle = AppTypography.current(composerImpl).titleLarge;
            // dirty & 0xe forwards title's own change bits, so Text need not compare the title
            // again.
            TextComposables.Text(title, rowScope.weight(modifier, 1.0F, true), titleColor, 0L, null, 0L, null, null, 0L, ellipsis, false, 1, 0, titleStyle,
                    composerImpl, dirty & 0xe, 24960, 110584);
            HeaderSingletons.instance.getClass();
            // dirty >> 6 & 0xe moves onViewAllClick's bits from 7-9 down to 1-3, its
            // first-parameter slot in IconButton; the button content is
            // HeaderSingletons.viewAllIcon.
            IconButtons.IconButton(onViewAllClick, null, false, null, null, null, HeaderSingletons.viewAllIcon, composerImpl, dirty >> 6 & 0xe | 0x180000, 62);
            // Closes the title row, so the badge that follows is a child of the column.
            composerImpl.endNode();
            // The badge is clipped to a rounded shape, filled with the secondary color and then
            // padded, so the white text keeps space inside the colored shape.
            Modifier badgeClip = ModifierExtensions.clip(modifier, CornerShapes.rounded(DensityHelper.screenScaledInt(4, 6, composerImpl)));
            ThemeColors.instance.getClass();
            Modifier badge = PaddingModifiers.symmetricPadding(ComposeUtils.background(badgeClip, ThemeColors.secondary, ShapeHolder.instance),
                    DensityHelper.screenScaledInt(4, 6, composerImpl), DensityHelper.screenScaledInt(2, 6, composerImpl));
            TextStyle labelStyle = AppTypography.current(composerImpl).labelSmall;
            ColorCompat.Companion.getClass();
            // dirty >> 3 & 0xe moves description's bits from 4-6 down to 1-3 for Text's first
            // parameter.
            TextComposables.Text(description, badge, ColorCompat.white, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl,
                    dirty >> 3 & 0xe | 0x180, 0, 131064);
            // Closes the outer column.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The record keeps the title, description, callback and original flags for the next
            // run.
            endRestartGroup.updateScope(new SectionHeaderRecord(title, description, onViewAllClick, changed, 9));
        }
    }

    /**
     * Shows a list row: a clickable box around a row with an optional leading spacer, the episode
     * title and an optional divider. index, totalCount and isLast only decide spacing and the
     * divider; isPlaying sets the title's weight and color.
     */
    public static final void EpisodeListItem(String episodeTitle, int index, int totalCount, boolean isPlaying, boolean isLast, Function0 onClick,
            Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1444735989);
        Applier applier = composerImpl.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(episodeTitle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(totalCount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(isPlaying) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(isLast) ? 16384 : 8192;
        }
        // onClick is compared by identity, so a new lambda instance on each pass counts as a
        // change.
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the unchanged bit of each of the six parameters; 74898 is 2 +
        // 16 + 128 + 1024 + 8192 + 65536, so the body is skipped only when all six report
        // unchanged and no force bit is set.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            SourceMarker sourceMarker = ComposerKt.sourceMarker;
            Modifier modifier = Modifier.Companion;
            // The clickable modifier sits on the outer box, so the whole row area, not only the
            // text, calls onClick.
            Modifier clickableModifier = Clickables.clickable(3, modifier, onClick, false);
            AlignmentCompanion.Companion.getClass();
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(AlignmentSpec.topStart, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutUtils.materializeWithGroup(composerImpl, clickableModifier);
            ComposerHolder.Companion.getClass();
            LayoutNodes.Constructor constructor = ComposeNodes.constructor;
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.SetPolicy setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            Updater.setIfChanged(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeNodes.SetContext setCompositionContext = ComposeNodes.setCompositionContext;
            Updater.setIfChanged(composerImpl, localMap, setCompositionContext);
            Integer hash = hashCode;
            ComposeNodes.SetHash setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
            Updater.setHash(composerImpl, hash, setCompositeKeyHash);
            ComposeNodes.NodeCheck nodeCheck = ComposeNodes.nodeCheck;
            Updater.reconcile(composerImpl, nodeCheck);
            ComposeNodes.SetModifier setModifier = ComposeNodes.setModifier;
            Updater.setIfChanged(composerImpl, materialized, setModifier);
            ColumnDefaults boxScope = ColumnDefaults.instance;
            AlignmentBias.Vertical centerVertically = AlignmentSpec.centerVertically;
            // The row fills the width and gets padding of base 8 from DensityHelper.
            Modifier rowModifier = PaddingModifiers.symmetricPaddingDefault(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F,
                    DensityHelper.screenScaledInt(8, 6, composerImpl), 1);
            Arrangements.instance.getClass();
            RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = LayoutUtils.materializeWithGroup(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.setIfChanged(composerImpl, rowPolicy, setMeasurePolicy);
            Updater.setIfChanged(composerImpl, rowLocalMap, setCompositionContext);
            ComposeSupport.updateHash(rowHash, composerImpl, setCompositeKeyHash, composerImpl, nodeCheck);
            Updater.setIfChanged(composerImpl, rowMaterialized, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.instance;
            // Every item after the first gets a spacer of base 16 at its start; index 0 starts
            // flush.
            if (index > 0) {
                composerImpl.startReplaceableGroup(502477946);
                DensityHelper.spacer(composerImpl, SizeModifiers.width(modifier, DensityHelper.screenScaledInt(16, 6, composerImpl)));
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(502548099);
                composerImpl.endReplaceableGroup();
            }
            AppTypography.instance.getClass();
            TextStyle titleStyle = AppTypography.current(composerImpl).titleMedium;
            FontWeightValue.Companion.getClass();
            // Playing items use semiBold weight and the primary color; the rest use medium weight
            // and ThemeColors.muted.
            FontWeightValue titleWeight = isPlaying ? FontWeightValue.semiBold : FontWeightValue.medium;
            long titleColor;
            if (isPlaying) {
                composerImpl.startReplaceableGroup(-2061990746);
                ThemeColors.instance.getClass();
                titleColor = ThemeColors.primary(composerImpl);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-2061989852);
                composerImpl.endReplaceableGroup();
                ThemeColors.instance.getClass();
                titleColor = ThemeColors.muted;
            }
            // dirty & 0xe forwards episodeTitle's change bits to Text.
            TextComposables.Text(episodeTitle, null, titleColor, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, dirty & 0xe, 0,
                    131002);
            // isLast takes precedence over position and draws the divider in the scrim color.
            // Otherwise every item before totalCount - 1 gets the divider color. For example, with
            // totalCount 5, indexes 0 to 3 draw a divider and index 4 does not. With totalCount 0
            // no non-negative index matches.
            if (isLast) {
                composerImpl.startReplaceableGroup(502881628);
                // The divider is a thin vertical bar, width from base 0.5 and height from base 20,
                // with padding of base 16 before it.
                Modifier divider = SizeModifiers.height(
                        SizeModifiers.width(PaddingModifiers.padding(modifier, DensityHelper.screenScaledInt(16, 6, composerImpl), 0.0F, 0.0F, 0.0F, 14),
                                DensityHelper.screenScaledDouble(0.5, composerImpl)),
                        DensityHelper.screenScaledInt(20, 6, composerImpl));
                EpisodeColors.instance.getClass();
                // BoxLayouts.box draws an empty box whose only visible content is the background
                // color.
                BoxLayouts.box(ComposeUtils.background(divider, EpisodeColors.scrim, ShapeHolder.instance), composerImpl, 0);
                composerImpl.endReplaceableGroup();
            } else if (index < totalCount - 1) {
                composerImpl.startReplaceableGroup(503171199);
                Modifier divider = SizeModifiers.height(
                        SizeModifiers.width(PaddingModifiers.padding(modifier, DensityHelper.screenScaledInt(16, 6, composerImpl), 0.0F, 0.0F, 0.0F, 14),
                                DensityHelper.screenScaledDouble(0.5, composerImpl)),
                        DensityHelper.screenScaledInt(20, 6, composerImpl));
                EpisodeColors.instance.getClass();
                BoxLayouts.box(ComposeUtils.background(divider, EpisodeColors.divider, ShapeHolder.instance), composerImpl, 0);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(503421059);
                composerImpl.endReplaceableGroup();
            }
            // The first call closes the row, the second the clickable box.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The record keeps all six arguments and the original flags so the row can be run
            // again with them.
            endRestartGroup.updateScope(new EpisodeListItemRecord(episodeTitle, index, totalCount, isPlaying, isLast, onClick, changed));
        }
    }
}
