// Fewest-lines stand-in: the indexed list base of the EntryListView copy (a Kotlin collections internal).
package unnamed;

public abstract class IndexedListBase extends java.util.AbstractList {
}
