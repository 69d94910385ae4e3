/*
 * Exposes a Google Play services Status from any object that carries one.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusHolder {
    public Status getStatus();
}
