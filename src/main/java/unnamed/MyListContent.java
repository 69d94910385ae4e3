package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MyListContent implements ComposableFunction {

	public final Boolean primaryActive;
	public final Boolean isFavorite;
	public final Function0 onEpisodesClick;
	public final Function0 onShareClick;
	public final Function0 onPrimaryClick;
	public final String primaryLabel;
	public final ProgressState animationProgress;
	public final Function0 onSecondaryClick;
	public final String heading;

	public MyListContent(Boolean primaryActive, Boolean isFavorite, Function0 onEpisodesClick,
			Function0 onShareClick, Function0 onPrimaryClick, String primaryLabel, ProgressState animationProgress,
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
		ContentScope scope = (ContentScope) scopeArg;
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		scope.getClass();
		ComposeDefaultValue defaultValue = ComposeResourceDefaults.defaultValue;

		AlignmentCompanion.Companion.getClass();
		Alignment.Vertical verticalAlignment = AlignmentSpec.vertical;

		DpHelper dpHelper = DpHelper.INSTANCE;
		float density = AdaptiveSize.select(16, 6, composer);
		dpHelper.getClass();
		DpValue dpValue = DpHelper.toDpValue(density);

		SessionFactory companion = Modifier.Companion;

		RowLayoutPolicy rowPolicy = PairFactory.rememberPair(dpValue, verticalAlignment, composer, 48);
		int hashCode = Long.hashCode(ComposeUtils2.getCompositionKeyValue(composer));
		LocalMap localMap = ((ComposerImpl) composer).getLocalMap();
		Modifier materialized = ComposeUtils.materializeWithGroup(composer, companion);

		ComposerHolder.Companion.getClass();
		NodeConstructor constructor = ComposeNodes.CONSTRUCTOR;
		// A node can only be emitted while an applier is attached
		if (((ComposerImpl) composer).applier == null) {
			ComposeUtils2.invalidApplier();
			throw null;
		}
		((ComposerImpl) composer).startNode();
		if (((ComposerImpl) composer).inserting) {
			((ComposerImpl) composer).createNode(constructor);
		} else {
			((ComposerImpl) composer).useNode();
		}

		SetMeasurePolicy setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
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

		RowScopeHolder rowScope = RowScopeHolder.INSTANCE;

		((ComposerImpl) composer).startReplaceGroup(1547427788);
		Function0 primaryClick = onPrimaryClick;
		Function0 rememberedFunction = ResourceMapper.rememberThrottled(primaryClick, composer, 0);
		Modifier primaryModifier = ResourceMapper.launchCollect(3, companion, primaryClick, false);

		RowLayoutPolicy primaryPolicy = PairFactory.rememberPair(DpHelper.SPACING, verticalAlignment, composer, 48);
		int hashCode1 = Long.hashCode(ComposeUtils2.getCompositionKeyValue(composer));
		LocalMap primaryLocals = ((ComposerImpl) composer).getLocalMap();
		Modifier materialized1 = ComposeUtils.materializeWithGroup(composer, primaryModifier);
		((ComposerImpl) composer).startNode();
		if (((ComposerImpl) composer).inserting) {
			((ComposerImpl) composer).createNode(constructor);
		} else {
			((ComposerImpl) composer).useNode();
		}

		Updater.setIfChanged(composer, primaryPolicy, setMeasurePolicy);
		Updater.setIfChanged(composer, primaryLocals, setDensity);
		Updater.initIfInserting(composer, hashCode1, setHashCode);
		Updater.setBlock(composer, setBlock);
		Updater.setIfChanged(composer, materialized1, setModifier);

		LaunchHelper.IconButton(rememberedFunction, null, false, null, null, null,
				BundleFactory.composableLambda(1250887131, new IconContent(5, primaryActive, animationProgress), composer),
				composer, 1572864, 62);

		MaterialTheme materialTheme = MaterialTheme.INSTANCE;
		materialTheme.getClass();
		TextStyle bodyStyle = MaterialTheme.getTypography(composer).body;

		ThemeColors themeColors = ThemeColors.instance;
		themeColors.getClass();
		long textColor = ThemeColors.textColor;

		TextComposable.Text(primaryLabel, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
				composer, 384, 0, 131066);

		((ComposerImpl) composer).endGroup(true);
		((ComposerImpl) composer).endGroup(false);

		Boolean isFavoriteValue = isFavorite;
		if (isFavoriteValue == null) {
			((ComposerImpl) composer).startReplaceGroup(1548813301);
			((ComposerImpl) composer).endGroup(false);
		} else {
			((ComposerImpl) composer).startReplaceGroup(1548813302);
			Function0 secondaryClick = onSecondaryClick;
			Function0 rememberedFunction1 = ResourceMapper.rememberThrottled(secondaryClick, composer, 0);
			Modifier secondaryModifier = ResourceMapper.launchCollect(3, companion, secondaryClick, false);

			RowLayoutPolicy secondaryPolicy = PairFactory.rememberPair(DpHelper.SPACING, verticalAlignment, composer, 48);
			int hashCode2 = Long.hashCode(ComposeUtils2.getCompositionKeyValue(composer));
			LocalMap secondaryLocals = ((ComposerImpl) composer).getLocalMap();
			Modifier secondaryMaterialized = ComposeUtils.materializeWithGroup(composer, secondaryModifier);
			((ComposerImpl) composer).startNode();
			if (((ComposerImpl) composer).inserting) {
				((ComposerImpl) composer).createNode(constructor);
			} else {
				((ComposerImpl) composer).useNode();
			}

			Updater.setIfChanged(composer, secondaryPolicy, setMeasurePolicy);
			Updater.setIfChanged(composer, secondaryLocals, setDensity);
			Updater.initIfInserting(composer, hashCode2, setHashCode);
			Updater.setBlock(composer, setBlock);
			Updater.setIfChanged(composer, secondaryMaterialized, setModifier);

			if (isFavoriteValue.booleanValue()) {
				((ComposerImpl) composer).startReplaceGroup(1459572517);
				StyleTokens.instance.getClass();
				LaunchHelper.IconButton(rememberedFunction1, null, false, null, null, null, StyleTokens.weightRegular,
						composer, 1572864, 62);
				((ComposerImpl) composer).endGroup(false);
			} else {
				((ComposerImpl) composer).startReplaceGroup(1459997899);
				StyleTokens.instance.getClass();
				LaunchHelper.IconButton(rememberedFunction1, null, false, null, null, null, StyleTokens.weightMedium,
						composer, 1572864, 62);
				((ComposerImpl) composer).endGroup(false);
			}

			String headingValue = heading;
			String label;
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

			((ComposerImpl) composer).endGroup(true);
			((ComposerImpl) composer).endGroup(false);
		}

		Function0 episodesClick = onEpisodesClick;
		Modifier episodesModifier = ClickableHelper.clickable(companion, false, null, episodesClick, 15);

		RowLayoutPolicy episodesPolicy = PairFactory.rememberPair(DpHelper.SPACING, verticalAlignment, composer, 48);
		int hashCode3 = Long.hashCode(ComposeUtils2.getCompositionKeyValue(composer));
		LocalMap episodesLocals = ((ComposerImpl) composer).getLocalMap();
		Modifier episodesMaterialized = ComposeUtils.materializeWithGroup(composer, episodesModifier);
		((ComposerImpl) composer).startNode();
		if (((ComposerImpl) composer).inserting) {
			((ComposerImpl) composer).createNode(constructor);
		} else {
			((ComposerImpl) composer).useNode();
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

		((ComposerImpl) composer).endGroup(true);

		Function0 shareClick = onShareClick;
		Modifier shareModifier = ClickableHelper.clickable(companion, false, null, shareClick, 15);

		RowLayoutPolicy sharePolicy = PairFactory.rememberPair(DpHelper.SPACING, verticalAlignment, composer, 48);
		int hashCode4 = Long.hashCode(ComposeUtils2.getCompositionKeyValue(composer));
		LocalMap shareLocals = ((ComposerImpl) composer).getLocalMap();
		Modifier shareMaterialized = ComposeUtils.materializeWithGroup(composer, shareModifier);
		((ComposerImpl) composer).startNode();
		if (((ComposerImpl) composer).inserting) {
			((ComposerImpl) composer).createNode(constructor);
		} else {
			((ComposerImpl) composer).useNode();
		}

		Updater.setIfChanged(composer, sharePolicy, setMeasurePolicy);
		Updater.setIfChanged(composer, shareLocals, setDensity);
		Updater.initIfInserting(composer, hashCode4, setHashCode);
		Updater.setBlock(composer, setBlock);
		Updater.setIfChanged(composer, shareMaterialized, setModifier);

		LaunchHelper.IconButton(shareClick, null, false, null, null, null, StyleTokens.weightBlack, composer, 1572864,
				62);
		TextComposable.Text("Share", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
				MaterialTheme.getTypography(composer).body, composer, 390, 0, 131066);

		((ComposerImpl) composer).endGroup(true);
		((ComposerImpl) composer).endGroup(true);

		return Unit.INSTANCE;
	}

}
