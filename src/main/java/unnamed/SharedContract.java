/*
 * Joins the Kotlin immutable collection contract and java.util.Set into one interface type.
 */
package unnamed;

public interface SharedContract extends kotlinx.collections.immutable.ImmutableCollection, java.util.Set {}
