/*
 * Marker interface that adds no members to the base listener type.
 */
package unnamed;

public interface ScopedListener extends BaseListener {}
