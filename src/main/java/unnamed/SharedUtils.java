/*
 * Gathers unrelated static helpers: a composer-driven conditional effect, lenient string
 * formatting, small index decoders, a file URI converter, Bundle accessors and a canonical CBOR
 * decoder. The two formatters share one loop that replaces each %s with the next argument, using
 * lenientToString or safeToString to render nulls and toString failures. decodeCbor reads one
 * header from the reader, branches on its major type and recurses for array and map elements. It
 * passes each length or integer argument through checkCanonicalLength so that over-long encodings
 * are rejected. toFile and decodeCbor route failures through rethrowUnchecked, so checked
 * exceptions escape without a throws clause.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class SharedUtils {
    public static sqc instance;

    /**
     * Runs effect through mx2.d only while condition is true. The changed bits come from the
     * caller: mask 6 covers condition and mask 48 covers effect, and a zero field means this
     * function must work out that bit itself.
     */
    public static final void ConditionalEffect(boolean condition, Function0 effect, oi1 composer, int changed) {
        int i;
        si1 composerImpl;
        composerImpl = (si1) composer;
        composerImpl.k0(1536018930);
        // When the caller left the condition bits unset, 4 is added if composerImpl.h(condition)
        // is true and 2 otherwise; the effect bits below get 32 or 16 the same way.
        if ((changed & 6) == 0) {
            i = changed | (composerImpl.h(condition) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.i(effect) ? 32 : 16;
        }
        // The second argument is false only when i & 19 equals 18. For example, changed 0 with h
        // true and i(effect) false gives i = 4 | 16 = 20, and 20 & 19 = 16, so it is true. Changed
        // 18 leaves i at 18, and 18 & 19 = 18, so it is false and c0 runs instead of the body.
        if (composerImpl.Z(i & 1, (i & 19) != 18)) {
            wd7 composerKt = vi1.a_4;
            // Both branches open a group under a distinct key and end with s(false).
            if (condition) {
                composerImpl.i0(958495800);
                // True when the effect bits read 32, whether set above or passed in through
                // changed. Only then, or when the slot holds ni1.b, is effect rewrapped in a new
                // VolumeReceiverRegistrar.
                boolean effectChanged = (i & 112) == 32;
                Object effectBlock = composerImpl.U();
                if (effectChanged || effectBlock == ni1.b) {
                    effectBlock = new VolumeReceiverRegistrar(effect, null);
                    composerImpl.t0(effectBlock);
                }
                // This line runs only when condition is true, so the key passed here is always
                // Boolean.TRUE.
                mx2.d(composerImpl, Boolean.valueOf(condition), (Function2) effectBlock);
                composerImpl.s(false);
            } else {
                composerImpl.i0(958734128);
                composerImpl.s(false);
            }
        } else {
            composerImpl.c0();
        }
        rs8 endRestartGroup = composerImpl.w();
        if (endRestartGroup != null) {
            // Stores condition, effect and the original changed value, not the computed i, in the
            // d field of whatever w returned.
            endRestartGroup.d = new RestartLambda(condition, effect, changed, 2);
        }
    }

    public static String format(String template, Object... args) {
        // The initial capacity is the template length plus 16 characters per argument; the builder
        // grows if that is too small.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        int i = 0;
        while (true) {
            Object[] objArr = args;
            if (i < objArr.length) {
                // Each search starts at templateStart, so text already substituted is never
                // rescanned, and a %s appearing inside an argument's string stays literal.
                int placeholderStart = template.indexOf("%s", templateStart);
                if (placeholderStart != -1) {
                    builder.append(template, templateStart, placeholderStart);
                    builder.append(lenientToString(objArr[i]));
                    templateStart = placeholderStart + 2;
                    i++;
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        // Copies everything after the last used placeholder, including any %s left over when the
        // arguments ran out. For example, format("%s-%s", 7) gives "7-%s", and format("x %s", 1,
        // 2, 3) gives "x 1 [2, 3]".
        builder.append(template, templateStart, template.length());
        // Arguments without a matching placeholder are appended in brackets.
        if (i < args.length) {
            builder.append(" [");
            builder.append(lenientToString(args[i]));
            for (int i3 = i + 1; i3 < args.length; i3++) {
                builder.append(", ");
                builder.append(lenientToString(args[i3]));
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Returns i + 1 for i from 0 to 2 and 1 for anything else: decodeSize3(2) is 3 and
     * decodeSize3(7) is 1.
     */
    public static int decodeSize3(int i) {
        int[] rValues = {1, 2, 3};
        for (int i2 = 0; i2 < 3; i2++) {
            int r = rValues[i2];
            if (r - 1 == i) {
                return r;
            }
        }
        return 1;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        // Because T is erased, the cast does no runtime check, so e is thrown exactly as it is,
        // checked or not. The RuntimeException return type is never produced; it only lets callers
        // write throw rethrowUnchecked(e).
        throw (T) e;
    }

    public static final File toFile(Uri uri) {
        try {
            // A URI without a scheme makes getScheme() return null, so equals throws
            // NullPointerException, which the catch below passes on unchanged.
            if (!uri.getScheme().equals("file")) {
                throw new nee("Scheme must be 'file'");
            }
            if (!TextUtils.isEmpty(uri.getQuery())) {
                throw new nee("Did not expect uri to have query");
            }
            if (!TextUtils.isEmpty(uri.getAuthority())) {
                throw new nee("Did not expect uri to have authority");
            }
            File file = new File(uri.getPath());
            return file;
        } catch (Throwable e) {
            // Every failure, including each nee thrown above, leaves through rethrowUnchecked
            // without being wrapped.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Checks only the first length entries; the first null found is reported to gs1.e with its
     * index and the scan stops. If no null comes first, a length larger than array.length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void checkNotNullElements(int length, Object[] array) {
        for (int index = 0; index < length; index++) {
            if (array[index] == null) {
                gs1.e("at index " + index);
                break;
            }
        }
    }

    /**
     * Double and Long keep their types under the key "value". Anything else is stored as a string,
     * so an Integer 5 becomes "5", and a null value throws NullPointerException at toString.
     */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Long) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }

    /**
     * Same as decodeSize3 over a wider range: n from 0 to 5 gives n + 1, and any other n gives 1.
     */
    public static int decodeSize6(int n) {
        int[] sizes = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int size = sizes[i];
            if (size - 1 == n) {
                return size;
            }
        }
        return 1;
    }

    /**
     * Returns defaultValue when the key is absent or maps to null, and the stored value when it is
     * an instance of type. On a type mismatch it reports to f40.i and returns null, not
     * defaultValue. For example, a Long under key with type String yields null. A primitive class
     * such as long.class never matches, because values read from a Bundle are boxed.
     */
    public static Object getValueOfType(Bundle bundle, String key, Class type, Object defaultValue) {
        Object result;
        result = bundle.get(key);
        if (result == null) {
            return defaultValue;
        }
        if (type.isAssignableFrom(result.getClass())) {
            return result;
        }
        String type2 = type.getCanonicalName();
        String string = "Invalid conditional user property field type. '" + key + "' expected [" + type2 + "] but was [" + result.getClass().getCanonicalName() + "]";
        f40.i(string);
        return null;
    }

    /**
     * Same algorithm as format but renders arguments with safeToString, whose body matches
     * lenientToString, so both methods give identical output.
     */
    public static String formatSafely(String template, Object... args) {
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        int i = 0;
        while (true) {
            Object[] objArr = args;
            if (i < objArr.length) {
                int placeholderStart = template.indexOf("%s", templateStart);
                if (placeholderStart != -1) {
                    builder.append(template, templateStart, placeholderStart);
                    builder.append(safeToString(objArr[i]));
                    templateStart = placeholderStart + 2;
                    i++;
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        builder.append(template, templateStart, template.length());
        // Arguments without a matching placeholder are appended in brackets.
        if (i < args.length) {
            builder.append(" [");
            builder.append(safeToString(args[i]));
            for (int i3 = i + 1; i3 < args.length; i3++) {
                builder.append(", ");
                builder.append(safeToString(args[i3]));
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static final ipd decodeCbor(tpd reader) {
        try {
            ppd cborHeaderByte;
            try {
                cborHeaderByte = reader.A();
            } catch (IOException e) {
                throw new lod("Error in decoding CborValue from bytes", e);
            }
            // A null header is reported as an empty input, while an IOException raised while
            // reading the header becomes an lod with that exception as its cause.
            if (cborHeaderByte == null) {
                throw new lod("Parser being asked to parse an empty input stream");
            }
            Exception cause;
            try {
                byte v = cborHeaderByte.b;
                // Major type kept in the high three bits of the header byte.
                byte majorType = cborHeaderByte.a;
                // -128 is 0x80 as a signed byte, CBOR major type 4 (array). -96, -64 and -32 are
                // types 5, 6 and 7, and 0, 32, 64 and 96 are types 0, 1, 2 and 3.
                if (majorType == -128) {
                    long r = reader.e();
                    // Counts above 1000 are refused before allocation, so the items array never
                    // has more than 1000 slots.
                    if (r > 1000L) {
                        throw new lod("Parser being asked to read a large CBOR array");
                    }
                    checkCanonicalLength(r, v);
                    ipd[] items = new ipd[(int) r];
                    // Each element is decoded by a recursive call that consumes the next item from
                    // the reader in order.
                    for (int i = 0; i < r; i++) {
                        items[i] = decodeCbor(reader);
                    }
                    return new aod(u4d.j(items));
                }
                if (majorType == -96) {
                    long r = reader.z();
                    if (r > 1000L) {
                        throw new lod("Parser being asked to read a large CBOR map");
                    }
                    checkCanonicalLength(r, v);
                    int n = (int) r;
                    uod[] uodArr = new uod[n];
                    ipd currentKey = null;
                    int i = 0;
                    // Each key must compare greater than the key before it; keys 1 then 1, or 2
                    // then 1, throw wnd. Each value is decoded right after its key and before the
                    // next key is read.
                    while (i < r) {
                        ipd nextKey = decodeCbor(reader);
                        if (currentKey != null && nextKey.compareTo(currentKey) <= 0) {
                            String str2 = "Keys in CBOR Map not in strictly ascending natural order:\nPrevious key: " + currentKey.toString() + "\nCurrent key: " + nextKey.toString();
                            throw new wnd(str2);
                        }
                        uodArr[i] = new uod(nextKey, decodeCbor(reader));
                        i++;
                        currentKey = nextKey;
                    }
                    // Rebuilding into a TreeMap checks for duplicate keys once more and gives
                    // s5d.g a sorted map.
                    TreeMap treeMap = new TreeMap();
                    for (int i2 = 0; i2 < n; i2++) {
                        uod entry = uodArr[i2];
                        if (treeMap.containsKey(entry.a)) {
                            throw new wnd("Attempted to add duplicate key to canonical CBOR Map.");
                        }
                        treeMap.put(entry.a, entry.b);
                    }
                    s5d sortedCborMap = s5d.g(treeMap);
                    return new xod(sortedCborMap);
                }
                if (majorType == -64) {
                    throw new lod("Tags are currently unsupported");
                }
                if (majorType == -32) {
                    // Major type 7 is decoded only as a boolean, through reader.D.
                    boolean z = reader.D();
                    return new eod(z);
                }
                if (majorType == 0 || majorType == 32) {
                    long r2 = reader.h();
                    // For negative integers (type 1) the checked argument is ~r2, that is -1 - r2.
                    // For example, -500 gives 499, which is at least 256 and so passes with
                    // additional info 25. Positive values are checked as they are.
                    checkCanonicalLength(r2 > 0L ? r2 : ~r2, v);
                    return new pod(r2);
                }
                if (majorType == 64) {
                    reader.L((byte) 64);
                    byte[] bytes = reader.d0();
                    int length = bytes.length;
                    // The length checked for byte strings is the byte count.
                    checkCanonicalLength(length, v);
                    return new iod(lmd.j(length, bytes));
                }
                if (majorType != 96) {
                    // Shifting right by 5 and masking with 7 recovers the three-bit type number;
                    // for example, -128 >> 5 = -4 and -4 & 7 = 4.
                    throw new lod("Unidentifiable major type: " + (majorType >> 5 & 7));
                }
                reader.L((byte) 96);
                byte[] strBytes = reader.d0();
                String str = new String(strBytes, StandardCharsets.UTF_8);
                // The canonical-length check uses the UTF-8 byte count, not the number of decoded
                // characters.
                checkCanonicalLength(strBytes.length, v);
                return new apd(str);
            } catch (IOException e) {
                cause = e;
            } catch (RuntimeException e) {
                cause = e;
            }
            // Any IOException or RuntimeException raised in the branches ends up here wrapped in
            // lod with the original as cause. The outer catch then passes every Throwable through
            // rethrowUnchecked.
            throw new lod("Error in decoding CborValue from bytes", cause);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Additional info 24, 25, 26 and 27 announce 1, 2, 4 and 8 following bytes, and value must be
     * at least 24, 256, 65536 or 2^32 respectively, or wnd is thrown. Any other additionalInfo
     * returns without a check. For example, value 100 with info 25 throws, because 100 fits in one
     * byte.
     */
    public static final void checkCanonicalLength(long value, byte additionalInfo) throws wnd {
        if (additionalInfo == 24) {
            if (value < 24) {
                String hw = "Integer value " + value + " after add info could have been represented in 0 additional bytes, but used 1";
                throw new wnd(hw);
            }
            return;
        }
        if (additionalInfo == 25) {
            if (value < 256) {
                String hw2 = "Integer value " + value + " after add info could have been represented in 0-1 additional bytes, but used 2";
                throw new wnd(hw2);
            }
            return;
        }
        if (additionalInfo == 26) {
            if (value < 65536) {
                String hw3 = "Integer value " + value + " after add info could have been represented in 0-2 additional bytes, but used 4";
                throw new wnd(hw3);
            }
            return;
        }
        if (additionalInfo != 27) {
            return;
        }
        if (value < 4294967296L) {
            throw new wnd("Integer value " + value + " after add info could have been represented in 0-4 additional bytes, but used 8");
        }
    }

    /**
     * Returns "null" for null and otherwise the result of toString. If toString throws an
     * Exception, it logs a WARNING and returns text such as "<Foo@1b threw
     * java.lang.IllegalStateException>", built from the class name and identity hash. Errors are
     * not caught.
     */
    public static String lenientToString(Object value) {
        if (value == null) {
            return "null";
        }
        try {
            return value.toString();
        } catch (Exception e) {
            String objectToString = value.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(value));
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(objectToString), e);
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }

    /**
     * Same body as lenientToString, including the logger name and the method label it logs under.
     */
    public static String safeToString(Object value) {
        if (value == null) {
            return "null";
        }
        try {
            return value.toString();
        } catch (Exception e) {
            String objectToString = value.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(value));
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(objectToString), e);
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }
}
