/*
 * Extractor output that rejects every call: creating a track, ending tracks and setting a seek map
 * each throw UnsupportedOperationException. It can only be used where none of these is invoked.
 */
package unnamed;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

public class UnsupportedNode implements ExtractorOutput {
   @Override
   public final void endTracks() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final TrackOutput track(int id, int type) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void seekMap(SeekMap seekMap) {
      throw new UnsupportedOperationException();
   }
}
