package unnamed;

/**
 * Builds a layout for a measurable under constraints passed as a single long.
 */
public interface LayoutFactory extends ValueItem {
    MapView createLayout(ObservableFactory bulkMeasurer, LayoutMeasurer measurable, long constraints);
}
