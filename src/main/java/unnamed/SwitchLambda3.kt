/*
 * Implements a two-argument function whose behavior is fixed by the public constructor that built
 * it. Kind 0 renders TextFieldBox for a TextFieldState and kind 2 renders ToggleContent for a
 * click callback; both treat the first argument as the Composer, check that the second is an Int
 * and return Unit. Kind 1 passes a Ref.ObjectRef and both arguments, cast to CoroutineContext and
 * Element, to CoroutineContextKt.a.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package unnamed

import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import unnamed.scene.CoroutineContextKt
import unnamed.scene.TextFieldState
import androidx.compose.runtime.Composer as UiComposer
import unnamed.scene.SceneS11Bridge.TextFieldBox
import unnamed.scene.SceneS11Bridge.ToggleContent

// One class serving three lambdas, selected by kind
class SwitchLambda3 private constructor(
        private val kind: Int,
        private val target: Any?,
        private val enabled: Boolean
) : (Any?, Any?) -> Any? {

    /**
     * Only the kind 0 and kind 2 constructors set flags; kind 1 leaves it at 0 and never reads it.
     */
    private var flags: Int = 0

    constructor(ref: Ref.ObjectRef<*>, enabled: Boolean) : this(1, ref, enabled)

    constructor(state: TextFieldState, enabled: Boolean, flags: Int) : this(0, state, enabled) {
        this.flags = flags
    }

    constructor(enabled: Boolean, flags: Int, onClick: () -> Unit) : this(2, onClick, enabled) {
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // The value is unused; a non-Int second argument throws ClassCastException.
                p2 as Int
                TextFieldBox(
                        target as TextFieldState,
                        enabled,
                        p1 as UiComposer,
                        ChangedFlags.update(flags or 1)
                )
                return Unit
            }
            1 -> return CoroutineContextKt.a(
                    target as Ref.ObjectRef<*>,
                    enabled,
                    p1 as CoroutineContext,
                    p2 as CoroutineContext.Element
            )
            else -> {
                p2 as Int
                // The stored flags with the low three bits set go to ChangedFlags.update; for
                // example, flags 8 becomes 15.
                ToggleContent(
                        enabled,
                        target as () -> Unit,
                        p1 as UiComposer,
                        ChangedFlags.update(flags or 7)
                )
                return Unit
            }
        }
    }
}
