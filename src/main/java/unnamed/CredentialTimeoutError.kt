package unnamed

import androidx.credentials.exceptions.domerrors.DomError as wp2

/** A [wp2] of type `androidx.credentials.TYPE_TIMEOUT_ERROR`. */
public class f2b
/**
 * Takes no arguments; the type string is the same for every instance.
 */
public constructor() : wp2("androidx.credentials.TYPE_TIMEOUT_ERROR") {
  public companion object
}
