/*
 * Renders an image model through Coil inside a Compose Layout. A ready ImageRequest is kept or,
 * when it lacks a size resolver, rebuilt with one; any other model becomes a new request built
 * from the current context. The request is then checked for unsupported data, a target or a
 * lifecycle, and passed with the loader, transform, state callback and preview handler to an image
 * content element added to the modifier.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed


import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import coil3.request.ImageRequest
import unnamed.misc.*

object ImageContentRenderer {
    @Composable
    fun renderImage(
        state: ImageModelState,
        contentDescription: String?,
        modifier: UiModifier,
        transform: (Any?) -> Any?,
        onState: (Any?) -> Unit,
        alignment: AlignmentCompanion,
        contentScale: ScaleMode,
        filterQuality: Int,
    ) {
        val model = state.model

        // Build the request, adding a size resolver when the request has none
        val imageRequest: ImageRequest = when (model) {
            is ImageRequest ->
                if (model.y.k != null) {
                    model
                } else {
                    val sizeResolver = ImageSupport.rememberSizeResolver(contentScale)
                    // Remembered on model and resolver, so the copy is rebuilt only when one of
                    // them changes.
                    remember(model, sizeResolver) {
                        model.newBuilder().size(sizeResolver).build()
                    }
                }
            else -> {
                val context = LocalContext.current
                val sizeResolver = ImageSupport.rememberSizeResolver(contentScale)
                remember(context, model, sizeResolver) {
                    ImageRequest.Builder(context)
                        .data(model)
                        .size(sizeResolver)
                        .build()
                }
            }
        }

        // Reject data types and request options this composable cannot handle
        when (imageRequest.b_3) {
            is ImageRequest.Builder -> {
                // The return stops rendering whether or not fail throws.
                ErrorThrower.fail("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
                return
            }

            is BitmapHolder -> ImageSupport.unsupportedData("ImageBitmap")

            is ImageVector -> ImageSupport.unsupportedData("ImageVector")

            is CanvasPainter -> ImageSupport.unsupportedData("Painter")
        }
        // A target or lifecycle set on the request makes it fail here, before any element exists.
        if (imageRequest.c_3 != null) {
            ErrorThrower.fail("request.target must be null.")
            return
        }
        if (coil3.a.b(imageRequest, coil3.request.c.e) != null) {
            ErrorThrower.fail("request.lifecycle must be null.")
            return
        }

        val loader = state.loader
        val equality = state.equality
        // Outside inspection preview no preview handler reaches the element.
        val previewHandler = if (InspectionLocals.LocalInPreview.current) {
            PreviewLocals.LocalPreviewHandler.current
        } else {
            null
        }
        val element = ImageContentElement(
            imageRequest,
            loader,
            equality,
            transform,
            onState,
            filterQuality,
            alignment,
            contentScale,
            1.0f,
            null,
            true,
            previewHandler,
            contentDescription,
            null,
        )
        // Drawing comes from the element in the modifier chain; Layout is given no children and
        // measures through contentMeasurePolicy.
        Layout(modifier = modifier.then(element), measurePolicy = ImageSupport.contentMeasurePolicy)
    }
}
