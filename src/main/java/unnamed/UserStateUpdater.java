/*
 * Applies a captured user state to one of several screen states, as a function handed to a state
 * update. The case number decides which type the argument is cast to, so passing another type
 * throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import story.tv.drama.reels.core.domain.UserState;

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
        // Cases 0 and 1 expect a player screen state, 2 to 4 a navigation state, and any other
        // number a profile state.
        switch (kind) {
            case 0: {
                return DispatchReducers.withUserState((EpisodePlayerScreenState) obj, state);
            }
            case 1: {
                return DispatchReducers.withUserState((EpisodePlayerScreenState) obj, state);
            }
            case 2: {
                return DispatchReducers.withUserState((NavState) obj, state);
            }
            case 3: {
                return DispatchReducers.withUserState((NavState) obj, state);
            }
            case 4: {
                return DispatchReducers.withUserState((NavState) obj, state);
            }
            default: {
                ProfileState scheduleSpec = (ProfileState) obj;
                // The profile state keeps the user state itself; readers test it for PREMIUM_ACTIVE.
                return DispatchReducers.withUserState(scheduleSpec, state);
            }
        }
    }
}
