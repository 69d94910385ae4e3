/*
 * Holds one final boolean; the second constructor also rejects a null Configuration but keeps only
 * the boolean.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigState {
    public final boolean isLandscape;

    public ConfigState(boolean isLandscape) {
        this.isLandscape = isLandscape;
    }

    public ConfigState(boolean z, Configuration configuration) {
        this(z);
        configuration.getClass();
    }
}
