package unnamed;

/** Home tab event: the continue-watching strip was dismissed. */
public final class DismissContinueWatching implements PopUpInterface {
    public static final DismissContinueWatching INSTANCE = new DismissContinueWatching();

    private DismissContinueWatching() {
    }
}
