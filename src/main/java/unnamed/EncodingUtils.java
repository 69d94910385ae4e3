/*
 * Turns bytes into lowercase hex, two characters for each byte, and hashes text with SHA-1 over
 * its UTF-8 bytes before hex-encoding it.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hex text of bytes, and of a string's SHA-1 digest, as UniqueId builds its ids from them. */
public final class EncodingUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private EncodingUtils() {
    }

    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF drops the sign that a negative byte would carry; byte 0xAB gives
            // indexes 10 and 11, so "ab".
            chars[i * 2] = HEX[(bytes[i] & 0xFF) >>> 4];
            chars[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(chars);
    }

    public static String hashToHex(String text) {
        try {
            return toHex(MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
