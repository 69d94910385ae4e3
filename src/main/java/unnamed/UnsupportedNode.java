package unnamed;

/**
 * Every method throws UnsupportedOperationException. Use this only where none of them will be
 * called.
 */
public class UnsupportedNode implements Response2 {
   @Override
   public final void close() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final TrackOutput createLayer(int id, int type) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void setPlatformListener(SeekMap seekMap) {
      throw new UnsupportedOperationException();
   }
}
