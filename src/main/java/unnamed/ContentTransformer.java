package unnamed;

import androidx.core.view.ContentInfoCompat;

/**
 * A functional interface that allows transformation of ContentInfoCompat objects.
 */
public interface ContentTransformer {
    /**
     * Transforms the given ContentInfoCompat object and returns the transformed object.
     *
     * @param contentInfo The ContentInfoCompat object to transform.
     * @return The transformed ContentInfoCompat object.
     */
    ContentInfoCompat transform(ContentInfoCompat contentInfo);
}
