// R8 name of TextRange's static members as the compose-a copies call them (o.d collapsed, o.f end, o.g start).
package androidx.compose.ui.text

object o {
    fun d(range: TextRange) = range.collapsed
    fun f(range: TextRange) = range.end
    fun g(range: TextRange) = range.start
    fun f(packed: Long) = (packed and 0xFFFFFFFFL).toInt()
    fun g(packed: Long) = (packed shr 32).toInt()
}
