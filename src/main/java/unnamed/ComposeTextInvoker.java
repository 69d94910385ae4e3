/*
 * Holds the arguments of one showDetailsContent call and replays them when run as a Function2 with
 * a composer and an unused int. The two flag fields go through UiHelpers.updateChangedFlags on
 * each call, the first with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeTextInvoker implements Function2 {

	public final Show content;
	public final Function1 onClick;
	public final Modifier style;
	public final String text;
	public final Function2 shape;
	public final float floatValue;
	public final boolean borderStroke;
	public final SelectionStateHolder selection;
	public final int count;
	public final Function0 alignmentUtils;
	public final PlaybackController colors;
	public final AnalyticsTracker3 padding;
	public final int changedFlags;
	public final int defaultFlags;

	/**
	 * Each argument is stored in the field at the same position, so colors holds the
	 * PlaybackController and padding holds the AnalyticsTracker3.
	 */
	public ComposeTextInvoker(Show deferredShowDetails, Function1 function1, Modifier modifier, String str, Function2 function2, float f, boolean z, SelectionStateHolder selectionStateHolder, int i, Function0 function0, PlaybackController playbackController, AnalyticsTracker3 analyticsTracker3, int i2, int i3) {
		this.content = deferredShowDetails;
		this.onClick = function1;
		this.style = modifier;
		this.text = str;
		this.shape = function2;
		this.floatValue = f;
		this.borderStroke = z;
		this.selection = selectionStateHolder;
		this.count = i;
		this.alignmentUtils = function0;
		this.colors = playbackController;
		this.padding = analyticsTracker3;
		this.changedFlags = i2;
		this.defaultFlags = i3;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		((Number) obj2).intValue();
		// changedFlags | 1 sets bit 0 before the update, e.g. 0 becomes 1; defaultFlags is updated
		// as stored.
		int changed = UiHelpers.updateChangedFlags(this.changedFlags | 1);
		int changed2 = UiHelpers.updateChangedFlags(this.defaultFlags);
		ComposeUtilsKt.showDetailsContent(this.content, this.onClick, this.style, this.text, this.shape, this.floatValue, this.borderStroke, this.selection, this.count, this.alignmentUtils, this.colors, this.padding, (Composer) obj, changed, changed2);
		return Unit.INSTANCE;
	}
}
