// R8 names of coil 3.3.0 extras keys read by the coil copies in unnamed/:
// coil3.request.b = ImageRequestsKt's keys, coil3.request.c = ImageRequests_androidKt's keys, in declaration order.
package coil3.request

import coil3.Extras

object b {
    /** transformationsKey */
    val a = Extras.Key.transformations
    /** maxBitmapSizeKey */
    val b = Extras.Key.maxBitmapSize
    /** addLastModifiedToFileCacheKeyKey */
    val c = Extras.Key.addLastModifiedToFileCacheKey
    /** allowConversionToBitmapKey */
    val d = Extras.Key.allowConversionToBitmap
}

object c {
    /** transitionFactoryKey */
    val a = Extras.Key.transitionFactory
    /** bitmapConfigKey */
    val b = Extras.Key.bitmapConfig
    /** colorSpaceKey */
    val c = Extras.Key.colorSpace
    /** premultipliedAlphaKey */
    val d = Extras.Key.premultipliedAlpha
    /** lifecycleKey */
    val e = Extras.Key.lifecycle
    /** allowHardwareKey */
    val f = Extras.Key.allowHardware
    /** allowRgb565Key */
    val g = Extras.Key.allowRgb565
}
