/*
 * Applies a request's bitmap transformations to an image-loading result. runInterceptors reads the
 * transformation list from the request and returns the result untouched when the list is empty, or
 * when the image is not a WrappedBitmapImage and a Boolean read from the request is false.
 * Otherwise it gets a bitmap, either the existing one when its config is in
 * BitmapConfigs.supportedConfigs or one redrawn from a drawable, and passes it to finish. finish
 * runs the transformations in list order and rebuilds the result, keeping the sampled flag, data
 * source and disk cache key.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed


import android.graphics.Bitmap

import coil3.request.ImageRequest
import coil3.request.Options as ImageRequestOptions
import coil3.EventListener as ProviderLaunch
import coil3.BitmapImage as WrappedBitmapImage
import coil3.transform.Transformation as BitmapTransform
import coil3.size.Precision as SizePrecision
import coil3.size.Size
import coil3.intercept.EngineInterceptor.ExecuteResult
import unnamed.ui2s11.ArrayUtils
import unnamed.ui2s11.BitmapConfigs
import unnamed.ui2s11.DrawableUtils
import unnamed.ui2s11.ImageConversions

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

object ImageFetchUtils {

    suspend fun runInterceptors(
        result: ExecuteResult,
        request: ImageRequest,
        options: ImageRequestOptions,
        listener: ProviderLaunch
    ): ExecuteResult {
        val transformations = coil3.a.b(request, coil3.request.b.a) as List<BitmapTransform>

        // With no transformations the original result, image included, is returned as is.
        if (transformations.isEmpty()) {
            return result
        }

        var bitmap: Bitmap
        val image = result.image
        val isBitmapImage = image is WrappedBitmapImage

        if (!isBitmapImage && !(coil3.a.b(request, coil3.request.b.d) as Boolean)) {
            // Nothing to transform: the image is not a bitmap and conversion was not requested.
            return result
        }

        if (isBitmapImage) {
            bitmap = (image as WrappedBitmapImage).bitmap
            // A bitmap whose config is null is checked as ARGB_8888.
            val config = bitmap.config ?: Bitmap.Config.ARGB_8888
            // Only a supported config lets the existing bitmap be used directly; any other config
            // falls through and the image is redrawn into a new bitmap.
            if (ArrayUtils.contains(config, BitmapConfigs.supportedConfigs)) {
                return finish(result, transformations, options.size, bitmap)
            }
        }

        // Convert the image to a bitmap before running the transformations.
        val drawable = ImageConversions.toDrawable(image, options.context.resources)
        // The new bitmap's config comes from the options, not from the original image.
        val config = coil3.a.a(options, coil3.request.c.b) as Bitmap.Config

        bitmap = DrawableUtils.convertToBitmap(
            drawable,
            config,
            options.size,
            options.scale,
            coil3.a.a(options, coil3.request.b.b) as ImageSize,
            options.precision == SizePrecision.INEXACT
        )

        return finish(result, transformations, options.size, bitmap)
    }

    private suspend fun finish(
        result: ExecuteResult,
        transformations: List<BitmapTransform>,
        targetSize: Size,
        initialBitmap: Bitmap
    ): ExecuteResult {
        var bitmap = initialBitmap

        val size = transformations.size
        var i = 0
        while (i < size) {
            // Each transformation receives the previous one's output, so list order decides the
            // final pixels.
            val transformed = transformations[i].transform(bitmap, targetSize)
            bitmap = transformed as Bitmap
            // Cancellation is checked after every transformation, so a cancelled load stops
            // between steps by throwing instead of finishing the remaining list.
            coroutineContext.ensureActive()
            i++
        }

        val image = ImageConversions.toBitmapImage(bitmap)
        return ExecuteResult(image, result.isSampled, result.dataSource, result.diskCacheKey)
    }
}
