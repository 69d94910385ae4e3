/*
 * Tables that turn enum ordinals into small case numbers for switch statements. ProfileDialogType
 * CONTACT maps to 1. UserState PREMIUM_ACTIVE, PREMIUM_MANDATE_CANCELED, NON_PREMIUM and PAUSED
 * map to 1 through 4, and any other constant keeps 0.
 */
package unnamed;

import story.tv.drama.reels.core.domain.UserState;
import story.tv.drama.reels.feature.profile.domain.model.ProfileDialogType;

public abstract class ProfileSwitchMaps {
    public static final int[] $SwitchMap$story$tv$drama$reels$feature$profile$domain$model$ProfileDialogType;
    public static final int[] $SwitchMap$story$tv$drama$reels$core$domain$UserState;

    static {
        int[] dialogMap = new int[ProfileDialogType.values().length];
        // Each entry sits in its own try, so a constant absent from the enum at run time leaves
        // its slot at 0 instead of failing class initialization.
        try {
            dialogMap[ProfileDialogType.CONTACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$story$tv$drama$reels$feature$profile$domain$model$ProfileDialogType = dialogMap;
        int[] stateMap = new int[UserState.values().length];
        try {
            stateMap[UserState.PREMIUM_ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[UserState.PREMIUM_MANDATE_CANCELED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[UserState.NON_PREMIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[UserState.PAUSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$story$tv$drama$reels$core$domain$UserState = stateMap;
    }
}
