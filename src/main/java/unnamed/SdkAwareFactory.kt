/*
 * Component whose density provider defaults by platform level: Api34DensityProvider on SDK 34 and
 * newer, LegacyDensityProvider below.
 */
package unnamed

import android.os.Build

class SdkAwareFactory @JvmOverloads constructor(
    val provider: DensityProvider =
        if (Build.VERSION.SDK_INT >= 34) { Api34DensityProvider } else { LegacyDensityProvider },
) : PlatformComponent {
    init {
        CollectionsUtil.of(1, 2, 4, 8, 16, 32, 64, 128)
    }
}
