package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Widget that carries progress-bar properties. Both arguments are null-checked once super has run.
 */
public final class ProgressbarWidget extends Widget {

    public final ProgressbarProperties properties;

    public ProgressbarWidget(@NotNull Widget widget, @NotNull ProgressbarProperties properties) {
        super(widget);
        widget.getClass();
        properties.getClass();
        this.properties = properties;
    }

    @Override
    public final String toString() {
        return "ProgressbarWidget(widget= " + super.toString() + ",properties= " + this.properties + ")";
    }
}
