/*
 * Abstract strict-mode violation base that passes a fragment and an optional string straight to
 * Violation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.fragment.app.Fragment

abstract class FragmentBase(viewBinding: Fragment, contractId: String? = null) :
    androidx.fragment.app.strictmode.Violation(viewBinding, contractId)
