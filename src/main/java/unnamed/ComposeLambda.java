/*
 * Packs the arguments of one of several composable calls into six generic slots, together with a
 * kind and a changed-flags value. The saved call can then be replayed as a two-argument function
 * taking a Composer and an Integer. Some constructors fix the kind (6 for the scaffold layout
 * form, 2 for the player section form) and the others take it from the caller. Each invoke case
 * casts the slots back to the types it expects and forwards them, and the Integer argument is
 * unboxed but its value is unused.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import story.tv.drama.reels.core.presentation.AppViewModel;
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan;

public final class ComposeLambda implements Function2 {

	/**
	 * Selects the case in invoke. Values 0 to 6 have their own case, and any other value goes to
	 * the subscription plan case.
	 */
	public final int kind;
	/**
	 * Flag bits for the target call. Most cases pass them through UiHelpers.interleaveBits, but
	 * kinds 3 and 6 and the default pass them as a plain positional argument.
	 */
	public final int changed;
	/**
	 * first to sixth hold the captured arguments in the order each case reads them. Their real
	 * types depend on kind, so a slot holding the wrong type throws ClassCastException where
	 * invoke casts it.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;
	public final Object sixth;

	/**
	 * Scaffold form, kind 6. The trailing int is not stored, and changed later goes straight into
	 * the layout call as an ordinary argument.
	 */
	public ComposeLambda(int changed, Function2 f1, Function3 f2, Function2 f3, Function2 f4, WindowInsets insetsProvider, Function2 f5, int ignored) {
		this.kind = 6;
		this.changed = changed;
		this.first = f1;
		this.second = f2;
		this.third = f3;
		this.fourth = f4;
		this.fifth = insetsProvider;
		this.sixth = f5;
	}

	/**
	 * The String lands in second and the caller supplies the kind; flags is not stored.
	 */
	public ComposeLambda(Object p1, int changed, String p3, Object p4, Object p5, Object p6, Object p7, int flags, int kind) {
		this.kind = kind;
		this.first = p1;
		this.changed = changed;
		this.second = p3;
		this.third = p4;
		this.fourth = p5;
		this.fifth = p6;
		this.sixth = p7;
	}

	public ComposeLambda(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, int changed, int kind) {
		this.kind = kind;
		this.changed = changed;
		this.first = o1;
		this.second = o2;
		this.third = o3;
		this.fourth = o4;
		this.fifth = o5;
		this.sixth = o6;
	}

	/**
	 * Player section form, kind 2. The content lambda is stored in first even though it is the
	 * last object parameter, matching the slot order case 2 reads.
	 */
	public ComposeLambda(Modifier second, Object third, Object fourth, Object fifth, Object sixth, ComposableLambdaImpl first, int changed) {
		this.kind = 2;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
		this.first = first;
		this.changed = changed;
	}

	// Dispatches on kind to the composable whose arguments were captured by the matching constructor.
	public Object invoke(Object o1, Object o2) {
		int kind = this.kind;
		int changed = this.changed;
		Object sixth = this.sixth;
		Object fifth = this.fifth;
		Object fourth = this.fourth;
		Object third = this.third;
		Object second = this.second;
		switch(kind) {
			case 0:
				ComposableLambdaImpl cacheConfig = (ComposableLambdaImpl) first;
				Composer composer2 = (Composer) o1;
				((Integer) o2).intValue();
				// Here the low bit is set on the result of interleaveBits, whereas cases 1, 2, 4
				// and 5 set it on changed before the call.
				int i = UiHelpers.interleaveBits(changed) | 1;
				cacheConfig.invoke(second, third, fourth, fifth, sixth, composer2, i);
				return Unit.INSTANCE;
			case 1:
				AppViewModel player1 = (AppViewModel) first;
				DramaPlayerViewModel dramaPlayerViewModel2 = (DramaPlayerViewModel) second;
				Function1 function12 = (Function1) third;
				String string1 = (String) fourth;
				String string2 = (String) fifth;
				AppInitializer insets = (AppInitializer) sixth;
				Composer composer21 = (Composer) o1;
				((Integer) o2).intValue();
				HomeContentScreen.renderHomeContent(player1, dramaPlayerViewModel2, function12, string1, string2, insets, composer21, UiHelpers.interleaveBits(changed | 1));
				return Unit.INSTANCE;
			case 2:
				Modifier modifier = (Modifier) second;
				Object boxSpec = third;
				Object columnSpec = fourth;
				Object rowSpec = fifth;
				Object shapeSpec = sixth;
				ComposableLambdaImpl content = (ComposableLambdaImpl) first;
				Composer composer22 = (Composer) o1;
				((Integer) o2).intValue();
				PlayerSection.render(modifier, boxSpec, columnSpec, rowSpec, shapeSpec, content, composer22, UiHelpers.interleaveBits(changed | 1));
				return Unit.INSTANCE;
			case 3:
				BoardCardItem dramaPlayScreenViewModel1 = (BoardCardItem) first;
				String episode1 = (String) second;
				HomeSection.GenericV3 section = (HomeSection.GenericV3) third;
				Set set = (Set) fourth;
				Function1 onItem = (Function1) fifth;
				Function2 onAction = (Function2) sixth;
				Composer composer23 = (Composer) o1;
				((Integer) o2).intValue();
				// Kinds 3 and 6 and the default pass this.changed as an ordinary argument and send
				// interleaveBits(1) as the flags.
				int flags3 = UiHelpers.interleaveBits(1);
				GenericSectionKt.GenericSectionItem(dramaPlayScreenViewModel1, this.changed, episode1, section, set, onItem, onAction, composer23, flags3);
				return Unit.INSTANCE;
			case 4:
				LazyPagingItems viewStore2 = (LazyPagingItems) first;
				Function3 content4 = (Function3) second;
				Function2 player = (Function2) third;
				Modifier modifier4 = (Modifier) fourth;
				String text4 = (String) fifth;
				Function1 dramaPlayScreenState2 = (Function1) sixth;
				Composer composer24 = (Composer) o1;
				((Integer) o2).intValue();
				SearchSection.render(viewStore2, content4, player, modifier4, text4, dramaPlayScreenState2, composer24, UiHelpers.interleaveBits(changed | 1));
				return Unit.INSTANCE;
			case 5:
				// first is passed on without a cast, so case 5 accepts any object as its first
				// argument.
				Object cardHeaderData = first;
				String firstText = (String) second;
				String secondText = (String) third;
				Function0 onClick = (Function0) fourth;
				Modifier modifier5 = (Modifier) fifth;
				String thirdText = (String) sixth;
				Composer composer25 = (Composer) o1;
				((Integer) o2).intValue();
				ActionSection.render(cardHeaderData, firstText, secondText, onClick, modifier5, thirdText, composer25, UiHelpers.interleaveBits(changed | 1));
				return Unit.INSTANCE;
			case 6:
				Function2 firstContent = (Function2) first;
				Function3 function1 = (Function3) second;
				Function2 secondContent = (Function2) third;
				Function2 thirdContent = (Function2) fourth;
				WindowInsets insetsProvider = (WindowInsets) fifth;
				Function2 fourthContent = (Function2) sixth;
				Composer composer26 = (Composer) o1;
				((Integer) o2).intValue();
				int flags6 = UiHelpers.interleaveBits(1);
				// The layout function is named by its class and method strings. It is followed by
				// changed, the five content slots, the composer and the flags.
				DispatchStandIns.privateStatic("androidx.compose.material3.ScaffoldKt", "ScaffoldLayout-FMILGgc", this.changed, firstContent, function1, secondContent, thirdContent, insetsProvider, fourthContent, composer26, flags6);
				return Unit.INSTANCE;
			// Every kind not matched above, including any kind outside 0 to 6, renders the trial
			// plan section. An unexpected kind therefore fails only if its slots do not match
			// these casts.
			default:
				SubscriptionPlan plan = (SubscriptionPlan) first;
				String string4 = (String) second;
				String string5 = (String) third;
				Function2 onSelect = (Function2) fourth;
				PlaybackController controller = (PlaybackController) fifth;
				AnalyticsTracker3 tracker = (AnalyticsTracker3) sixth;
				Composer composer27 = (Composer) o1;
				((Integer) o2).intValue();
				int flags7 = UiHelpers.interleaveBits(1);
				TrialPlanSection.render(plan, this.changed, string4, string5, onSelect, controller, tracker, composer27, flags7);
				return Unit.INSTANCE;
		}
	}
}
