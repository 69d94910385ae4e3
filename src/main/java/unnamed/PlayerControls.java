/*
 * Draws a player overlay as composable functions. controls lays out a full-size box and places
 * header at the top centre, centerControl at the centre, bottomBar at the bottom centre and
 * sideControl at the bottom end. It repacks its own change bits into each child's changed word.
 * Each child remembers its transitions or styles and hands a remembered content lambda to
 * animatedVisibilityWithDefaults. Every function opens a restart group and skips its body when
 * shouldExecute finds nothing changed. When endRestartGroup returns a scope, it registers a
 * restart object built from the same arguments.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.player3s11.Player3S11Bridge.AnimatedFloats;
import unnamed.player3s11.Player3S11Bridge.BottomBarContent;
import unnamed.player3s11.Player3S11Bridge.BottomBarRestart;
import unnamed.player3s11.Player3S11Bridge.BoxAlignments;
import unnamed.player3s11.Player3S11Bridge.BoxLayouts;
import unnamed.player3s11.Player3S11Bridge.BundleFactory;
import unnamed.player3s11.Player3S11Bridge.CenterControlContent;
import unnamed.player3s11.Player3S11Bridge.CenterControlRestart;
import unnamed.player3s11.Player3S11Bridge.Clickables;
import unnamed.player3s11.Player3S11Bridge.ColorCompat;
import unnamed.player3s11.Player3S11Bridge.ColorFilterHolder;
import unnamed.player3s11.Player3S11Bridge.ColorPalette;
import unnamed.player3s11.Player3S11Bridge.ColumnDefaults;
import unnamed.player3s11.Player3S11Bridge.ComposeErrors;
import unnamed.player3s11.Player3S11Bridge.ComposeMarker;
import unnamed.player3s11.Player3S11Bridge.ComposeMarkers;
import unnamed.player3s11.Player3S11Bridge.ComposeNodesCompanion;
import unnamed.player3s11.Player3S11Bridge.ComposeRememberUtils;
import unnamed.player3s11.Player3S11Bridge.ComposeUtils;
import unnamed.player3s11.Player3S11Bridge.ComposeUtilsKt;
import unnamed.player3s11.Player3S11Bridge.Composer2Companion;
import unnamed.player3s11.Player3S11Bridge.ControlStyles;
import unnamed.player3s11.Player3S11Bridge.DispatcherProvider;
import unnamed.player3s11.Player3S11Bridge.HeaderContent;
import unnamed.player3s11.Player3S11Bridge.HeaderRestart;
import unnamed.player3s11.Player3S11Bridge.LayoutWeight;
import unnamed.player3s11.Player3S11Bridge.NodeFactory;
import unnamed.player3s11.Player3S11Bridge.NumberParser;
import unnamed.player3s11.Player3S11Bridge.PlayerControlsRestart;
import unnamed.player3s11.Player3S11Bridge.SideControlRestart;
import unnamed.player3s11.Player3S11Bridge.StateFactory;
import unnamed.player3s11.SideControlEffect;
import unnamed.player2s11.Player2S11Bridge.Updater;

/**
 * Composable player overlay parts. Change state is packed into int words: parameter k uses bits
 * 3k+1 to 3k+3, where 2 shifted into the slot means unchanged and 4 means changed. A slot left at
 * 0 makes the function compare that argument itself. Bit 0 is passed to shouldExecute as its second
 * argument.
 */
public abstract class PlayerControls {
   /**
    * Only show controls visibility; position, duration, canSkip and the three callbacks reach just
    * the BottomBarContent lambda, with onSkipInterval passed before onNext.
    */
   public static final void bottomBar(Modifier modifier, boolean show, long position, long duration, boolean canSkip, Function0 onPrevious, Function0 onNext, Function1 onSkipInterval, Composer composer, int changed) {
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(-2074799674);
      int dirty;
      // A slot is compared only when the caller left it at 0; otherwise the caller's bits are
      // kept. Example: changed = 2 gives dirty = 2 without calling changed(modifier).
      if((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(show) ? 32 : 16;
      }

      if((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(position) ? 256 : 128;
      }

      if((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(duration) ? 2048 : 1024;
      }

      if((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(canSkip) ? 16384 : 8192;
      }

      // Callbacks are compared with changedInstance, that is, by instance identity, and values
      // with changed.
      if((0x30000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onPrevious) ? 131072 : 65536;
      }

      if((0x180000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onNext) ? 1048576 : 524288;
      }

      if((0xc00000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onSkipInterval) ? 8388608 : 4194304;
      }

      // The mask keeps bit 0 and the 2-bit of each of the eight slots, so the body is skipped only
      // when every slot holds 2 and bit 0 is clear. Example: if only duration changed, slot 3
      // holds 4 (2048), bit 10 is clear, the masked value differs and the body runs.
      if(composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
         ComposeMarker marker = ComposeMarkers.DEFAULT;
         // Each rememberedValue call reads the next remembered slot of this group, so the remember
         // blocks must keep their order and number across compositions. EMPTY marks a slot that
         // was never written.
         Object enterOffset = composerImpl.rememberedValue();
         Object empty = Composer2Companion.EMPTY;
         if(enterOffset == empty) {
            enterOffset = new KoinModuleConfigurer(22);
            composerImpl.updateRememberedValue(enterOffset);
         }

         // The slide-in and the slide-out each get their own remembered offset function, and each
         // is combined with a fade.
         EnterTransition enter = DispatcherProvider.slideInVertically(1, (Function1)enterOffset).plus(DispatcherProvider.fadeIn(null, 3));
         Object exitOffset = composerImpl.rememberedValue();
         if(exitOffset == empty) {
            exitOffset = new KoinModuleConfigurer(22);
            composerImpl.updateRememberedValue(exitOffset);
         }

         ExitTransition exit = DispatcherProvider.slideOutVertically(1, (Function1)exitOffset).plus(DispatcherProvider.fadeOut(null, 3));
         Modifier fullWidth = LayoutWeight.fillMaxWidth(modifier, 1.0F);
         float bottomPadding = ComposeUtilsKt.screenScaledInt(8, 6, composerImpl);
         // dirty >> 3 & 0xe moves show's bits from slot 1 into the callee's slot 0, because show
         // is its first argument. The content lambda is remembered under its own key.
         ComposeUtils.animatedVisibilityWithDefaults(show, ComposeUtils.withDefaultPointer(NumberParser.padding(fullWidth, ComposeUtilsKt.screenScaledInt(12, 6, composerImpl), 0.0F, ComposeUtilsKt.screenScaledInt(12, 6, composerImpl), bottomPadding, 2)), enter, exit, "bottom bar", BundleFactory.rememberComposableLambda(1978229230, new BottomBarContent(position, duration, canSkip, onPrevious, onSkipInterval, onNext), composerImpl), composerImpl, dirty >> 3 & 0xe | 0x36d80, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // The restart object gets the caller's changed word, not dirty.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new BottomBarRestart(modifier, show, position, duration, canSkip, onPrevious, onNext, onSkipInterval, changed));
      }

   }

   /**
    * Visibility follows canViewVideo here, not show; show goes into the content lambda together
    * with the callbacks, the remembered shape and the backdrop colour.
    */
   public static final void centerControl(Modifier modifier, boolean show, boolean canViewVideo, Function0 onPrimaryAction, Function0 onPrevious, Function0 onNext, Composer composer, int changed) {
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(737248078);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(show) ? 32 : 16;
      }

      if((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(canViewVideo) ? 256 : 128;
      }

      if((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedInstance(onPrimaryAction) ? 2048 : 1024;
      }

      if((changed & 0x6000) == 0) {
         dirty |= composerImpl.changedInstance(onPrevious) ? 16384 : 8192;
      }

      if((0x30000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onNext) ? 131072 : 65536;
      }

      // Six slots are checked. Example: if only onNext is a new instance, slot 5 holds 4 (131072),
      // bit 16 is clear, and the body runs.
      if(composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         ComposeMarker marker = ComposeMarkers.DEFAULT;
         // The shape and the 0.4-alpha backdrop colour are stored once and reused, so later
         // compositions do not reread ControlStyles.DEFAULT or BACKDROP_COLOR.
         Object style = composerImpl.rememberedValue();
         Object empty = Composer2Companion.EMPTY;
         if(style == empty) {
            style = ControlStyles.DEFAULT;
            composerImpl.updateRememberedValue(style);
         }

         RoundedCornerShape controlStyle = (RoundedCornerShape)style;
         Object backdrop = composerImpl.rememberedValue();
         if(backdrop == empty) {
            backdrop = ColorCompat.box(ColorCompat.withAlpha(ColorPalette.BACKDROP_COLOR, 0.4F));
            composerImpl.updateRememberedValue(backdrop);
         }

         long backdropColor = ((ColorCompat)backdrop).value;
         // dirty >> 6 & 0xe moves canViewVideo's slot 2 into the callee's slot 0, since
         // canViewVideo is the visibility flag.
         ComposeUtils.animatedVisibilityWithDefaults(canViewVideo, null, DispatcherProvider.fadeIn(null, 3), DispatcherProvider.fadeOut(null, 3), "Center control", BundleFactory.rememberComposableLambda(-1902194826, new CenterControlContent(modifier, onPrevious, onPrimaryAction, backdropColor, controlStyle, onNext, show, 1), composerImpl), composerImpl, dirty >> 6 & 0xe | 0x36d80, 2);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new CenterControlRestart(modifier, show, canViewVideo, onPrimaryAction, onPrevious, onNext, changed));
      }

   }

   /**
    * Remembers an Animatable starting at 1.0 and a coroutine scope, and starts a SideControlEffect
    * keyed on active that holds both; the Animatable also goes to the content lambda.
    */
   public static final void sideControl(Modifier modifier, boolean show, Boolean active, String watchProgress, String upNextTitle, Boolean canViewEpisodes, Function0 onSeekBack, Function0 onSeekForward, Function0 onEpisodes, Function0 onCastClick, Composer composer, int changed) {
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(257587382);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(show) ? 32 : 16;
      }

      if((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(active) ? 256 : 128;
      }

      if((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(watchProgress) ? 2048 : 1024;
      }

      if((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(upNextTitle) ? 16384 : 8192;
      }

      if((0x30000 & changed) == 0) {
         dirty |= composerImpl.changed(canViewEpisodes) ? 131072 : 65536;
      }

      if((0x180000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onSeekBack) ? 1048576 : 524288;
      }

      if((0xc00000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onSeekForward) ? 8388608 : 4194304;
      }

      if((0x6000000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onEpisodes) ? 67108864 : 33554432;
      }

      if((0x30000000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onCastClick) ? 536870912 : 268435456;
      }

      // Ten slots are checked. Example: if only onCastClick is new, slot 9 holds 4 (536870912),
      // bit 28 is clear, and the body runs.
      if(composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
         ComposeMarker marker = ComposeMarkers.DEFAULT;
         Object animated = composerImpl.rememberedValue();
         Object empty = Composer2Companion.EMPTY;
         if(animated == empty) {
            animated = AnimatedFloats.of(1.0F);
            composerImpl.updateRememberedValue(animated);
         }

         Animatable progress = (Animatable)animated;
         Object scopeValue = composerImpl.rememberedValue();
         if(scopeValue == empty) {
            scopeValue = ComposeRememberUtils.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
            composerImpl.updateRememberedValue(scopeValue);
         }

         CoroutineScope coroutineScope = (CoroutineScope)scopeValue;
         // (dirty & 0x380) == 256 is true when active's slot says changed. The effect is rebuilt
         // then, when the scope or Animatable instance differs, or when nothing is stored yet. The
         // non-short-circuit | makes both changedInstance calls run every time, so the slots they
         // read stay in step.
         boolean isChange = (dirty & 0x380) == 256 | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(progress);
         Object effect = composerImpl.rememberedValue();
         if(isChange || effect == empty) {
            effect = new SideControlEffect(active, coroutineScope, progress, null);
            composerImpl.updateRememberedValue(effect);
         }

         ComposeRememberUtils.rememberCoroutineEffect(composerImpl, active, (Function2)effect);
         float bottomPadding = ComposeUtilsKt.screenScaledInt(120, 6, composerImpl);
         Modifier padded = ComposeUtils.withDefaultPointer(NumberParser.padding(modifier, 0.0F, 0.0F, ComposeUtilsKt.screenScaledInt(12, 6, composerImpl), bottomPadding, 3));
         Object enterOffset = composerImpl.rememberedValue();
         if(enterOffset == empty) {
            enterOffset = new KoinModuleConfigurer(22);
            composerImpl.updateRememberedValue(enterOffset);
         }

         EnterTransition enter = DispatcherProvider.slideInHorizontally((Function1)enterOffset).plus(DispatcherProvider.fadeIn(null, 3));
         Object exitOffset = composerImpl.rememberedValue();
         if(exitOffset == empty) {
            exitOffset = new KoinModuleConfigurer(22);
            composerImpl.updateRememberedValue(exitOffset);
         }

         // As in bottomBar, show's slot becomes the callee's slot 0; the MyListContent lambda also
         // receives the remembered Animatable.
         ComposeUtils.animatedVisibilityWithDefaults(show, padded, enter, DispatcherProvider.slideOutHorizontally((Function1)exitOffset).plus(DispatcherProvider.fadeOut(null, 3)), "side control", BundleFactory.rememberComposableLambda(831367054, new MyListContent(active, canViewEpisodes, onEpisodes, onCastClick, onSeekBack, watchProgress, progress, onSeekForward, upNextTitle), composerImpl), composerImpl, dirty >> 3 & 0xe | 0x36d80, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new SideControlRestart(modifier, show, active, watchProgress, upNextTitle, canViewEpisodes, onSeekBack, onSeekForward, onEpisodes, onCastClick, changed));
      }

   }

   /**
    * The visibility wrapper always fills the width from Modifier.Companion, and the modifier
    * argument goes into HeaderContent instead; the label passed is null.
    */
   public static final void header(Modifier modifier, boolean show, String title, String subtitle, boolean hasSource, Function0 onDownload, Function0 onSettings, Composer composer, int changed) {
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(-1630698497);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(show) ? 32 : 16;
      }

      if((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(title) ? 256 : 128;
      }

      if((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(subtitle) ? 2048 : 1024;
      }

      if((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(hasSource) ? 16384 : 8192;
      }

      if((0x30000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onDownload) ? 131072 : 65536;
      }

      if((0x180000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onSettings) ? 1048576 : 524288;
      }

      // Seven slots are checked. Example: if only title changed, slot 2 holds 4 (256), bit 7 is
      // clear, and the body runs.
      if(composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
         ComposeMarker marker = ComposeMarkers.DEFAULT;
         ComposeUtils.animatedVisibilityWithDefaults(show, LayoutWeight.fillMaxWidth(Modifier.Companion, 1.0F), DispatcherProvider.slideInVertically(3, null).plus(DispatcherProvider.fadeIn(null, 3)), DispatcherProvider.slideOutVertically(3, null).plus(DispatcherProvider.fadeOut(null, 3)), null, BundleFactory.rememberComposableLambda(24825895, new HeaderContent(modifier, onDownload, title, subtitle, hasSource, onSettings), composerImpl), composerImpl, dirty >> 3 & 0xe | 0x30db0, 16);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new HeaderRestart(modifier, show, title, subtitle, hasSource, onDownload, onSettings, changed));
      }

   }

   /**
    * Arguments 0 to 9 are packed into dirty, 10 to 19 into dirty1 and the last six callbacks into
    * dirty2, because one int holds bit 0 plus ten 3-bit slots. The modifier slot is forced to 6
    * and never compared.
    */
   public static final void controls(Modifier modifier, boolean show, String title, String subtitle, boolean canSeekBack, boolean canSkipInterval, long tabInfo, long data, Boolean name, String watchProgress, String upNextTitle, boolean isAddEnabled, Boolean canViewEpisodes, Function0 onAdd, Function0 onShare, Function0 onDownload, Function0 onPrevious, Function0 onListen, Function0 onEpisodes, Function0 onBottomPrevious, Function0 onBottomNext, Function1 onBottomSeek, Function0 onSeekBack, Function0 onSeekForward, Function0 onOpenEpisodes, Function0 onCastClick, Composer composer, int changed, int changed1) {
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(174327224);
      // show, canSeekBack, canSkipInterval, tabInfo, data, name and watchProgress are compared on
      // every call whatever the caller packed for them; title and subtitle keep the caller's bits
      // when those bits are set.
      int dirty = changed | 6 | (composerImpl.changed(show) ? 32 : 16);
      if((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(title) ? 256 : 128;
      }

      if((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(subtitle) ? 2048 : 1024;
      }

      dirty |= composerImpl.changed(canSeekBack) ? 16384 : 8192;
      dirty |= composerImpl.changed(canSkipInterval) ? 131072 : 65536;
      dirty |= composerImpl.changed(tabInfo) ? 1048576 : 524288;
      dirty |= composerImpl.changed(data) ? 8388608 : 4194304;
      dirty |= composerImpl.changed(name) ? 67108864 : 33554432;
      dirty |= composerImpl.changed(watchProgress) ? 536870912 : 268435456;
      int dirty1;
      // dirty1 starts its numbering again: upNextTitle, the eleventh argument, sits in its slot 0.
      if((changed1 & 6) == 0) {
         dirty1 = changed1 | (composerImpl.changed(upNextTitle) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      if((changed1 & 0x30) == 0) {
         dirty1 |= composerImpl.changed(isAddEnabled) ? 32 : 16;
      }

      if((changed1 & 0x180) == 0) {
         dirty1 |= composerImpl.changed(canViewEpisodes) ? 256 : 128;
      }

      if((changed1 & 0xc00) == 0) {
         dirty1 |= composerImpl.changedInstance(onAdd) ? 2048 : 1024;
      }

      if((changed1 & 0x6000) == 0) {
         dirty1 |= composerImpl.changedInstance(onShare) ? 16384 : 8192;
      }

      if((changed1 & 0x30000) == 0) {
         dirty1 |= composerImpl.changedInstance(onDownload) ? 131072 : 65536;
      }

      if((changed1 & 0x180000) == 0) {
         dirty1 |= composerImpl.changedInstance(onPrevious) ? 1048576 : 524288;
      }

      if((changed1 & 0xc00000) == 0) {
         dirty1 |= composerImpl.changedInstance(onListen) ? 8388608 : 4194304;
      }

      if((changed1 & 0x6000000) == 0) {
         dirty1 |= composerImpl.changedInstance(onEpisodes) ? 67108864 : 33554432;
      }

      if((changed1 & 0x30000000) == 0) {
         dirty1 |= composerImpl.changedInstance(onBottomPrevious) ? 536870912 : 268435456;
      }

      // There is no caller word for these six callbacks, so each one is compared here and bit 0 of
      // dirty2 stays clear.
      int dirty2 = (composerImpl.changedInstance(onBottomNext) ? 4 : 2) | (composerImpl.changedInstance(onBottomSeek) ? 32 : 16) | (composerImpl.changedInstance(onSeekBack) ? 256 : 128)
              | (composerImpl.changedInstance(onSeekForward) ? 2048 : 1024) | (composerImpl.changedInstance(onOpenEpisodes) ? 16384 : 8192) | (composerImpl.changedInstance(onCastClick) ? 131072 : 65536);
      Modifier restartModifier;
      // The body runs when any word has a changed slot or when bit 0 of dirty or dirty1 is set;
      // dirty2 uses a six-slot mask.
      if(composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12493) != 74898, dirty & 1)) {
         Modifier.Companion companion = Modifier.Companion;
         ComposeMarker marker = ComposeMarkers.DEFAULT;
         Object overlay = composerImpl.rememberedValue();
         if(overlay == Composer2Companion.EMPTY) {
            ColorFilterHolder.Factory factory = ColorFilterHolder.Companion;
            overlay = StateFactory.mutableStateOf(ColorFilterHolder.Factory.fromColor(factory, ColorPalette.GRADIENT_COLOR));
            composerImpl.updateRememberedValue(overlay);
         }

         State overlayBrush = (State)overlay;
         // The whole box gets a clickable built with onAdd. The remembered gradient is added as a
         // background only while show is true, so hiding the controls also drops the backdrop.
         Modifier boxModifier = Clickables.clickable(3, LayoutWeight.fillMaxSize(companion, 1.0F), onAdd, false).then(show ? BundleFactory.background(companion, (Brush)overlayBrush.getValue(), null, 6) : companion);
         MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(BoxAlignments.TOP_START, false);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeUtils.materializeWithGroup(composerImpl, boxModifier);
         NodeFactory nodeFactory = ComposeNodesCompanion.CONSTRUCTOR;
         if(composerImpl.getApplier() == null) {
            ComposeErrors.invalidApplier();
            throw null;
         }

         // Box holding the header, centre, bottom bar and side controls
         composerImpl.startReusableNode();
         // The box node is created on first insertion and reused later; all four child calls fall
         // between here and endNode, so they become its children.
         if(composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Updater.setIfChanged(composerImpl, measurePolicy, ComposeNodesCompanion.SET_MEASURE_POLICY);
         Updater.setIfChanged(composerImpl, locals, ComposeNodesCompanion.SET_LOCALS);
         Updater.initIfInserting(composerImpl, hashCode, ComposeNodesCompanion.SET_KEY_HASH);
         Updater.setBlock(composerImpl, ComposeNodesCompanion.UPDATE_NODE);
         Updater.setIfChanged(composerImpl, materialized, ComposeNodesCompanion.SET_MODIFIER);
         ColumnDefaults boxScope = ColumnDefaults.INSTANCE;
         Modifier headerModifier = boxScope.align(companion, BoxAlignments.TOP_CENTER);
         int showBits = dirty & 0x70;
         int dirty1Shl9 = dirty1 << 9;
         int dirty1Shl3 = dirty1 << 3;
         // Slots 1 to 3 line up with header's and are copied unchanged. isAddEnabled (dirty1 slot
         // 1) shifts up 9 bits to slot 4, and onShare and onDownload (dirty1 slots 4 and 5) shift
         // up 3 bits to slots 5 and 6. Example: a changed isAddEnabled sets 32, and 32 << 9 =
         // 16384, header's changed value for hasSource. Slot 0 stays 0, so header compares
         // headerModifier itself.
         header(headerModifier, show, title, subtitle, isAddEnabled, onShare, onDownload, composerImpl, dirty & 0x1ff0 | dirty1Shl9 & 0xe000 | dirty1Shl3 & 0x70000 | dirty1Shl3 & 0x380000);
         Modifier centerModifier = boxScope.align(companion, BoxAlignments.CENTER);
         int dirtyShr12 = dirty >> 12;
         int dirty1Shr9 = dirty1 >> 9;
         // canSkipInterval (dirty slot 5) shifts down 12 bits to become the callee's show, and
         // show (slot 1) shifts up 3 bits into canViewVideo. onPrevious, onListen and onEpisodes
         // (dirty1 slots 6 to 8) shift down 9 bits into slots 3 to 5. Example: a changed show sets
         // 32, and 32 << 3 = 256, the changed value for canViewVideo.
         centerControl(centerModifier, canSkipInterval, show, onPrevious, onListen, onEpisodes, composerImpl,
                 dirtyShr12 & 0x70 | dirty << 3 & 0x380 | dirty1Shr9 & 0x1c00 | dirty1Shr9 & 0xe000 | dirty1Shr9 & 0x70000);
         Modifier bottomModifier = boxScope.align(companion, BoxAlignments.BOTTOM_CENTER);
         int dirty2Shl18 = dirty2 << 18;
         // show keeps slot 1, tabInfo and data (dirty slots 6 and 7) shift down 12 bits into
         // position and duration, and canSeekBack stays in slot 4. onBottomPrevious (dirty1 slot
         // 9) shifts down 12 bits into slot 5, and dirty2 slots 0 and 1 shift up 18 bits into
         // slots 6 and 7. Example: a new onBottomNext gives 4, and 4 << 18 = 1048576, bottomBar's
         // changed value for onNext.
         bottomBar(bottomModifier, show, tabInfo, data, canSeekBack, onBottomPrevious, onBottomNext, onBottomSeek, composerImpl,
                 showBits | dirtyShr12 & 0x380 | dirtyShr12 & 0x1c00 | dirty & 0xe000 | dirty1 >> 12 & 0x70000 | dirty2Shl18 & 0x380000
                 | dirty2Shl18 & 0x1c00000);
         Modifier sideModifier = boxScope.align(companion, BoxAlignments.BOTTOM_END);
         int dirtyShr18 = dirty >> 18;
         int dirty2Shl12 = dirty2 << 12;
         // name and watchProgress (dirty slots 8 and 9) shift down 18 bits into slots 2 and 3.
         // upNextTitle shifts up 12 bits into slot 4 and canViewEpisodes up 9 bits into slot 5.
         // dirty2 slots 2 to 5 shift up 12 bits into slots 6 to 9. Example: a new onCastClick
         // gives 131072, and 131072 << 12 = 536870912.
         sideControl(sideModifier, show, name, watchProgress, upNextTitle, canViewEpisodes, onSeekBack, onSeekForward, onOpenEpisodes, onCastClick, composerImpl,
                 dirtyShr18 & 0x1c00 | (showBits | dirtyShr18 & 0x380) | dirty1 << 12 & 0xe000 | dirty1Shl9 & 0x70000 | dirty2Shl12 & 0x380000
                 | dirty2Shl12 & 0x1c00000 | 0xe000000 & dirty2Shl12 | dirty2Shl12 & 0x70000000);
         composerImpl.endNode();
         // After the body runs, the restart object receives Modifier.Companion, the modifier the
         // body drew with; a skipped run passes on the caller's modifier.
         restartModifier = companion;
      } else {
         composerImpl.skipToGroupEnd();
         restartModifier = modifier;
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new PlayerControlsRestart(restartModifier, show, title, subtitle, canSeekBack, canSkipInterval, tabInfo, data, name, watchProgress, upNextTitle, isAddEnabled, canViewEpisodes, onAdd, onShare, onDownload, onPrevious,
                 onListen, onEpisodes, onBottomPrevious, onBottomNext, onBottomSeek, onSeekBack, onSeekForward, onOpenEpisodes,
                 onCastClick, changed, changed1));
      }

   }
}
