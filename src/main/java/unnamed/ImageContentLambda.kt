/*
 * Holds the arguments of one imageContent call so that the call can be run again later as a
 * function of a Composer and an Int.
 */
package unnamed
import androidx.compose.ui.layout.ContentScale as ContentScaling
import unnamed.UiKitLibS7Bridge as BundleFactory
import unnamed.uih.FlagBits as UiHelpers


import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ImageContentLambda(
    private val model: Any,
    private val alignment: Modifier,
    private val contentScale: ContentScaling,
    private val contentDescription: String?,
    private val filter: ComposableFunction,
    private val changed: Int,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int?, Unit> {
    override fun invoke(composer: Composer?, interleaveFactorBackward: Int?) {
        // The Int argument is ignored. The lowest bit of changed is set before
        // UiHelpers.interleaveBits, so 4 becomes 5, while changedFlags passes through unchanged.
        BundleFactory.imageContent(model, alignment, contentScale, contentDescription, filter, composer, UiHelpers.interleaveBits(changed or 1), changedFlags)
    }
}
