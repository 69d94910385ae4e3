/*
 * Shares an image: takes its bitmap, passes it to scaleBitmap with 300 by 300, caches the result
 * and builds a share intent. The share block or the failure block then runs on the main
 * dispatcher.
 */
package unnamed

import androidx.compose.ui.graphics.ImageBitmap as QrCodeImage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Bitmap 공유 Continuation
 */
class ShareBitmapContinuation(
    private val imageSource: QrCodeImage,
    private val shareHelper: ShareHelper,
    private val activity: androidx.fragment.app.n,
    private val shareTitle: String,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val bitmap = imageSource.getBitmap()
            val scaledBitmap = shareHelper.scaleBitmap(bitmap, 300, 300)
            val imageFile = shareHelper.saveBitmapToCache(activity, scaledBitmap)

            // If no cached file was returned, the failure block runs instead of the share.
            if (imageFile != null) {
                val shareIntent = shareHelper.createShareIntent(activity, imageFile, shareTitle)
                withContext(Dispatchers.Main) {
                    ShareIntentBlock(activity, shareIntent)
                }
            } else {
                withContext(Dispatchers.Main) {
                    ShareFailedBlock()
                }
            }
        } catch (e: Exception) {
            // 예외 처리
            if (e is CancellationException) throw e
            e.message
            // Cancellation is rethrown above, so only other exceptions reach the failure block.
            withContext(Dispatchers.Main) {
                ShareFailedBlock()
            }
        }
    }
}
