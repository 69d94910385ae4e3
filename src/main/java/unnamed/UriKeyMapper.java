package unnamed;

import coil3.Uri;

/**
 * Maps a coil Uri to its string form; a non-Uri value throws ClassCastException.
 */
public final class UriKeyMapper implements coil3.map.Mapper {
    @Override
    public final String map(Object value, coil3.request.Options options) {
        return ((Uri) value).toString();
    }
}
