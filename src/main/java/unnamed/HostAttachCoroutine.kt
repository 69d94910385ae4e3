@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.uis11.ComposeHost
import unnamed.uis11.HostBridge
import unnamed.uis11.HostFactory
import unnamed.uis11.HostFeatures
import unnamed.uis11.HostHandle
import unnamed.uis11.HostSlot
import unnamed.uis11.ViewBounds
import unnamed.uis11.attach
import unnamed.uis11.launch
import unnamed.uis11.view

/**
 * Creates a handle for the host's view, publishes it on [config] while the
 * host session runs and clears it again when the session ends.
 */
suspend fun CoroutineScope.hostAttachCoroutine(
    host: ComposeHost,
    onCreated: ((HostHandle) -> Unit)?,
    config: HostSlot,
    factory: HostFactory,
): Nothing {
    val v = host.view()
    val cz = ViewBounds(v)
    val lp = HostHandle(
        host = host.view(),
        bridge = HostBridge(factory),
        bounds = cz,
    )

    if (HostFeatures.enabled) {
        launch(block = ObserveFlowCoroutine(config, cz))
    }

    // onCreated sees the handle before it is published on config.
    onCreated?.invoke(lp)
    config.activeHandle = lp

    try {
        host.attach(lp)
    } finally {
        config.activeHandle = null
    }
}
