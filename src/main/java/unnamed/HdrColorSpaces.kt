/*
 * Maps the HLG and PQ transfer constants to the platform BT.2020 color spaces, and any other
 * transfer to null.
 */
package unnamed

import android.graphics.ColorSpace

object HdrColorSpaces {
    fun HdrTransfer.toColorSpace(): ColorSpace? = when (this) {
        HdrConstants.Bt2020Hlg -> ColorSpace.get(ColorSpace.Named.BT2020_HLG)
        HdrConstants.Bt2020Pq -> ColorSpace.get(ColorSpace.Named.BT2020_PQ)
        else ->  null
    }
}
