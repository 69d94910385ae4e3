/*
 * Contract for reading a density scale from an Android context.
 */
package unnamed;

import android.content.ContextWrapper;

public interface DensityProvider {
    DensityProviderCompanion Companion = DensityProviderCompanion.INSTANCE;

    float getDensityScale(ContextWrapper context);
}
