package unnamed;

/**
 * Mutable holder for an active flag and the current media chunk.
 */
public final class Slot {
  public boolean active;
  public MediaChunk current;
}
