/*
 * Shared PlatformTextStyle built with the false flag, for reuse as a default.
 */
package unnamed;

import androidx.compose.ui.text.PlatformTextStyle;

public abstract class DefaultSettings {
    public static final PlatformTextStyle DEFAULT_SETTINGS = new PlatformTextStyle(false);
}
