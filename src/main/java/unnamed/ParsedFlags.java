/*
 * Decodes a flag set and its value table from a parser: a version check, a length-limited value
 * table, then a deflate-compressed flag blob. The blob is either streamed straight from the parser
 * or read whole as a byte array, and is inflated with an Inflater taken from a pool that is closed
 * on both the success and failure paths. Any throwable escapes unchanged through sneakyThrow.
 */
package unnamed;

import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class ParsedFlags {
    /**
     * Fallback instance built from h4e.b and w3e.D() rather than from parsed input.
     */
    public static final ParsedFlags DEFAULT = new ParsedFlags(h4e.b, w3e.D());
    public final h4e flags;
    public final w3e valueTable;

    private ParsedFlags(h4e flags, w3e valueTable) {
        // Rejects a null flag set with NullPointerException.
        flags.getClass();
        this.flags = flags;
        this.valueTable = valueTable;
    }

    public static ParsedFlags fromParser(gpc parser, boolean streamed) {
        try {
            h4e flagSet;
            int version = parser.C();
            // Only version 1 or lower is accepted; a value of 2 throws crc with "Unsupported
            // version: 2. Current version is: 1".
            if (version > 1) {
                StringBuilder sb = new StringBuilder("Unsupported version: ");
                sb.append(version);
                sb.append(". Current version is: 1");
                throw new crc(sb.toString());
            }
            // The second value read is discarded.
            parser.C();
            // a() limits the parser to the length just read and returns the previous limit, which
            // b() restores once the value table has been parsed.
            int oldLimit = parser.a(parser.A());
            ypc emptyRegistry = ypc.b;
            int registryVersion = soc.a;
            w3e valueTableProto = w3e.C(parser, ypc.c);
            parser.b(oldLimit);
            final d4e infPool = d4e.e();
            Inflater infInflater = infPool.a;
            try {
                // Streamed mode inflates directly from the parser within its own length limit; the
                // other branch reads the whole compressed blob into memory first.
                if (streamed) {
                    int blobLimit = parser.a(parser.A());
                    int streamMarker = c5e.a;
                    int bufferSize = parser.c();
                    // Caps the stream buffer at 4096: a reading of 10000 or of -1 becomes 4096,
                    // while 100 stays 100.
                    if (bufferSize < 0) {
                        bufferSize = 4096;
                    } else if (bufferSize > 4096) {
                        bufferSize = 4096;
                    }
                    try {
                        flagSet = h4e.a(gpc.h(4096,
                                new InflaterInputStream(new a4e(infPool, parser), infInflater, bufferSize)));
                    } finally {
                        // Resetting in finally returns the pooled Inflater to a clean state
                        // whether or not decoding succeeded.
                        infInflater.reset();
                    }
                    // The inflated data must use up the limited region exactly; leftover bytes
                    // throw crc.
                    if (parser.c() != 0) {
                        throw new crc("Unexpected bytes remaining after FlagsBlob parsing.");
                    }
                    parser.b(blobLimit);
                } else {
                    byte[] blob = parser.z();
                    int blobMarker = e5e.a;
                    infInflater.setInput(blob);
                    try {
                        flagSet = h4e.a(gpc.h(4096, new y3e(infPool)));
                    } finally {
                        infInflater.reset();
                    }
                }
            } catch (Throwable th) {
                try {
                    infPool.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            infPool.close();
            return new ParsedFlags(flagSet, valueTableProto);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
