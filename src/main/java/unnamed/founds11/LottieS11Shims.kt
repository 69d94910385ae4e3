// Written: lottie-compose 6.6.7 rememberLottieComposition.kt's private helpers that
// lottieComposition runs (lottieTask, await, loadImagesFromAssets, loadFontsFromAssets and what they call), written as
// the library's (javap -c). FoundS11Bridge.BundleKeyErrors.execute is lottieComposition's state machine over the
// first-commit state object SuspendResultContinuation; it calls these.
@file:JvmName("LottieS11Shims")

package unnamed.founds11

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.util.Base64
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieImageAsset
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.model.Font
import com.airbnb.lottie.utils.Logger
import com.airbnb.lottie.utils.Utils
import java.io.FileInputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Sentinel compared by equality in lottieTask: when the caller passes exactly this value, each
 * branch picks its own default key. Any other value, null included, is used as given.
 */
private const val DefaultCacheKey = "__LottieInternalDefaultCacheKey__"

/** The parsing task for spec (null for a File spec when onlyCache is set). */
fun lottieTask(context: Context, spec: LottieCompositionSpec, cacheKey: String?, onlyCache: Boolean): LottieTask<LottieComposition>? =
    when (spec) {
        is LottieCompositionSpec.RawRes -> if (cacheKey == DefaultCacheKey) {
            // With the sentinel, the overload without a key is called, so the factory chooses the
            // cache key itself.
            LottieCompositionFactory.fromRawRes(context, spec.resId)
        } else {
            LottieCompositionFactory.fromRawRes(context, spec.resId, cacheKey)
        }
        is LottieCompositionSpec.Url -> if (cacheKey == DefaultCacheKey) {
            LottieCompositionFactory.fromUrl(context, spec.url)
        } else {
            LottieCompositionFactory.fromUrl(context, spec.url, cacheKey)
        }
        is LottieCompositionSpec.File -> if (onlyCache) {
            // With onlyCache set, a File spec yields no task, so the file is never opened and the
            // caller gets null.
            null
        } else {
            // The stream is opened here, before any task exists, so a missing file throws from
            // this call instead of failing the task.
            val fis = FileInputStream(spec.fileName)
            // The default key is the path itself; for example "/data/anim.json" caches under
            // "/data/anim.json".
            val actualCacheKey = if (cacheKey == DefaultCacheKey) spec.fileName else cacheKey
            when {
                // The format is picked by suffix with no dot required: "zip" reads a zip stream,
                // "tgs" reads gzip-wrapped JSON, and anything else reads plain JSON. So "a.zip"
                // and "azip" both take the zip path.
                spec.fileName.endsWith("zip") -> LottieCompositionFactory.fromZipStream(ZipInputStream(fis), actualCacheKey)
                spec.fileName.endsWith("tgs") -> LottieCompositionFactory.fromJsonInputStream(GZIPInputStream(fis), actualCacheKey)
                else -> LottieCompositionFactory.fromJsonInputStream(fis, actualCacheKey)
            }
        }
        is LottieCompositionSpec.Asset -> if (cacheKey == DefaultCacheKey) {
            LottieCompositionFactory.fromAsset(context, spec.assetName)
        } else {
            LottieCompositionFactory.fromAsset(context, spec.assetName, cacheKey)
        }
        is LottieCompositionSpec.JsonString -> {
            // The default key is the decimal hashCode of the JSON text, so equal strings share one
            // cache entry. A hash of -12345 gives the key "-12345".
            val jsonStringCacheKey = if (cacheKey == DefaultCacheKey) spec.jsonString.hashCode().toString() else cacheKey
            LottieCompositionFactory.fromJsonString(spec.jsonString, jsonStringCacheKey)
        }
        is LottieCompositionSpec.ContentProvider -> {
            val inputStream = context.contentResolver.openInputStream(spec.uri)
            // The default key is the URI's string form. The opened stream is handed to the factory
            // unchanged.
            val actualCacheKey = if (cacheKey == DefaultCacheKey) spec.uri.toString() else cacheKey
            LottieCompositionFactory.fromInputStream(context, inputStream, actualCacheKey)
        }
    }

/** Waits for the task's result; a failure resumes with its exception. */
suspend fun <T> await(task: LottieTask<T>): T = suspendCancellableCoroutine { cont ->
    task.addListener { c ->
        if (!cont.isCompleted) cont.resumeWith(Result.success(c))
    }.addFailureListener { e ->
        if (!cont.isCompleted) cont.resumeWith(Result.failure(e!!))
    }
}

/** Decodes the composition's base64 images and loads the others from imageAssetsFolder, on the IO dispatcher. */
suspend fun loadImagesFromAssets(context: Context, composition: LottieComposition, imageAssetsFolder: String?) {
    // Returns before switching dispatchers when the composition has no images.
    if (!composition.hasImages()) return
    withContext(Dispatchers.IO) {
        // Base64 decoding runs first, so a data-URL asset already has its bitmap when the folder
        // load checks bitmap != null, and the folder load skips it.
        for (asset in composition.images.values) {
            maybeDecodeBase64Image(asset!!)
            maybeLoadImageFromAsset(context, asset, imageAssetsFolder)
        }
    }
}

private fun maybeLoadImageFromAsset(context: Context, asset: LottieImageAsset, imageAssetsFolder: String?) {
    // The folder is joined straight to the file name, so it must end with its own separator, as in
    // "images/" + "img_0.png". Assets that already hold a bitmap are left alone.
    if (asset.bitmap != null || imageAssetsFolder == null) return
    val filename = asset.fileName
    val inputStream = try {
        context.assets.open(imageAssetsFolder + filename)
    } catch (e: IOException) {
        // A missing asset is logged and the bitmap stays null; the loop goes on to the next asset.
        Logger.warning("Unable to open asset.", e)
        return
    }
    val bitmap = try {
        val opts = BitmapFactory.Options()
        opts.inScaled = true
        // With inScaled on, the decoder is told the source is 160 dpi.
        opts.inDensity = 160
        BitmapFactory.decodeStream(inputStream!!, null, opts)
    } catch (e: IllegalArgumentException) {
        Logger.warning("Unable to decode image.", e)
        null
    } finally {
        // The finally block closes the stream after both a successful decode and a failed one.
        inputStream?.close()
    }
    if (bitmap != null) {
        // A null decode result leaves the bitmap unset; otherwise the bitmap may be resized to the
        // asset's declared width and height.
        asset.bitmap = Utils.resizeBitmapIfNeeded(bitmap, asset.width, asset.height)
    }
}

private fun maybeDecodeBase64Image(asset: LottieImageAsset) {
    if (asset.bitmap != null) return
    // An asset whose fileName is null throws here, which ends the whole loading loop.
    val filename = asset.fileName!!
    // Only names starting "data:" that contain "base64," past index 0 are decoded; other names
    // fall through to the folder load.
    if (filename.startsWith("data:") && filename.indexOf("base64,") > 0) {
        try {
            // The payload is everything after the first comma. Malformed base64 throws
            // IllegalArgumentException, which is caught below and leaves the bitmap null.
            val data = Base64.decode(filename.substring(filename.indexOf(',') + 1), Base64.DEFAULT)
            val opts = BitmapFactory.Options()
            opts.inScaled = true
            opts.inDensity = 160
            asset.bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, opts)
        } catch (e: IllegalArgumentException) {
            Logger.warning("data URL did not have correct base64 format.", e)
        }
    }
}

/** Loads the composition's fonts from fontAssetsFolder (family + fontFileExtension), on the IO dispatcher. */
suspend fun loadFontsFromAssets(
    context: Context,
    composition: LottieComposition,
    fontAssetsFolder: String?,
    fontFileExtension: String?,
) {
    // Returns before switching dispatchers when there are no fonts.
    if (composition.fonts.isEmpty()) return
    withContext(Dispatchers.IO) {
        for (font in composition.fonts.values) {
            maybeLoadTypefaceFromAssets(context, font!!, fontAssetsFolder, fontFileExtension)
        }
    }
}

private fun maybeLoadTypefaceFromAssets(context: Context, font: Font, fontAssetsFolder: String?, fontFileExtension: String?) {
    // For example "fonts/" + "Roboto" + ".ttf" gives "fonts/Roboto.ttf". A null folder or
    // extension is interpolated as the text "null".
    val path = "$fontAssetsFolder${font.family}$fontFileExtension"
    val typefaceWithDefaultStyle = try {
        Typeface.createFromAsset(context.assets, path)
    } catch (e: Exception) {
        // Any failure to create the typeface is logged, and the font keeps no typeface.
        Logger.error("Failed to find typeface in assets with path $path.", e)
        return
    }
    try {
        // A failure while applying the style is logged, and the font's typeface stays unset.
        val typefaceWithStyle = typefaceForStyle(typefaceWithDefaultStyle!!, font.style)
        font.typeface = typefaceWithStyle
    } catch (e: Exception) {
        Logger.error("Failed to create ${font.family} typeface with style=${font.style}!", e)
    }
}

private fun typefaceForStyle(typeface: Typeface, style: String): Typeface? {
    // The match is case-sensitive on substrings. "Bold Italic" gives BOLD_ITALIC and "SemiBold"
    // gives BOLD, while "bold" and "Regular" both give NORMAL.
    val containsItalic = style.contains("Italic")
    val containsBold = style.contains("Bold")
    val styleInt = when {
        containsItalic && containsBold -> Typeface.BOLD_ITALIC
        containsItalic -> Typeface.ITALIC
        containsBold -> Typeface.BOLD
        else -> Typeface.NORMAL
    }
    // The loaded typeface is reused when its style already matches; otherwise Typeface.create
    // derives a styled one from it.
    return if (typeface.style == styleInt) typeface else Typeface.create(typeface, styleInt)
}
