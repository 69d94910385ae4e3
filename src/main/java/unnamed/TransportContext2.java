/*
 * Holds a named provider, a transport field that starts null and can be set later, and one
 * class-wide logger fetched when the class loads.
 */
package unnamed;

public final class TransportContext2 {
    public static final Logger3 LOGGER;
    public final com.google.firebase.inject.Provider payload;
    public com.google.android.datatransport.Transport runtime;
    public final String name;

    static {
        LOGGER = Logger3.getLogger();
    }

    public TransportContext2(com.google.firebase.inject.Provider payload, String str) {
        this.name = str;
        this.payload = payload;
    }
}
