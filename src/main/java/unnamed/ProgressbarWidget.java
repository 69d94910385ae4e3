package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Widget that carries progress-bar properties. Both arguments are null-checked before super runs.
 */
public final class ProgressbarWidget extends Widget {

    public final jg8 properties;

    public ProgressbarWidget(@NotNull Widget widget, @NotNull jg8 properties) {
        widget.getClass();
        properties.getClass();
        super(widget);
        this.properties = properties;
    }

    @Override
    public final String toString() {
        return "ProgressbarWidget(widget= " + super.toString() + ",properties= " + this.properties + ")";
    }
}
