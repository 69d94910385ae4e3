package unnamed

class ConsumerLambda(private val consumer: xr6) : (vk6) -> Boolean {
    override fun invoke(element: vk6): Boolean {
        consumer.b(element)
        // Always returns true after passing the element to consumer.b.
        return true
    }
}
