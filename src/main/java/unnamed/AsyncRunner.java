package unnamed;

import kotlin.coroutines.Continuation;

public interface AsyncRunner {
    DefaultCompanion Companion = DefaultCompanion.INSTANCE;

    /**
     * Built once when the interface is initialized, with unconstrained limits, and shared by every
     * implementer.
     */
    RunnerImpl runner = createRunner();

    static RunnerImpl createRunner() {
        ConstraintPair constraints = ConstraintPair.UNCONSTRAINED;
        return new RunnerImpl(constraints);
    }

    Object load(Continuation continuation);
}
