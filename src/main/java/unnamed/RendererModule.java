/*
 * Declares RendererModule as a BaseModule subtype with no members of its own.
 */
package unnamed;

public interface RendererModule extends BaseModule {}
