/*
 * Exposes shared instances that query platform SDK extension versions, one nested holder per
 * extension number passed to SdkExtensions.getExtensionVersion. Each holder creates its instance
 * in its own static initializer, and the platform is queried only when getVersion runs.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensionProbe {

    public static final SdkExtensionProbe instance;

    static {
        instance = new SdkExtensionProbe();
    }

    private SdkExtensionProbe() {

    }

    public static final class Extension1000000Version {
        public static final Extension1000000Version instance;
        static {
            instance = new Extension1000000Version();
        }

        public final int getVersion() {
            // SdkExtensions exists only on newer platform releases, so callers must check the
            // platform version before reaching this.
            return SdkExtensions.getExtensionVersion(1000000);
        }

        private Extension1000000Version() {

        }
    }

    public static final class Extension31Version {
        public static final Extension31Version instance;
        static {
            instance = new Extension31Version();
        }

        public final int getVersion() {
            return SdkExtensions.getExtensionVersion(31);
        }

        private Extension31Version() {

        }
    }
}
