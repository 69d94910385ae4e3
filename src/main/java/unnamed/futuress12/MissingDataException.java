// Fewest-lines stand-in for the storage library's cause of a read failure on missing data,
// the only failure unnamed/FallbackExceptionHandler recovers from.
package unnamed.futuress12;

public class MissingDataException extends Exception {
    public MissingDataException(String message) {
        super(message);
    }
}
