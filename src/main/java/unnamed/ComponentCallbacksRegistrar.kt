/*
 * When invoked with a disposable scope, registers the callbacks on the application context. It
 * returns a handle that carries the same context and callbacks.
 */
package unnamed

import android.content.ComponentCallbacks as ComponentCallbacksImpl
import androidx.compose.runtime.DisposableEffectScope as DisposableScope

import android.content.Context

class ComponentCallbacksRegistrar(
    private val context: Context,
    private val componentCallbacks: ComponentCallbacksImpl
) : Function1<DisposableScope, ComponentCallbacksHandle> {

    override fun invoke(scope: DisposableScope): ComponentCallbacksHandle {
        // Registration targets the application context, not the given context, so unregistering
        // must target the application context as well.
        context.applicationContext.registerComponentCallbacks(componentCallbacks)
        return ComponentCallbacksHandle(context, componentCallbacks)
    }

}
