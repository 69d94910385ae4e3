/*
 * Holds the settings of one image load, with defaults for each: original size, fit scaling, exact
 * precision, the system file system, all three cache policies enabled and empty extras. Two
 * instances are equal exactly when all ten fields are equal, and hashCode and toString follow that
 * same field list.
 */
package unnamed

import android.content.Context
import coil3.Extras
import coil3.request.CachePolicy as CachingPolicy
import coil3.size.Precision as ImagePrecision
import coil3.size.Scale as ImageScale
import coil3.size.Size as ConstraintPair
import okio.FileSystem as CopyMode

class ImageRequestOptions(
    val context: Context,
    val size: ConstraintPair = ConstraintPair.ORIGINAL,
    val scale: ImageScale = ImageScale.FIT,
    val precision: ImagePrecision = ImagePrecision.EXACT,
    val diskCacheKey: String? = null,
    val fileSystem: CopyMode = CopyMode.SYSTEM,
    val memoryCachePolicy: CachingPolicy = CachingPolicy.ENABLED,
    val diskCachePolicy: CachingPolicy = CachingPolicy.ENABLED,
    val networkCachePolicy: CachingPolicy = CachingPolicy.ENABLED,
    val extras: Extras = Extras.EMPTY
) {
    /**
     * Context is part of equality, so identical settings built with different contexts are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageRequestOptions) return false
        return context == other.context &&
            size == other.size &&
            scale == other.scale &&
            precision == other.precision &&
            diskCacheKey == other.diskCacheKey &&
            fileSystem == other.fileSystem &&
            memoryCachePolicy == other.memoryCachePolicy &&
            diskCachePolicy == other.diskCachePolicy &&
            networkCachePolicy == other.networkCachePolicy &&
            extras == other.extras
    }

    /**
     * Folds the same ten fields as equals with multiplier 31, so equal options always hash
     * equally. A null diskCacheKey contributes 0.
     */
    override fun hashCode(): Int {
        val result = 31 * context.hashCode()
        val result2 = 31 * (31 * (result + size.hashCode()) + scale.hashCode())
        val result3 = 31 * (31 * (result2 + precision.hashCode()) + (diskCacheKey?.hashCode() ?: 0))
        val result4 = 31 * (result3 + fileSystem.hashCode())
        val result5 = 31 * (31 * (31 * (result4 + memoryCachePolicy.hashCode()) + diskCachePolicy.hashCode()) + networkCachePolicy.hashCode())
        return result5 + extras.hashCode()
    }

    override fun toString(): String {
        // The label printed is "Options", not the class name.
        return "Options(context=$context, size=$size, scale=$scale, precision=$precision, diskCacheKey=$diskCacheKey, fileSystem=$fileSystem, memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy, networkCachePolicy=$networkCachePolicy, extras=$extras)"
    }
}
