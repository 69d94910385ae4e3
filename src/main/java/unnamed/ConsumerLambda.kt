package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

class ConsumerLambda(private val consumer: MutableVector<Modifier.Element>) : (Modifier.Element) -> Boolean {
    override fun invoke(element: Modifier.Element): Boolean {
        consumer.add(element)
        // Always returns true after passing the element to consumer.add.
        return true
    }
}
