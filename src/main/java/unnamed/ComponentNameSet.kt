package unnamed

import android.content.ComponentName

/**
 * A set of component names that is also a ReadOnlyCollection.
 */
interface ComponentNameSet : Set<ComponentName>, ReadOnlyCollection
