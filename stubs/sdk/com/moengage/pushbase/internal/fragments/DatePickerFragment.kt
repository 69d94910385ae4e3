// Stand-in for the MoEngage push module's date-picker dialog (the SDK is served by no registry): only its log-line
// suppliers, which the first commit's merged lambdas call (R8 names t, r, s).
package com.moengage.pushbase.internal.fragments

object DatePickerFragment {
    private const val TAG = "PushBase_9.7.0_DatePickerFragment"

    @JvmStatic fun t(): String = "$TAG onCreateDialog() : "
    @JvmStatic fun r(): String = "$TAG onDateSet() : "
    @JvmStatic fun s(): String = "$TAG onCancel() : "
}
