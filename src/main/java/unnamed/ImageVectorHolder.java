/*
 * Holds one mutable static ImageVector slot, which stays null until some caller assigns it.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ImageVectorHolder {

    public static ImageVector cachedIcon;
}
