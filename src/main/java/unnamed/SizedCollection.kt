/*
 * Java collection base whose subclasses supply size and an iterator.
 */
package unnamed

import java.util.AbstractCollection

abstract class SizedCollection : AbstractCollection<Any?>() {
    abstract override val size: Int
}
