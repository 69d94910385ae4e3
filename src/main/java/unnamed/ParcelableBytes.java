package unnamed;

/** The fields DataParcelCreator2 reads from a safe parcel. */
public final class ParcelableBytes {
    public final byte[] bytes;

    public ParcelableBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
