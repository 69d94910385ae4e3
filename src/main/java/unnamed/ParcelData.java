/*
 * Holds four values read from one parcel: an int, two strings and a byte array, all public and
 * final.
 */
package unnamed;

/** The fields ParcelDataCreator reads from a safe parcel. */
public final class ParcelData {
    public final int number;
    public final String text;
    public final byte[] bytes;
    public final String extraText;

    public ParcelData(int number, String text, byte[] bytes, String extraText) {
        this.number = number;
        this.text = text;
        this.bytes = bytes;
        this.extraText = extraText;
    }
}
