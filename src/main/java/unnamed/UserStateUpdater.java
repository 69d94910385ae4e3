package unnamed;

import kotlin.jvm.functions.Function1;

import story.tv.drama.reels.core.domain.UserState;

/**
 * Returns a copy of the incoming state with the captured user state applied. Kind picks the state
 * type, and obj must match it or the cast fails.
 */
public final class UserStateUpdater implements Function1 {

    public final int kind;

    public final UserState userState;

    public UserStateUpdater(UserState userState, int kind) {
        this.kind = kind;
        this.userState = userState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UserState state = userState;
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 apply the identical update, as do kinds 2 to 4.
                return EpisodePlayerScreenState.copy((EpisodePlayerScreenState) obj, null, null, null, false, null, null, null, null, null, null, null, null, null, state, false, null, null, null, null, null, null, false, 0L, false, false, 0, false, false, -32769, 1);
            }
            case 1: {
                return EpisodePlayerScreenState.copy((EpisodePlayerScreenState) obj, null, null, null, false, null, null, null, null, null, null, null, null, null, state, false, null, null, null, null, null, null, false, 0L, false, false, 0, false, false, -32769, 1);
            }
            case 2: {
                return NavState.copy((NavState) obj, state, false, null, null, false, false, 0L, false, false, false, false, 16382);
            }
            case 3: {
                return NavState.copy((NavState) obj, state, false, null, null, false, false, 0L, false, false, false, false, 16382);
            }
            case 4: {
                return NavState.copy((NavState) obj, state, false, null, null, false, false, 0L, false, false, false, false, 16382);
            }
            default: {
                ScheduleSpec scheduleSpec = (ScheduleSpec) obj;
                UserState userState = UserState.PREMIUM_ACTIVE;
                // The schedule flag becomes true only for PREMIUM_ACTIVE. Every other user state
                // sets it false.
                return ScheduleSpec.copy(scheduleSpec, false, null, null, null, false, null, null, null, state == userState, false, false, null, null, false, false, 32511);
            }
        }
    }
}
