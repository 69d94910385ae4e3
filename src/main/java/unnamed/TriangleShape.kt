package unnamed

class TriangleShape(
    private val size: Long = a4b.b
) : uu9 {
    override fun a(
        size: Long,
        layoutDirection: oh5,
        density: zj2
    ): tj7 {
        val trianglePath = hi.a().apply {
            // Dimensions come from the constructor's size, so the size passed to a() does not
            // change the triangle.
            val width = density.a0(wq2.c(this@TriangleShape.size))
            val height = density.a0(wq2.b(this@TriangleShape.size))

            a.moveTo(0f, 0f)
            e(width / 2, 0f)
            e(0f, height)
            e(-width / 2, 0f)
            a.close()
        }
        return tj7.a(trianglePath)
    }
}
