package unnamed;

/** A library's name and version, as LibraryVersionValue holds them (firebase-common's is package-private). */
public abstract class LibraryVersion {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
