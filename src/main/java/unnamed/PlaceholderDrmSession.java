/*
 * A DrmSessionApi that wraps an ExoMediaDrm but does no DRM work: listener calls are ignored,
 * there is no crypto config, the state is a fixed 1 and the scheme id is PlaceholderDrmScheme.NIL.
 * It never asks for a secure decoder and never plays clear samples without keys. getMediaDrm is
 * the only method that returns what the caller supplied.
 */
package unnamed;

import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.ExoMediaDrm;

import java.util.Objects;
import java.util.UUID;

public final class PlaceholderDrmSession implements DrmSessionApi {
    public final ExoMediaDrm sessionProvider;

    public PlaceholderDrmSession(ExoMediaDrm mediaDrmHandle) {
        // A null handle fails here at construction instead of surfacing later through getMediaDrm.
        Objects.requireNonNull(mediaDrmHandle);
        this.sessionProvider = mediaDrmHandle;
    }

    @Override // unnamed.DrmSessionApi
    public void addEventListener(DrmSessionEventListener.EventDispatcher dispatcher) {
    }

    @Override // unnamed.DrmSessionApi
    public CryptoConfig getCryptoConfig() {
        return null;
    }

    @Override // unnamed.DrmSessionApi
    public int getState() {
        return 1;
    }

    @Override // unnamed.DrmSessionApi
    public final UUID getUuid() {
        return PlaceholderDrmScheme.NIL;
    }

    @Override // unnamed.DrmSessionApi
    public boolean playClearSamplesWithoutKeys() {
        return false;
    }

    @Override // unnamed.DrmSessionApi
    public void removeEventListener(DrmSessionEventListener.EventDispatcher dispatcher) {
    }

    @Override // unnamed.DrmSessionApi
    public boolean requiresSecureDecoder(String str) {
        return false;
    }

    @Override // unnamed.DrmSessionApi
    public final ExoMediaDrm getMediaDrm() {
        return this.sessionProvider;
    }
}
