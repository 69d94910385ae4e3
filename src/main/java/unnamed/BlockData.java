/*
 * Holds a block's id, name, kind code, items and bytes, and derives a size limit from the kind.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class BlockData {
  public final int id;
  public final String name;
  public final int kind;
  public final List items;
  public final byte[] data;

  public BlockData(int id, String name, int size, List<BlockItem> items, byte[] data) {
    this.id = id;
    this.name = name;
    this.kind = size;
    // A null list becomes an empty list; otherwise a read-only view, so the caller's later edits
    // still show through.
    this.items =
        items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
    this.data = data;
  }

  public final int maxSize() {
    switch (this.kind) {
      case 2:
        return 2048;
      case 3:
        return 512;
      default:
        return 0;
    }
  }
}
