/*
 * Implements output, delete and copy on URIs by passing each URI through resolveUri and handing
 * the result to the delegate. Copy resolves the source and the target separately, and delegate()
 * is called anew for every operation.
 */
package unnamed;

import android.net.Uri;

import java.io.OutputStream;

public abstract class ForwardingUriStorage implements UriStorage {
    public abstract StorageDelegate delegate();

    @Override
    public final OutputStream openOutputStream(Uri uri) {
        return delegate().openOutputStream(resolveUri(uri));
    }

    @Override
    public final void delete(Uri uri) {
        delegate().delete(resolveUri(uri));
    }

    @Override
    public final void copy(Uri uri, Uri uri2) {
        delegate().copy(resolveUri(uri), resolveUri(uri2));
    }

    public Uri resolveUri(Uri uri) {
        throw null;
    }
}
