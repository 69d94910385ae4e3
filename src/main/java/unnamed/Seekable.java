/*
 * BaseSource that can also move to a given long position.
 */
package unnamed;

public interface Seekable extends BaseSource {
    void seek(long j);
}
