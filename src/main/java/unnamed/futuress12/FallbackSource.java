// Fewest-lines stand-in for the fallback value unnamed/FallbackExceptionHandler writes when the
// stored data is missing; the handler only hands it on to the owner's write step.
package unnamed.futuress12;

public interface FallbackSource {
}
