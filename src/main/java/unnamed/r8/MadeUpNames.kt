package unnamed.r8

// Made-up names of the first commit's Kotlin copies for served types, as typealiases.

import androidx.compose.runtime.MutableState

typealias MutableValueState = MutableState<Any?>
typealias MutableValue = MutableState<Any?>
typealias MutableBooleanState = MutableState<Boolean>
