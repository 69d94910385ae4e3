/*
 * Load status types: a failure carrying its error, and data-free in-progress and success states,
 * each printing a fixed label.
 */
package unnamed;

public abstract class LoadState {

  public static final class Failure extends LoadState {
    public final Throwable error;

    public Failure(Throwable error) {
      this.error = error;
    }

    @Override
    public final String toString() {
      // A null message prints literally, for example FAILURE (null).
      return "FAILURE (" + this.error.getMessage() + ")";
    }
  }

  public static final class InProgress extends LoadState {
    private InProgress() {}

    /**
     * The marker argument is ignored; it only exposes a public constructor.
     */
    public InProgress(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    @Override
    public final String toString() {
      return "IN_PROGRESS";
    }
  }

  public static final class Success extends LoadState {
    private Success() {}

    public Success(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    @Override
    public final String toString() {
      return "SUCCESS";
    }
  }
}
