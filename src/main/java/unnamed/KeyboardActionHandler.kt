/*
 * Routes an IME action code to the matching handler in keyboardActions, falling back to focus
 * movement for Next and Previous and to the default action for Done. Both lateinit fields must be
 * set before performImeAction runs. The result tells whether the action was consumed.
 */
package unnamed


import unnamed.CaImeAction as ImeAction
import unnamed.CaDefaultActionCallbacks as UpiFormCallbacks
import unnamed.CaDefaultActionCallbacks as UpiFormCallbacksImpl
import unnamed.CaErrors as Logger2
class KeyboardActionHandler(
    val onDefaultAction: UpiFormCallbacks?
) : KeyboardActionHost {

    lateinit var keyboardActions: KeyboardActionSet
    lateinit var focusManager: FocusNavigator

    fun performImeAction(imeAction: Int): Boolean {
        val imeActionHandler = when (imeAction) {
            ImeAction.Done -> keyboardActions.onDone
            ImeAction.Go -> keyboardActions.onGo
            ImeAction.Next -> keyboardActions.onNext
            ImeAction.Previous -> keyboardActions.onPrevious
            ImeAction.Search -> keyboardActions.onSearch
            ImeAction.Send -> keyboardActions.onSend
            // None and the raw code 0 are valid but have no handler, so they reach the fallbacks
            // and end in false.
            ImeAction.None,
            0 -> null

            else -> {
                // Unknown codes are reported and treated as not consumed.
                Logger2.fail("invalid ImeAction")
                return false
            }
        }
        return when {
            imeActionHandler != null -> {
                // A supplied handler wins over every fallback: Next with onNext set never moves
                // focus.
                imeActionHandler(this)
                true
            }

            imeAction == ImeAction.Next -> {
                (focusManager as FocusNavigatorImpl).moveFocus(FocusDirection.Next, true)
                true
            }

            imeAction == ImeAction.Previous -> {
                (focusManager as FocusNavigatorImpl).moveFocus(FocusDirection.Previous, true)
                true
            }

            imeAction == ImeAction.Done -> {
                (onDefaultAction as UpiFormCallbacksImpl?)?.performDefaultAction()
                // Done counts as handled only when a default-action callback exists.
                onDefaultAction != null
            }

            else -> false
        }
    }
}
