// Written: a composable (p1, Composer, changed) function under the name the first-commit
// copy unnamed/ComposeContentHolder.java casts its list entries to.
package unnamed.composelibs12;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction3 extends Function3<Object, Object, Object, Object> {
}
