/*
 * A no-argument function whose bySize picks what it builds from editorMap and byName. With 0 it
 * creates a data builder inside a traced block. With 1 it traces a nested bySize-2 instance, and
 * any other value computes a BoundsRect directly from the current layout.
 */
package unnamed

import unnamed.ThunkFactoryOwner as FactoryOwner
import unnamed.ThunkLookup as Lookup

class ThunkFunction(
    val editorMap: FactoryOwner,
    val byName: Lookup,
    val bySize: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val editorMap = this.editorMap
        return when(bySize) {
            0 -> {
                val dataBuilder = editorMap.dataBuilderKey
                val initializer = { byName.createDataBuilder() }
                // lateinit lets the traced lambda assign the result; if trace never runs the
                // block, reading it throws UninitializedPropertyAccessException.
                lateinit var result: Any
                editorMap.tracer.trace("dataBuilder", dataBuilder) { result = initializer() }
                result as SnapApi2
            }

            1 -> {
                val positioner = editorMap.positionerKey
                val thunk = ThunkFunction(editorMap, byName, 2)
                lateinit var result: Any
                editorMap.tracer.trace("positioner", positioner) { result = thunk()!! }
                result as BoundsRect
            }

            else -> {
                val layout = editorMap.layoutSource.invoke() as LayoutHandle
                // A detached layout yields BoundsRect.Empty; an attached one gets byName's
                // position, resized to LayoutSizes.sizeOf for that layout.
                val obj = if (layout.isAttached()) {
                    layout
                } else {
                    null
                }
                if(obj == null) {
                    BoundsRect.Empty
                } else {
                    byName.positionOf(obj).withSize(LayoutSizes.sizeOf(obj))
                }
            }
        }
    }
}
