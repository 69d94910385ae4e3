package unnamed;

import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

public final class ItemPredicate implements Predicate2 {

    public final int mode;
    public final DefaultPreloadManager.PreloadStatus target;

    public ItemPredicate(DefaultPreloadManager.PreloadStatus eVar, int i) {
        this.mode = i;
        this.target = eVar;
    }

    /**
     * Every mode, including unknown ones, reduces to item.equals(target), so mode never changes
     * the result. The input must be a DefaultPreloadManager.PreloadStatus, or the cast throws.
     */
    @Override
    public final boolean apply(Object input) {
        int mode = this.mode;
        DefaultPreloadManager.PreloadStatus target = this.target;
        DefaultPreloadManager.PreloadStatus item = (DefaultPreloadManager.PreloadStatus) input;
        switch (mode) {
            case 0:
                return item.equals(target);
            case 1:
                return item.equals(target);
            case 2:
                return item.equals(target);
            case 3:
                return item.equals(target);
            case 4:
                return item.equals(target);
            case 5:
                return item.equals(target);
            default:
                return item.equals(target);
        }
    }
}
