/*
 * Holds a library name and a version as an immutable value. Both are required. equals accepts any
 * LibraryVersion with equal getters, and hashCode combines both strings, so equal values hash the
 * same.
 */
package unnamed;

public final class LibraryVersionValue extends LibraryVersion {
    public final String libraryName;
    public final String version;

    @Override
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    public final String getVersion() {
        return version;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version=").append(version).append("}").toString();
    }

    public LibraryVersionValue(String libraryName, String version) {
        // libraryName is checked first, so if both are null the message names libraryName.
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
            } else {
                throw new NullPointerException("Null version");
            }
        } else {
            throw new NullPointerException("Null libraryName");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            if (!this.libraryName.equals(other.getLibraryName()) || !this.version.equals(other.getVersion())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed in, with a multiply by 1000003 between them, and int overflow
        // wraps. Swapping the two strings therefore changes the result.
        return ((1000003 ^ this.libraryName.hashCode()) * 1000003) ^ this.version.hashCode();
    }
}
