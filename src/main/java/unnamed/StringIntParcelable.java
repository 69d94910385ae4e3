package unnamed;

/** The fields NullableStringIntCreator reads from a safe parcel. */
public final class StringIntParcelable {
    public final String text;
    public final Integer number;

    public StringIntParcelable(String text, Integer number) {
        this.text = text;
        this.number = number;
    }
}
