/*
 * Routes a media3 track, by its track type, to the SampleQueue at the matching index of a parallel
 * array.
 */
package unnamed;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.TrackOutput;

public final class TrackOutputs {
    public final SampleQueue[] outputs;
    public final int[] trackTypes;

    public TrackOutputs(int[] trackTypes, SampleQueue[] outputs) {
        this.trackTypes = trackTypes;
        this.outputs = outputs;
    }

    /**
     * Scans trackTypes in order, so with duplicate types the first match wins. For example,
     * trackTypes {1, 2} and type 2 return outputs[1]. The outputs array must be at least as long
     * as trackTypes.
     */
    public final TrackOutput outputForType(int type) {
        int index = 0;
        while (true) {
            int[] types = this.trackTypes;
            if (index >= types.length) {
                Log.e("BaseMediaChunkOutput", "Unmatched track of type: " + type);
                // An unmatched type is logged and gets a new DiscardingTrackOutput on every call.
                return new DiscardingTrackOutput();
            } else if (type == types[index]) {
                return this.outputs[index];
            } else {
                index++;
            }
        }
    }
}
