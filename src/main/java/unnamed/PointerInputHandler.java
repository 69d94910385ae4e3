/*
 * Runs a press-gesture handler for a KeyHoldNode inside a coroutineScope each time pointer input
 * is handled, wiring in callbacks taken from the node. The start and end callbacks are built only
 * when the node is enabled and has the matching handler, and are passed as null otherwise. A press
 * handler and a default callback are always built. The method returns either the suspension
 * marker, so the coroutine can resume later, or Unit once the scope has completed.
 */
package unnamed;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import unnamed.founds11.FlowCollectorLambda;
import unnamed.founds11.FlowCollectors;
import unnamed.founds11.PressCallback;
import unnamed.founds11.PressCoroutine;
import unnamed.founds11.PressHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScopeKt;

public final class PointerInputHandler implements PointerInputEventHandler {
	public final KeyHoldNode gesture;

	public PointerInputHandler(KeyHoldNode gesture) {
		this.gesture = gesture;
	}

	@Override
	public final Object invoke(PointerInputScope input, Continuation completion) {
		KeyHoldNode gesture = this.gesture;
		boolean isEnabled = gesture.getEnabled();
		// Optional callbacks are only installed while the node is enabled and they are set
		PressCallback endCallback = isEnabled && gesture.getOnPressEnd() != null ? new PressCallback(gesture, 0) : null;
		PressCallback startCallback = isEnabled && gesture.getOnPressStart() != null ? new PressCallback(gesture, 1) : null;
		PressHandler pressHandler = new PressHandler(gesture, null);
		PressCallback defaultCallback = new PressCallback(gesture, 2);
		FlowCollectorLambda collector = FlowCollectors.INSTANCE;
		// coroutineScope does not complete until every child started inside PressCoroutine has
		// finished.
		Object result = CoroutineScopeKt.coroutineScope(new PressCoroutine(input, pressHandler, startCallback, endCallback, defaultCallback, null), completion);
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Any result other than COROUTINE_SUSPENDED is turned into Unit. For example, a scope that
		// finishes at once with some value returns Unit, while the suspension marker is passed
		// back unchanged below.
		if (result != suspended) {
			result = Unit.INSTANCE;
		}

		if (result == suspended) {
			return result;
		}

		return Unit.INSTANCE;
	}
}
