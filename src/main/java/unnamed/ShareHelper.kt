/*
 * Shares content from an app through the Android chooser. Text is sent directly as a plain-text
 * ACTION_SEND. For media, the image is first loaded with Coil on the IO dispatcher and scaled so
 * its longer side is 800. It is then written as a JPEG into the cache directory. createShareIntent
 * wraps a cached file in a FileProvider content URI for sending.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.content.FileProvider

import coil3.BitmapImage as AndroidBitmapWrapper
import coil3.Extras
import coil3.ImageLoader
import coil3.request.SuccessResult as ResultWrapper
import coil3.request.allowHardware
import coil3.request.ImageRequest

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareHelper(val activityRef: ActivityProvider) {

    fun shareText(context: Context, title: String, message: String?) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "$title\n${message ?: ""}")
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, "Share via")
        // NEW_TASK is required because the context passed in may not be an Activity.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(shareIntent)
    }


    fun shareMedia(
        imageUrl: String,
        title: String,
        message: String?,
    ) {

        // Returns without doing anything when no activity is available.
        val activity = activityRef.activity ?: return
        // The work runs on a new IO-dispatcher scope that is not tied to any lifecycle.
        CoroutineScope(Dispatchers.IO).launch {

            val bitmap = loadBitmapFromUrl(activity, imageUrl)


            if (bitmap != null) {
                saveBitmapToCache(activity, bitmap)
            }
        }
    }

    suspend fun loadBitmapFromUrl(context: Context, imageUrl: String): Bitmap? {
        return try {
            val imageLoader = ImageLoader.Builder(context).build()

            val builder = ImageRequest.Builder(context)
                .data(imageUrl)
            // Hardware bitmaps cannot be read back by the CPU, and Bitmap.compress needs to read
            // them later.
            builder.extras[Extras.Key.allowHardware] = false
            val request = builder.build()

            val result = imageLoader.execute(request)

            // Only a SuccessResult whose image wraps an Android Bitmap gives a bitmap. Any other
            // outcome, including an exception, gives null.
            val bitmap = (result as? ResultWrapper)
                ?.image
                ?.let { drawable ->
                    (drawable as? AndroidBitmapWrapper)
                        ?.bitmap
                }?.let { originalBitmap ->
                    scaleBitmap(originalBitmap, 800, 800)
                }

            bitmap
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The longer side is set to the max and the other side keeps the aspect ratio. For example,
     * 1600x900 becomes 800x450 and 900x1600 becomes 450x800. A square image takes the else branch
     * and becomes 800x800. Smaller images are scaled up.
     */
    fun scaleBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        val aspectRatio = width.toFloat() / height.toFloat()

        var scaledWidth = width
        var scaledHeight = height

        if (width > height) {
            scaledWidth = maxWidth
            scaledHeight = (maxWidth / aspectRatio).toInt()
        } else {
            scaledHeight = maxHeight
            scaledWidth = (maxHeight * aspectRatio).toInt()
        }

        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
    }

    fun createShareIntent(context: Context, file: File, text: String?): Intent {
        val contentUri: Uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider",
            file
        )

        return Intent(Intent.ACTION_SEND).apply {
            setDataAndType(contentUri, "image/*")
            putExtra(Intent.EXTRA_STREAM, contentUri)
            putExtra(Intent.EXTRA_TEXT, text)
            // The read grant lets the receiving app open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.let {
            Intent.createChooser(it, "Share via").apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    fun saveBitmapToCache(context: Context, bitmap: Bitmap): File? {
        return try {
            val cacheDir = File(context.cacheDir, "images")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            // The name is fixed, so each save overwrites the previous image.
            val imageFile = File(cacheDir, "shared_poster_image.jpg")
            FileOutputStream(imageFile).use { fos ->
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos)) {
                    imageFile.absolutePath
                    imageFile
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            e.message
            null
        }
    }
}
