// Shims of helper misc for unnamed/ImageContentRenderer.kt, a copy of coil-compose 3's AsyncImage body
//: made-up names as typealiases of the coil / Compose classes, R8 member names as extensions, and
// copies of coil-compose's private rememberSizeResolver / unsupportedData (coil3.compose.internal.UtilsKt, 3.3.0).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

package unnamed.misc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalInspectionMode
import coil3.ImageLoader
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.ConstraintsSizeResolver
import coil3.compose.LocalAsyncImagePreviewHandler
import coil3.compose.internal.AsyncImageState
import coil3.compose.internal.ContentPainterElement
import coil3.compose.internal.UseMinConstraintsMeasurePolicy
import coil3.request.ImageRequest
import coil3.size.SizeResolver
import coil3.target.Target

/**
 * Each alias is the very same type as its target, so values pass between the image-rendering code
 * and the coil and Compose APIs with no wrapping or conversion. ImageModelState is coil's internal
 * AsyncImageState, which the extension properties below read.
 */
typealias ImageModelState = AsyncImageState
/**
 * AlignmentCompanion names the Alignment interface itself. ScaleMode names ContentScale, whose
 * None case decides which size resolver is chosen below.
 */
typealias AlignmentCompanion = Alignment
typealias ScaleMode = ContentScale
/**
 * BitmapHolder and CanvasPainter are Compose's ImageBitmap and Painter, so these values go
 * straight to any API that takes the originals.
 */
typealias BitmapHolder = androidx.compose.ui.graphics.ImageBitmap
typealias CanvasPainter = androidx.compose.ui.graphics.painter.Painter

/** AsyncImageState.imageLoader */
val AsyncImageState.loader: ImageLoader
    get() = imageLoader

/** AsyncImageState.modelEqualityDelegate */
val AsyncImageState.equality: AsyncImageModelEqualityDelegate
    get() = modelEqualityDelegate

/** ImageRequest.defined */
val ImageRequest.y: ImageRequest.Defined
    get() = defined

/** ImageRequest.Defined.sizeResolver */
val ImageRequest.Defined.k: SizeResolver?
    get() = sizeResolver

/** ImageRequest.data */
val ImageRequest.b_3: Any
    get() = data

/** ImageRequest.target */
val ImageRequest.c_3: Target?
    get() = target

/** require(...) failures of coil's validateRequest: IllegalArgumentException(message). */
object ErrorThrower {
    /**
     * Returns Nothing, so it can stand after an elvis or in a when branch. It always throws
     * IllegalArgumentException, the type Kotlin's require throws, so a caller sees the same
     * exception type from either path.
     */
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/**
 * Re-exposes Compose's LocalInspectionMode, which reads true while composing in a tooling preview.
 * Its value is still read with current inside a composition.
 */
object InspectionLocals {
    val LocalInPreview = LocalInspectionMode
}

/**
 * Names the same composition local object as coil's, so a preview handler provided under either
 * name is seen under both.
 */
object PreviewLocals {
    val LocalPreviewHandler = LocalAsyncImagePreviewHandler
}

object ImageSupport {
    /** coil's rememberSizeResolver: the original size for ContentScale.None, else the layout constraints. */
    @Composable
    fun rememberSizeResolver(contentScale: ContentScale): SizeResolver {
        // Keying remember on this Boolean rather than on the scale means a switch between two
        // non-None scales, such as Fit to Crop, keeps the same resolver. Only a move into or out
        // of None builds a new one.
        val isNone = contentScale == ContentScale.None
        return remember(isNone) {
            // None draws the image unscaled, so ORIGINAL asks for the image at its own pixel size.
            // Otherwise ConstraintsSizeResolver takes its size from the layout constraints once
            // the content is measured.
            if (isNone) SizeResolver.ORIGINAL else ConstraintsSizeResolver()
        }
    }

    /** coil's unsupportedData(name, description). */
    fun unsupportedData(
        name: String,
        description: String = "If you wish to display this $name, use androidx.compose.foundation.Image.",
    ): Nothing = throw IllegalArgumentException("Unsupported type: $name. $description")

    /** UseMinConstraintsMeasurePolicy */
    val contentMeasurePolicy: MeasurePolicy
        get() = UseMinConstraintsMeasurePolicy
}

/** ContentPainterElement's constructor as the copy calls it (the last argument is the default-constructor marker). */
fun ImageContentElement(
    request: ImageRequest,
    imageLoader: ImageLoader,
    modelEqualityDelegate: AsyncImageModelEqualityDelegate,
    transform: (Any?) -> Any?,
    onState: (Any?) -> Unit,
    filterQuality: Int,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    clipToBounds: Boolean,
    previewHandler: AsyncImagePreviewHandler?,
    contentDescription: String?,
    @Suppress("UNUSED_PARAMETER") marker: Any?,
): Modifier = ContentPainterElement(
    request,
    imageLoader,
    modelEqualityDelegate,
    transform as (AsyncImagePainter.State) -> AsyncImagePainter.State,
    onState as (AsyncImagePainter.State) -> Unit,
    FilterQuality(filterQuality),
    alignment,
    contentScale,
    alpha,
    colorFilter,
    clipToBounds,
    previewHandler,
    contentDescription,
)
