/*
 * Presents the keys and values behind an EntryMapView as an indexed list of key/value entries,
 * building a new entry on each get.
 */
package unnamed;

import java.util.AbstractMap;

public final class EntryListView extends IndexedListBase {
   public final EntryMapView source;

   public EntryListView(EntryMapView source) {
      this.source = source;
   }

   @Override
   public final Object get(int index) {
      EntryMapView map = this.source;
      // Pairs the key and the value at the same index of two parallel lists; setValue on the
      // returned entry throws UnsupportedOperationException.
      return new AbstractMap.SimpleImmutableEntry(map.backing.keys.elements.get(index), map.backing.values.get(index));
   }

   @Override
   public final int size() {
      // Size is taken from the values list, so the keys list must be at least as long.
      return this.source.backing.values.size();
   }
}
