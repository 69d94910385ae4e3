/*
 * Contract for deciding whether a Uri is handled during navigation, plus a clear call.
 */
package unnamed;

import android.net.Uri;

public interface UrlLoadListener {
    boolean shouldHandle(Uri uri, NavigationContext sourceContext,
                         boolean isNavigatingBetweenInternalDomains);

    void clear();

}
