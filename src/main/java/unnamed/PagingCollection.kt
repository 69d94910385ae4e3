/*
 * Passes a new b1, built from target and null, to target.d.runWithPriority with priority 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package unnamed

import androidx.paging.b1
import androidx.paging.x0

suspend fun collectPaging(target: x0) {
    target.d.runWithPriority(1, b1(target, null))
}
