/*
 * Marker interface that adds no members to the datatransport Factory contract.
 */
package unnamed;

public interface SharedServiceProvider extends com.google.android.datatransport.runtime.dagger.internal.Factory {}
