/*
 * Wraps two Kotlin callbacks as one no-argument function. Which constructor built it fixes the
 * behaviour: the (Function0, Function1) constructor sets kind 0 and the (Function1, Function0)
 * constructor sets kind 1. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0 {

	public final int kind;
	public final Function0 onDone;
	public final Function1 onValue;

	public ActionCallback(Function0 function0, Function1 function1) {
		this.kind = 0;
		this.onDone = function0;
		onValue = function1;
	}

	public Object invoke() {
		int kind = this.kind;
		Function0 onDone = this.onDone;
		Function1 onValue = this.onValue;
		switch(kind) {
		// Kind 0 runs onDone first, then passes Boolean.FALSE to onValue.
		case 0:
			onDone.invoke();
			onValue.invoke(Boolean.FALSE);
			return Unit.INSTANCE;
		// Any other kind, which here means kind 1, first hands onValue a dismiss action tagged
		// "home_page" and then runs onDone.
		default:
			PaymentAction.DismissPaymentBackPressDoubleConfirmationDialog dismissPaymentBackPressDoubleConfirmationDialog = new PaymentAction.DismissPaymentBackPressDoubleConfirmationDialog("home_page");
			onValue.invoke(dismissPaymentBackPressDoubleConfirmationDialog);
			onDone.invoke();
			return Unit.INSTANCE;
		}
	}

	public ActionCallback(Function1 function1, Function0 function0) {
		this.kind = 1;
		onValue = function1;
		onDone = function0;
	}
}
