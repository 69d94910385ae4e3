/*
 * Runs one of three composable bodies, picked by kind, when called with a scope argument, a
 * composer and an int of change flags. Kind 0 may skip; otherwise it reads a label and passes it,
 * with the captured modifier, content and click handler, to holder.owner. Kind 1 always emits a
 * box node holding a thumbnail and, for non-blank text, a clickable label with a remembered
 * action. Any other kind, unless skipped, emits a padded box with a content layout and, on an
 * error with zero count, a snackbar pane. The five Object slots are cast back per kind, so each
 * constructor must fill them the way invoke reads them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ComposableLambdaImpl implements ComposableFunction3 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch; the second
     * constructor always sets 1.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

	public ComposableLambdaImpl(Object obj, Object obj2, Object obj3, ComposableContentLambda obj4, Object obj5, int i) {
		this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
	}

	/**
	 * Fills the slots for kind 1 where that branch reads them back, e.g. the Function2 goes into
	 * first and the Function0 into fifth.
	 */
	public ComposableLambdaImpl(DeferredShowDetails deferredShowDetails, String str, Function0 function0, Function2 function2, String str2) {
		this.kind = 1;
		this.second = deferredShowDetails;
		this.third = str;
		this.fifth = function0;
		this.first = function2;
		this.fourth = str2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		switch (kind) {
			case 0: {
				Function2 label = (Function2) this.first;
				ComposeContentHolder holder = (ComposeContentHolder) this.second;
				Modifier modifier = (Modifier) this.third;
				ComposableFunction3 content = (ComposableFunction3) this.fourth;
				Function0 onClick = (Function0) this.fifth;
				ListInputBehaviors listInputBehaviors = (ListInputBehaviors) obj;
				Composer2 composer2 = (Composer2) obj2;
				int iIntValue = ((Number) obj3).intValue();
				// When bits 1-2 of the flags are zero, the composer is asked about the argument: 2
				// is added if it reports no change, 4 otherwise.
				if ((iIntValue & 6) == 0) {
					iIntValue |= !((ComposerImpl) composer2).changed(listInputBehaviors) ? 2 : 4;
				}
				// Mask 19 keeps bits 0, 1 and 4; skipping is possible only when they read exactly
				// 18, e.g. flags 16 with an unchanged argument become 18, so shouldRun is false.
				boolean shouldRun = (iIntValue & 19) != 18;
				ComposerImpl composerImpl = (ComposerImpl) composer2;
				if (composerImpl.shouldExecute(iIntValue & 1, shouldRun)) {
					ComposableFlag defaults = ComposableSingletons2.DEFAULT_FLAG;
					String str = (String) label.invoke(composerImpl, 0);
					// A blank label is passed to ErrorHelper.illegalArgument before the owner is
					// called.
					if (StringsKt.isBlank(str)) {
						ErrorHelper.illegalArgument("Label must not be blank");
					}
					// Shifting left by 9 and masking with 0x1c00 moves flag bits 1-3 to bits
					// 10-12, e.g. 4 becomes 0x800; all other bits are dropped.
					holder.owner.invoke(modifier, str, Boolean.TRUE, listInputBehaviors, content, onClick, composerImpl, iIntValue << 9 & 0x1c00);
				} else {
					// When shouldExecute returns false nothing is emitted and the composer moves
					// to the end of the current group.
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				DeferredShowDetails showDetails = (DeferredShowDetails) this.second;
				String str3 = (String) this.third;
				Function0 function0 = (Function0) this.fifth;
				Function2 function2 = (Function2) this.first;
				String str4 = (String) this.fourth;
				VisibilityScope scope = (VisibilityScope) obj;
				Composer2 composer22 = (Composer2) obj2;
				((Number) obj3).intValue();
				// This branch ignores the flags and has no skip check, so it runs on every call;
				// scope.getClass() fails fast with NullPointerException on a null scope.
				scope.getClass();
				ComposableFlag defaults2 = ComposableSingletons2.DEFAULT_FLAG;
				ModifierCompanion companion = Modifier.Companion;
				Modifier modifierD = LayoutWeight.fillWidth(companion, 1.0f);
				LayoutPolicy layoutPolicy = BoxLayouts.boxPolicy(AlignmentCompanion.CONTENT_ALIGNMENT, false);
				int keyHash = Long.hashCode(ComposeUtils2.getCompositionKeyValue(composer22));
				Composer composerM = ((ComposerImpl) composer22).currentLocals();
				Modifier modifierMaterializeWithGroup = ComposeUtils.materializeWithGroup(composer22, modifierD);
				NodeFactory factory = ComposeNodes.FACTORY;
				ComposerImpl composerImpl = (ComposerImpl) composer22;
				// Without an applier no node can be emitted; the throw null that follows ends the
				// branch with a NullPointerException even if throwInvalidApplier returns.
				if (composerImpl.applier == null) {
					ComposeUtils2.throwInvalidApplier();
					throw null;
				}
				composerImpl.startReusableNode();
				// A new node is created from the factory only while inserting; otherwise the
				// existing node is reused.
				if (composerImpl.inserting) {
					composerImpl.createNode(factory);
				} else {
					composerImpl.useNode();
				}
				Updater.setIfChanged(composer22, layoutPolicy, ComposeNodes.SET_POLICY);
				Updater.setIfChanged(composer22, composerM, ComposeNodes.SET_LOCALS);
				Updater.initIfInserting(composer22, keyHash, ComposeNodes.SET_HASH);
				Updater.setBlock(composer22, ComposeNodes.SET_BLOCK);
				Updater.setIfChanged(composer22, modifierMaterializeWithGroup, ComposeNodes.SET_MODIFIER);
				ColumnDefaults layoutDefaults = ColumnDefaults.INSTANCE;
				Modifier modifierD2 = LayoutWeight.fillWidth(companion, 1.0f);
				String thumbnailUrl = showDetails.thumbnailUrl;
				ComposeDefaults.loadImage(modifierD2, thumbnailUrl, ComposableFlagHolder.DEFAULT_SCALE, "Video Thumbnail", null, null, composer22, 24966, 104);
				// Null or blank text skips the label, but both branches still open and close a
				// replace group with their own keys, so the group sequence stays balanced either
				// way.
				if (str3 != null && !StringsKt.isBlank(str3)) {
					composerImpl.startReplaceGroup(-1334040294);
					// Using | instead of || makes all four change checks run on every pass.
					boolean changed = composerImpl.changed(function0) | composerImpl.changed(function2) | composerImpl.changedInstance(showDetails) | composerImpl.changed(str4);
					Object objU = composerImpl.rememberedValue();
					// The action runner is rebuilt when any input changed or nothing was
					// remembered yet (EMPTY); otherwise the remembered one is reused.
					if (changed || objU == EmptyHolder3.EMPTY) {
						DeferredActionRunner runner = new DeferredActionRunner(2, function0, function2, showDetails, str4);
						composerImpl.updateRememberedValue(runner);
						objU = runner;
					}
					ClickableLabel.show(str3, (Function0) objU,
							OperatorLookup.layer(NumberParser.paddingEdges(layoutDefaults.align(companion, AlignmentCompanion.OVERLAY_ALIGNMENT), 0.0f, 0.0f, 0.0f, ComposeUtilsKt.dimension(20, 6, composer22), 7), 2.0f), null, composer22, 0,
							8);
					composerImpl.endGroup(false);
				} else {
					composerImpl.startReplaceGroup(-1333115812);
					composerImpl.endGroup(false);
				}
				// endGroup(true) closes the node opened by startReusableNode, after the image and
				// optional label.
				composerImpl.endGroup(true);
				return Unit.INSTANCE;
			}
			default: {
				GridState gridState = (GridState) this.first;
				AgeCountModel ageCountModel = (AgeCountModel) this.second;
				ScreenState screenState = (ScreenState) this.third;
				Function1 function1 = (Function1) this.fourth;
				String str5 = (String) this.fifth;
				ScopeInfo scopeInfo = (ScopeInfo) obj;
				Composer2 composer24 = (Composer2) obj2;
				int iIntValue = ((Number) obj3).intValue();
				scopeInfo.getClass();
				if ((iIntValue & 6) == 0) {
					iIntValue |= !((ComposerImpl) composer24).changed(scopeInfo) ? 2 : 4;
				}
				boolean shouldRun = (iIntValue & 19) != 18;
				ComposerImpl composerImpl2 = (ComposerImpl) composer24;
				if (composerImpl2.shouldExecute(iIntValue & 1, shouldRun)) {
					ComposableFlag composableFlag = ComposableSingletons2.DEFAULT_FLAG;
					ModifierCompanion companion5 = Modifier.Companion;
					Modifier modifierH = NumberParser.padding(LayoutWeight.fillWidth(companion5, 1.0f), scopeInfo);
					LayoutPolicy layoutPolicy2 = BoxLayouts.boxPolicy(AlignmentCompanion.CONTENT_ALIGNMENT, false);
					int keyHash2 = Long.hashCode(composerImpl2.compoundKeyHash);
					Composer composerM2 = composerImpl2.currentLocals();
					Modifier modifierMaterializeWithGroup2 = ComposeUtils.materializeWithGroup(composerImpl2, modifierH);
					NodeFactory factory2 = ComposeNodes.FACTORY;
					if (composerImpl2.applier == null) {
						ComposeUtils2.throwInvalidApplier();
						throw null;
					}
					composerImpl2.startReusableNode();
					if (composerImpl2.inserting) {
						composerImpl2.createNode(factory2);
					} else {
						composerImpl2.useNode();
					}
					Updater.setIfChanged(composerImpl2, layoutPolicy2, ComposeNodes.SET_POLICY);
					Updater.setIfChanged(composerImpl2, composerM2, ComposeNodes.SET_LOCALS);
					Updater.initIfInserting(composerImpl2, keyHash2, ComposeNodes.SET_HASH);
					Updater.setBlock(composerImpl2, ComposeNodes.SET_BLOCK);
					Updater.setIfChanged(composerImpl2, modifierMaterializeWithGroup2, ComposeNodes.SET_MODIFIER);
					ColumnDefaults layoutDefaults2 = ColumnDefaults.INSTANCE;
					contentSlot contentslot = new contentSlot(2);
					ScaffoldLayoutResult scaffoldLayoutResultN = NumberParser.paddingValues(2, ComposeUtilsKt.dimension(16, 6, composerImpl2), 0.0f);
					DpHelper.DpValue dpValueC = MiscUtils.spacing(16, composerImpl2, 6, DpHelper.DEFAULT);
					DpHelper.DpValue dpValueG = DpHelper.spacedBy(ComposeUtilsKt.dimension(16, 6, composerImpl2));
					// The item builder is remembered against the model, state, callback and text;
					// a change in any of them yields a new MultiLambda.
					boolean changed2 = composerImpl2.changedInstance(ageCountModel) | composerImpl2.changedInstance(screenState) | composerImpl2.changed(function1) | composerImpl2.changed(str5);
					Object objU2 = composerImpl2.rememberedValue();
					if (changed2 || objU2 == EmptyHolder3.EMPTY) {
						objU2 = new MultiLambda(15, ageCountModel, screenState, function1, str5);
						composerImpl2.updateRememberedValue(objU2);
					}
					UiHelpers.ContentLayout(contentslot, null, gridState, scaffoldLayoutResultN, dpValueC, dpValueG, null, false, null, (Function1) objU2, composerImpl2, 0, 914);
					// The snackbar pane appears only when the screen has an error and the model
					// counts zero items; an error with three items shows just the layout.
					if (screenState.error != null && ageCountModel.count() == 0) {
						composerImpl2.startReplaceGroup(-1757475103);
						// The MessageHostState is created on the first pass and then reused, with
						// no change keys.
						Object objU3 = composerImpl2.rememberedValue();
						if (objU3 == EmptyHolder3.EMPTY) {
							objU3 = new MessageHostState();
							composerImpl2.updateRememberedValue(objU3);
						}
						SnackbarPanes.SnackbarPaneWithState((MessageHostState) objU3, layoutDefaults2.align(companion5, AlignmentCompanion.OVERLAY_ALIGNMENT), BundleFactory.composableLambda(-1568466571, new ContentLambda(16), composerImpl2), composerImpl2, 390);
						composerImpl2.endGroup(false);
					} else {
						composerImpl2.startReplaceGroup(-1757117611);
						composerImpl2.endGroup(false);
					}
					composerImpl2.endGroup(true);
				} else {
					composerImpl2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
