package unnamed;

import coil3.Uri;

public final class UriKeyMapper implements KeyMapper {
    @Override
    public final String map(Object value, ImageRequestOptions options) {
        return ((Uri) value).a;
    }
}
