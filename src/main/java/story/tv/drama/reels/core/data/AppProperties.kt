package story.tv.drama.reels.core.data

import java.util.concurrent.ConcurrentHashMap

/** Process-wide app properties (such as app_launch_source); an unset key reads as "". */
object AppProperties {
    private val values = ConcurrentHashMap<String, String>()

    fun set(key: String, value: String) {
        values[key] = value
    }

    fun get(key: String): String = values[key].orEmpty()
}
