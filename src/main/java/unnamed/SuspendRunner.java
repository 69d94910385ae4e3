/*
 * Single-method contract for running a request step, given a body, a next-call function and a
 * scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendRunner {
    Object execute(RequestBody context, Function2 callNext, RequestScope method);
}
