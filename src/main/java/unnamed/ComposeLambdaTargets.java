package unnamed;

// Restart targets of ComposeLambda kinds 2, 4, 5 and 7. No code builds these kinds, and the composables they
// restart are in no file of the project (kind 7 is the payment sheet's TrialPlanScreen): reaching one fails.
final class PlayerSection {
    static void render(Object... args) { throw new UnsupportedOperationException("ComposeLambda kind 2: composable not in the project"); }
}

final class SearchSection {
    static void render(Object... args) { throw new UnsupportedOperationException("ComposeLambda kind 4: composable not in the project"); }
}

final class ActionSection {
    static void render(Object... args) { throw new UnsupportedOperationException("ComposeLambda kind 5: composable not in the project"); }
}

final class TrialPlanSection {
    static void render(Object... args) { throw new UnsupportedOperationException("ComposeLambda kind 7: TrialPlanScreen is not in the project"); }
}
