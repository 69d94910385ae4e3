/*
 * Holds one shared composable lambda whose body emits no UI, so empty content can reuse a single
 * keyed instance across recompositions.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as DefaultComposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda as KeyedLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress

internal object ComposableSingletons {
    val lambdaContent: KeyedLambda =
        composableLambdaInstance(
            210148896,
            false,
            ComposableSingletons::emptyContent,
        )

    private fun emptyContent(
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as DefaultComposer
        // The body runs only when shouldExecute reports changed input or that the composer cannot
        // skip; otherwise the whole group is skipped.
        if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
            val marker = isTraceInProgress()
        } else {
            impl.skipToGroupEnd()
        }
    }
}
