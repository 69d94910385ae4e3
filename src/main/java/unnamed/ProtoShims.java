package unnamed;

import java.io.InputStream;

// Protobuf-lite internals the copies ProtoWriter2, UnknownFieldSchema and StreamParser name and
// no file held (javalite keeps CodedOutputStream's marker, UnknownFieldSchema's reader and the
// DataStore serializer's parser package-private). AccessMarker and Parser are other helpers' or
// other libraries' names in this package, so the copies import these nested ones.
public final class ProtoShims {
    private ProtoShims() {
    }

    /** The marker a writer's constructor takes, keeping construction inside the runtime. */
    public static final class AccessMarker {
    }

    /** A parser of a message from a data source (DataStore's Serializer.readFrom). */
    public interface Parser {
        Object parse(DataSource source);
    }

    /** The source a DataStore file is read from. */
    public interface DataSource {
        InputStream open() throws java.io.IOException;
    }
}
