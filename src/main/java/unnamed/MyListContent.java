/*
 * Emits one horizontal row of action items inside an animated-visibility scope: a primary item, an
 * optional favorite item, an Episodes item and a Share item. The caller supplies labels, nullable
 * state flags, animation progress and one click callback per item, all fixed at construction and
 * read during invoke. Each item is its own row node built in the same order: gather measure
 * policy, composition key hash, local map and materialized modifier, start the node, create or
 * reuse it, apply the updaters, then emit an icon button and a text before ending the node. The
 * primary and favorite items sit in keyed replace groups, so their presence and icon choice can
 * change across recompositions.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.player2s11.Player2S11Bridge.AdaptiveSize;
import unnamed.player2s11.Player2S11Bridge.AlignmentCompanion;
import unnamed.player2s11.Player2S11Bridge.AlignmentSpec;
import unnamed.player2s11.Player2S11Bridge.BundleFactory;
import unnamed.player2s11.Player2S11Bridge.ClickableHelper;
import unnamed.player2s11.Player2S11Bridge.ComposableFunction;
import unnamed.player2s11.Player2S11Bridge.ComposeDefaultValue;
import unnamed.player2s11.Player2S11Bridge.ComposeLambda;
import unnamed.player2s11.Player2S11Bridge.ComposeNodes;
import unnamed.player2s11.Player2S11Bridge.ComposeResourceDefaults;
import unnamed.player2s11.Player2S11Bridge.ComposeUtils;
import unnamed.player2s11.Player2S11Bridge.ComposeUtils2;
import unnamed.player2s11.Player2S11Bridge.ComposerHolder;
import unnamed.player2s11.Player2S11Bridge.DpHelper;
import unnamed.player2s11.Player2S11Bridge.IconContent;
import unnamed.player2s11.Player2S11Bridge.LaunchHelper;
import unnamed.player2s11.Player2S11Bridge.MaterialTheme;
import unnamed.player2s11.Player2S11Bridge.NodeConstructor;
import unnamed.player2s11.Player2S11Bridge.ResourceMapper;
import unnamed.player2s11.Player2S11Bridge.SetBlock;
import unnamed.player2s11.Player2S11Bridge.SetDensity;
import unnamed.player2s11.Player2S11Bridge.SetMeasurePolicy;
import unnamed.player2s11.Player2S11Bridge.SetModifier;
import unnamed.player2s11.Player2S11Bridge.TextComposable;
import unnamed.player2s11.Player2S11Bridge.Updater;

/**
 * Composable content whose nine constructor values are fixed for the instance, so changing any
 * label, flag or callback needs a new instance.
 */
public final class MyListContent implements ComposableFunction {

	public final Boolean primaryActive;
	/**
	 * Null hides the favorite item entirely, while true and false only choose between two icons.
	 */
	public final Boolean isFavorite;
	public final Function0 onEpisodesClick;
	public final Function0 onShareClick;
	public final Function0 onPrimaryClick;
	public final String primaryLabel;
	/**
	 * Passed to IconContent together with primaryActive to build the primary item's icon.
	 */
	public final Animatable animationProgress;
	public final Function0 onSecondaryClick;
	public final String heading;

	public MyListContent(Boolean primaryActive, Boolean isFavorite, Function0 onEpisodesClick,
			Function0 onShareClick, Function0 onPrimaryClick, String primaryLabel, Animatable animationProgress,
			Function0 onSecondaryClick, String heading) {
		this.primaryActive = primaryActive;
		this.isFavorite = isFavorite;
		this.onEpisodesClick = onEpisodesClick;
		this.onShareClick = onShareClick;
		this.onPrimaryClick = onPrimaryClick;
		this.primaryLabel = primaryLabel;
		this.animationProgress = animationProgress;
		this.onSecondaryClick = onSecondaryClick;
		this.heading = heading;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// These getClass() calls only dereference their receivers, so a null scope throws
		// NullPointerException here, before any node is emitted.
		scope.getClass();
		ComposeDefaultValue defaultValue = ComposeResourceDefaults.defaultValue;

		AlignmentCompanion.Companion.getClass();
		Alignment.Vertical verticalAlignment = AlignmentSpec.vertical;

		DpHelper dpHelper = DpHelper.INSTANCE;
		// Outer row spacing is the value AdaptiveSize.select returns for 16 and 6 with this
		// composer, converted by DpHelper into a horizontal arrangement.
		float density = AdaptiveSize.select(16, 6, composer);
		dpHelper.getClass();
		Arrangement.Horizontal dpValue = DpHelper.toDpValue(density);

		Modifier.Companion companion = Modifier.Companion;

		// The outer row pairs the adaptive spacing with the shared vertical alignment, while the
		// inner item rows use the same alignment with DpHelper.SPACING.
		MeasurePolicy rowPolicy = PairFactory.rememberPair(dpValue, verticalAlignment, composer, 48);
		// Per its name, initIfInserting writes this hash only when the node is first inserted, not
		// on recomposition.
		int hashCode = Long.hashCode(ComposeUtils2.getCompositionKeyValue(composer));
		CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
		// Policy, hash, local map and materialized modifier are all gathered before startNode, and
		// every item row below repeats this order.
		Modifier materialized = ComposeUtils.materializeWithGroup(composer, companion);

		ComposerHolder.Companion.getClass();
		NodeConstructor constructor = ComposeNodes.CONSTRUCTOR;
		// A node can only be emitted while an applier is attached
		if (composer.getApplier() == null) {
			ComposeUtils2.invalidApplier();
			throw null;
		}
		// startNode must be followed by exactly one of createNode on first composition or useNode
		// on recomposition before any Updater call targets the node.
		composer.startNode();
		if (composer.getInserting()) {
			composer.createNode(constructor);
		} else {
			composer.useNode();
		}

		SetMeasurePolicy setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
		// Measure policy, local map (through SET_DENSITY) and modifier go through setIfChanged,
		// the hash only on insertion, and SET_BLOCK on every pass; the same five steps recur for
		// each item row.
		Updater.setIfChanged(composer, rowPolicy, setMeasurePolicy);
		SetDensity setDensity = ComposeNodes.SET_DENSITY;
		Updater.setIfChanged(composer, localMap, setDensity);
		Integer integer = hashCode;
		ComposeLambda setHashCode = ComposeNodes.SET_HASH_CODE;
		Updater.initIfInserting(composer, integer, setHashCode);
		SetBlock setBlock = ComposeNodes.SET_BLOCK;
		Updater.setBlock(composer, setBlock);
		SetModifier setModifier = ComposeNodes.SET_MODIFIER;
		Updater.setIfChanged(composer, materialized, setModifier);

		RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

		// Keyed replace group around the primary item; it closes only after the item's node ends,
		// so groups and nodes stay nested in matching order.
		composer.startReplaceGroup(1547427788);
		Function0 primaryClick = onPrimaryClick;
		// The icon button gets the wrapper remembered from onPrimaryClick, while the row modifier
		// from launchCollect receives onPrimaryClick itself.
		Function0 rememberedFunction = ResourceMapper.rememberThrottled(primaryClick, composer, 0);
		Modifier primaryModifier = ResourceMapper.launchCollect(3, companion, primaryClick, false);

		MeasurePolicy primaryPolicy = PairFactory.rememberPair(DpHelper.SPACING, verticalAlignment, composer, 48);
		int hashCode1 = Long.hashCode(ComposeUtils2.getCompositionKeyValue(composer));
		CompositionLocalMap primaryLocals = composer.getCurrentCompositionLocalMap();
		Modifier materialized1 = ComposeUtils.materializeWithGroup(composer, primaryModifier);
		composer.startNode();
		if (composer.getInserting()) {
			composer.createNode(constructor);
		} else {
			composer.useNode();
		}

		Updater.setIfChanged(composer, primaryPolicy, setMeasurePolicy);
		Updater.setIfChanged(composer, primaryLocals, setDensity);
		Updater.initIfInserting(composer, hashCode1, setHashCode);
		Updater.setBlock(composer, setBlock);
		Updater.setIfChanged(composer, materialized1, setModifier);

		// The icon slot is a composable lambda under its own key, built from IconContent with
		// primaryActive and animationProgress.
		LaunchHelper.IconButton(rememberedFunction, null, false, null, null, null,
				BundleFactory.composableLambda(1250887131, new IconContent(5, primaryActive, animationProgress), composer),
				composer, 1572864, 62);

		MaterialTheme materialTheme = MaterialTheme.INSTANCE;
		materialTheme.getClass();
		TextStyle bodyStyle = MaterialTheme.getTypography(composer).body;

		ThemeColors themeColors = ThemeColors.instance;
		themeColors.getClass();
		// One text color is read here and reused by all four labels below.
		long textColor = ThemeColors.textColor;

		TextComposable.Text(primaryLabel, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
				composer, 384, 0, 131066);

		// The primary row's node is ended before its replace group, the reverse of the order they
		// were opened.
		composer.endNode();
		composer.endReplaceGroup();

		// Three cases: null emits only an empty group; true emits the favorite row with
		// StyleTokens.weightRegular; false emits it with StyleTokens.weightMedium.
		Boolean isFavoriteValue = isFavorite;
		if (isFavoriteValue == null) {
			// The empty group still has its own key, distinct from the non-null branch, so the
			// composer can tell the two shapes apart when isFavorite switches between null and a
			// value.
			composer.startReplaceGroup(1548813301);
			composer.endReplaceGroup();
		} else {
			composer.startReplaceGroup(1548813302);
			Function0 secondaryClick = onSecondaryClick;
			// As with the primary item, the icon button gets the remembered wrapper and the row
			// modifier gets onSecondaryClick directly.
			Function0 rememberedFunction1 = ResourceMapper.rememberThrottled(secondaryClick, composer, 0);
			Modifier secondaryModifier = ResourceMapper.launchCollect(3, companion, secondaryClick, false);

			MeasurePolicy secondaryPolicy = PairFactory.rememberPair(DpHelper.SPACING, verticalAlignment, composer, 48);
			int hashCode2 = Long.hashCode(ComposeUtils2.getCompositionKeyValue(composer));
			CompositionLocalMap secondaryLocals = composer.getCurrentCompositionLocalMap();
			Modifier secondaryMaterialized = ComposeUtils.materializeWithGroup(composer, secondaryModifier);
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			Updater.setIfChanged(composer, secondaryPolicy, setMeasurePolicy);
			Updater.setIfChanged(composer, secondaryLocals, setDensity);
			Updater.initIfInserting(composer, hashCode2, setHashCode);
			Updater.setBlock(composer, setBlock);
			Updater.setIfChanged(composer, secondaryMaterialized, setModifier);

			// Each icon choice sits in its own keyed group, so flipping true to false replaces the
			// button's group instead of reusing the other branch's slots.
			if (isFavoriteValue.booleanValue()) {
				composer.startReplaceGroup(1459572517);
				StyleTokens.instance.getClass();
				LaunchHelper.IconButton(rememberedFunction1, null, false, null, null, null, StyleTokens.weightRegular,
						composer, 1572864, 62);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1459997899);
				StyleTokens.instance.getClass();
				LaunchHelper.IconButton(rememberedFunction1, null, false, null, null, null, StyleTokens.weightMedium,
						composer, 1572864, 62);
				composer.endReplaceGroup();
			}

			String headingValue = heading;
			String label;
			// A null heading falls back to the fixed label "My List".
			if (headingValue == null) {
				label = "My List";
			} else {
				label = headingValue;
			}

			materialTheme.getClass();
			TextStyle labelStyle = MaterialTheme.getTypography(composer).body;
			themeColors.getClass();
			TextComposable.Text(label, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
					composer, 384, 0, 131066);

			// Node first, then the favorite item's replace group, mirroring how they were opened.
			composer.endNode();
			composer.endReplaceGroup();
		}

		// Episodes and Share items are always emitted, outside any replace group, and each passes
		// its raw callback to both the clickable modifier and the icon button.
		Function0 episodesClick = onEpisodesClick;
		Modifier episodesModifier = ClickableHelper.clickable(companion, false, null, episodesClick, 15);

		MeasurePolicy episodesPolicy = PairFactory.rememberPair(DpHelper.SPACING, verticalAlignment, composer, 48);
		int hashCode3 = Long.hashCode(ComposeUtils2.getCompositionKeyValue(composer));
		CompositionLocalMap episodesLocals = composer.getCurrentCompositionLocalMap();
		Modifier episodesMaterialized = ComposeUtils.materializeWithGroup(composer, episodesModifier);
		composer.startNode();
		if (composer.getInserting()) {
			composer.createNode(constructor);
		} else {
			composer.useNode();
		}

		Updater.setIfChanged(composer, episodesPolicy, setMeasurePolicy);
		Updater.setIfChanged(composer, episodesLocals, setDensity);
		Updater.initIfInserting(composer, hashCode3, setHashCode);
		Updater.setBlock(composer, setBlock);
		Updater.setIfChanged(composer, episodesMaterialized, setModifier);

		StyleTokens.instance.getClass();
		LaunchHelper.IconButton(episodesClick, null, false, null, null, null, StyleTokens.weightBold, composer, 1572864,
				62);

		materialTheme.getClass();
		TextStyle episodesStyle = MaterialTheme.getTypography(composer).body;
		themeColors.getClass();
		TextComposable.Text("Episodes", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, episodesStyle,
				composer, 390, 0, 131066);

		composer.endNode();

		Function0 shareClick = onShareClick;
		Modifier shareModifier = ClickableHelper.clickable(companion, false, null, shareClick, 15);

		MeasurePolicy sharePolicy = PairFactory.rememberPair(DpHelper.SPACING, verticalAlignment, composer, 48);
		int hashCode4 = Long.hashCode(ComposeUtils2.getCompositionKeyValue(composer));
		CompositionLocalMap shareLocals = composer.getCurrentCompositionLocalMap();
		Modifier shareMaterialized = ComposeUtils.materializeWithGroup(composer, shareModifier);
		composer.startNode();
		if (composer.getInserting()) {
			composer.createNode(constructor);
		} else {
			composer.useNode();
		}

		Updater.setIfChanged(composer, sharePolicy, setMeasurePolicy);
		Updater.setIfChanged(composer, shareLocals, setDensity);
		Updater.initIfInserting(composer, hashCode4, setHashCode);
		Updater.setBlock(composer, setBlock);
		Updater.setIfChanged(composer, shareMaterialized, setModifier);

		// The Share icon uses StyleTokens.weightBlack, while Episodes uses weightBold.
		LaunchHelper.IconButton(shareClick, null, false, null, null, null, StyleTokens.weightBlack, composer, 1572864,
				62);
		TextComposable.Text("Share", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
				MaterialTheme.getTypography(composer).body, composer, 390, 0, 131066);

		// The first endNode closes the Share row and the second the outer row opened before the
		// primary group, so every startNode above has one matching endNode.
		composer.endNode();
		composer.endNode();

		// Unit is the value the function-type contract expects back from invoke.
		return Unit.INSTANCE;
	}

}
