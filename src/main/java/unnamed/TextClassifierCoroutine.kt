package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope

// Runs the block with the classifier, or yields null when there is none.
fun textClassifierBlock(
    classifier: TextClassifier?,
    block: suspend (TextClassifier) -> Any?,
): suspend CoroutineScope.() -> Any? = {
    if (classifier != null) block(classifier) else null
}
