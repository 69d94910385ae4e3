@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed.r8

// The Composer members under the R8 letters the first commit's Kotlin Compose output calls them by (NAMES.md),
// pointed at the served Composer. T is the compound key hash as the R8 code reads it (a long that
// java.lang.Long.hashCode turns back into the int).

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

fun Composer.Z(flags: Int, changed: Boolean) = shouldExecute(changed, flags)
val Composer.a_4: Applier<*>? get() = applier
val Composer.S get() = inserting
val Composer.T: Long get() = compoundKeyHash.toLong() and 0xFFFFFFFFL
fun Composer.m() = currentCompositionLocalMap
fun Composer.m0() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.w0() = useNode()
fun Composer.U() = rememberedValue()
fun Composer.t0(value: Any?) = updateRememberedValue(value)
fun Composer.g(value: Any?) = changed(value)
fun Composer.i(value: Any?) = changedInstance(value)
fun Composer.s(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun Composer.c0() = skipToGroupEnd()
fun Composer.i0(key: Int) = startReplaceGroup(key)
