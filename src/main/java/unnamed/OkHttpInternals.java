package unnamed;

import okhttp3.CertificatePinner;
import okhttp3.internal.tls.CertificateChainCleaner;

/** OkHttp's module-internal members that the Kotlin side (ActionFunction cases 6 and 9) cannot name. */
public final class OkHttpInternals {
    private OkHttpInternals() {}

    public static CertificateChainCleaner chainCleaner(CertificatePinner pinner) {
        return pinner.getCertificateChainCleaner$okhttp();
    }
}
