/*
 * Record of a keyed string value with a timestamp, pin flag, expiry and size; dirty is the only
 * mutable field and starts false.
 */
package unnamed;

public final class TrackedItem {
  public final String key;
  
  public final String value;
  
  public final long timestamp;
  
  public boolean dirty;
  
  public final boolean pinned;
  
  public final long expiry;
  
  public final long size;
  
  public TrackedItem(String key, String value, long timestamp) {
    // Short form: not pinned, with expiry and size both 0.
    this(key, value, timestamp, false, 0L, 0L);
  }
  
  public TrackedItem(String key, String value, long timestamp, boolean pinned, long expiry, long size) {
    this.key = key;
    this.value = value;
    this.timestamp = timestamp;
    this.dirty = false;
    this.pinned = pinned;
    this.expiry = expiry;
    this.size = size;
  }
}
