/*
 * Interface that adds no members of its own to Api.ApiOptions.
 */
package unnamed;

public interface Marker extends com.google.android.gms.common.api.Api.ApiOptions {}
