/*
 * Combines a view, a text input service and a coroutine scope; it is a CoroutineScope by
 * delegating to scope and also a text input session scope. startInputMethod suspends inside
 * coroutineScope with a block built from the request, this object and pending.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import androidx.compose.ui.text.input.TextInputService as uxa
import androidx.compose.ui.platform.PlatformTextInputSessionScope as j48
import androidx.compose.ui.platform.PlatformTextInputMethodRequest as sr5

class ViewBoundCoroutineScope(
    override val view: View,
    val owner: uxa,
    val scope: CoroutineScope
) : CoroutineScope by scope, j48 {

    /**
     * Starts empty and is passed to every startInputMethod call, so those calls share it.
     */
    val pending = AtomicReference<Any?>(null)


    override suspend fun startInputMethod(request: sr5): Nothing =
        coroutineScope(ns9(oi(request, this), pending, qi(this, null), null))
}
