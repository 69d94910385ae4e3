@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PROPERTY_TYPE")
/*
 * Invoking it forwards false to receiver.d.a.
 */
package unnamed

import androidx.paging.c0

class InvalidateCallback(private val receiver: c0) : () -> Unit {
    override fun invoke() {
        receiver.d.a(false)
    }
}
