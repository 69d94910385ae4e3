package unnamed;

/** The fields BooleanParcelableCreator reads from a safe parcel. */
public final class BooleanParcelable {
    public final boolean flag;

    public BooleanParcelable(boolean flag) {
        this.flag = flag;
    }
}
