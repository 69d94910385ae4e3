package unnamed;

/** The fields ParcelReaderCreator reads from a safe parcel. */
public final class ParcelEntry {
    public final String name;
    public final long value;
    public final int index;

    public ParcelEntry(String name, long value, int index) {
        this.name = name;
        this.value = value;
        this.index = index;
    }
}
