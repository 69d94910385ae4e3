/*
 * Under the holder's mutex, reuses its classifier unless destroyed, else creates one within 300
 * ms. The block gets 200 ms, and a timeout returns null.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

internal class TextClassifierRunner<R>(
  private val source: ClassifierHolder,
  private val block: suspend (TextClassifier) -> R?
) {
  suspend operator fun invoke(): R? {
    val classifier = source.mutex.withLock { source.classifier?.takeUnless { it.isDestroyed } ?: toClassifier(withTimeoutOrNull(300L) { createClassifier(source) }) }
    return withTimeoutOrNull(200L) { block(classifier) }
  }
}
