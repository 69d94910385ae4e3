/*
 * Pairs a Uri.Builder preset to the file scheme, an empty authority and root path "/" with an
 * empty ImmutableList builder for collecting Uri values.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

public final class FileUriListBuilder {
    public final Uri.Builder uriBuilder = new Uri.Builder().scheme("file").authority("").path("/");
    public final ImmutableList.Builder<Uri> listBuilder;
    
    private FileUriListBuilder() {
        final ImmutableList<Uri> ignored = ImmutableList.of();
        this.listBuilder = new ImmutableList.Builder<>();
    }
    
    public FileUriListBuilder(final byte[] bytes) {
        final ImmutableList<Uri> ignored = ImmutableList.of();
        this.listBuilder = new ImmutableList.Builder<>();
    }
}
