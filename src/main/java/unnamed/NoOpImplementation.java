/*
 * An empty implementation of NoOpContract that declares no members of its own.
 */
package unnamed;

public final class NoOpImplementation implements NoOpContract
{
}
