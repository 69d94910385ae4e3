/*
 * A ShapeSource that can also give its outline as an Android Path.
 */
package unnamed;

import android.graphics.Path;

public interface PathShape extends ShapeSource {
    Path toPath();
}
