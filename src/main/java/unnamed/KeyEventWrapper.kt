/*
 * Wraps a KeyEvent that is made only through of, and takes equality and hash from the wrapped
 * event.
 */
package unnamed

import android.view.KeyEvent

class KeyEventWrapper private constructor(val keyEvent: KeyEvent) {
    companion object {
        fun of(keyEvent: KeyEvent): KeyEventWrapper = KeyEventWrapper(keyEvent)
    }

    override fun equals(other: Any?): Boolean {
        return other is KeyEventWrapper && keyEvent == other.keyEvent
    }

    override fun hashCode(): Int {
        return keyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$keyEvent)"
    }
}
