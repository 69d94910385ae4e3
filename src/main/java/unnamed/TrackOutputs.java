package unnamed;

public final class TrackOutputs {
    public final x99[] outputs;
    public final int[] trackTypes;

    public TrackOutputs(int[] trackTypes, x99[] outputs) {
        this.trackTypes = trackTypes;
        this.outputs = outputs;
    }

    /**
     * Linear search over parallel arrays, so for a repeated type the first match wins.
     */
    public final n6b outputForType(int type) {
        int index = 0;
        while (true) {
            int[] types = this.trackTypes;
            if (index >= types.length) {
                gy5.c("BaseMediaChunkOutput", "Unmatched track of type: " + type);
                // An unmatched type is logged and gets a new ho2 on every call.
                return new ho2();
            } else if (type == types[index]) {
                return this.outputs[index];
            } else {
                index++;
            }
        }
    }
}
