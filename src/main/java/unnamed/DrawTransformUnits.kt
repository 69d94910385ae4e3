@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.unit.dp

/**
 * Java faces of the Compose unit classes that DrawTransform.java (a copy of ui-unit's Density) calls;
 * their Compose members are mangled for Java. DrawTransform.java imports them one by one, so they
 * shadow no Compose class in this package.
 */
object DrawTransformUnits {
    /** ui-unit's FontScaling: sp to dp and back, values packed as in TextUnit and Dp. */
    interface Density {
        fun toDp(sp: Long): Float
        fun toSp(dp: Float): Long
    }

    object TextUnit {
        @JvmStatic fun getType(packed: Long): Long = androidx.compose.ui.unit.TextUnit(packed).type.type
    }

    class TextUnitType {
        companion object {
            @JvmField val SP: Long = androidx.compose.ui.unit.TextUnitType.Sp.type
            @JvmStatic fun compareType(a: Long, b: Long): Boolean = a == b
        }
    }

    class DpSize {
        companion object {
            @JvmField val Unspecified: Long = androidx.compose.ui.unit.DpSize.Unspecified.packedValue
            @JvmStatic fun getWidth(packed: Long): Float = androidx.compose.ui.unit.DpSize(packed).width.value
            @JvmStatic fun getHeight(packed: Long): Float = androidx.compose.ui.unit.DpSize(packed).height.value
        }
    }

    class SizeUtils {
        companion object {
            @JvmField val Unspecified: Long = androidx.compose.ui.geometry.Size.Unspecified.packedValue
        }
    }

    object BundleFactory {
        @JvmStatic fun pack(width: Float, height: Float): Long = androidx.compose.ui.unit.DpSize(width.dp, height.dp).packedValue
    }

    object Preconditions {
        @JvmStatic fun check(message: String): Unit = throw IllegalStateException(message)
    }
}
