/*
 * Base for manifests with a title, an enabled flag and a read-only view of the item list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class SectionModel implements androidx.media3.exoplayer.offline.FilterableManifest {
    public final String title;
    public final List items;
    public final boolean enabled;

    public SectionModel(String title,
            List<String> items,
            boolean enabled) {
        this.title = title;
        // The view still reflects later changes made through the caller's list.
        this.items = Collections.unmodifiableList(items);
        this.enabled = enabled;
    }


}
