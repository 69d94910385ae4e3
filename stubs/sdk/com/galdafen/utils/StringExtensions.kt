// Stand-in for the payment gateway SDK's string helper (the SDK is not served by any registry).
package com.galdafen.utils

fun String?.orDefault(default: String = ""): String = this ?: default
