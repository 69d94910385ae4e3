/*
 * Read-only set of component names, marked as a Kotlin read-only collection.
 */
package unnamed

import android.content.ComponentName
import kotlin.jvm.internal.markers.KMappedMarker as ReadOnlyCollection

interface ComponentNameSet : Set<ComponentName>, ReadOnlyCollection
