package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
