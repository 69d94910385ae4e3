/*
 * Contract to cancel or remove a preload and to set its listener.
 */
package unnamed;

public interface PreloadHandle {
    void cancel();

    void remove();

    void setCallback(androidx.media3.exoplayer.source.preload.PreCacheHelper.Listener callback);
}
