/*
 * Measures one Measurable under packed constraints and returns its layout result.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public interface LayoutFactory extends ValueItem {
    MeasureResult createLayout(MeasureScope bulkMeasurer, Measurable measurable, long constraints);
}
