/*
 * Calls Compose's animation builders with one argument fixed, so Java code can use them without
 * default parameters. JvmName exposes them as static methods of NavTransitions.
 */
@file:JvmName("NavTransitions")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

/** Java entry points (KoinModuleConfigurer) for the default-argument animation builders. */
fun slideIn(offsetX: (Int) -> Int): EnterTransition = slideInHorizontally(initialOffsetX = offsetX)

fun slideOut(offsetX: (Int) -> Int): ExitTransition = slideOutHorizontally(targetOffsetX = offsetX)

fun fadeIn(): EnterTransition = fadeIn(initialAlpha = 0f)

fun fadeOut(): ExitTransition = fadeOut(targetAlpha = 0f)
