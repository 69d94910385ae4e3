/*
 * Holds one shared LoadStates with refresh set to Loading and both prepend and append NotLoading
 * with end of pagination not reached.
 */
package unnamed;

public abstract class PagingDefaults {
    public static final androidx.paging.LoadStates defaultPagingState;

    static {
        androidx.paging.LoadState.NotLoading loadState = new androidx.paging.LoadState.NotLoading(false);
        androidx.paging.LoadStates states = new androidx.paging.LoadStates(androidx.paging.LoadState.Loading.INSTANCE, loadState, loadState);
        defaultPagingState = states;
    }
}
