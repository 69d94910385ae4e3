/*
 * Function0 that returns a new Object array with one null slot per held Flow; each call allocates
 * a separate array.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public final class FlowArrayFactory implements Function0 {
    public final Flow[] flows;

    public FlowArrayFactory(Flow[] flowArr) {
        this.flows = flowArr;
    }

    @Override
    public final Object invoke() {
        return new Object[this.flows.length];
    }
}
