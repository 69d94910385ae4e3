package unnamed;

public final class TransportContext2 {
    public static final Logger3 LOGGER;
    public final Payload2 payload;
    public com.google.android.datatransport.runtime.b runtime;
    public final String name;

    static {
        LOGGER = Logger3.getLogger();
    }

    public TransportContext2(Payload2 payload, String str) {
        this.name = str;
        this.payload = payload;
    }
}
