package unnamed;

public abstract class PagingDefaults {
    public static final androidx.paging.t defaultPagingState;

    static {
        // The same loadState instance fills both of the last two slots.
        androidx.paging.s.c loadState = new androidx.paging.s.c(false);
        androidx.paging.t states = new androidx.paging.t(androidx.paging.s.b.b, loadState, loadState);
        defaultPagingState = states;
    }
}
