package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * Read-only access to a result code, a list of items and an extras Bundle.
 */
public interface ResultProvider {
    int getResultCode();

    List getItems();

    Bundle getExtras();
}
