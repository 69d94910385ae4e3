/*
 * Immutable value pairing a required template type and card list with an optional background
 * layout style. The copy constructor reuses the other template's field references, so both
 * templates share one card list.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CollapsedTemplate {

    @NotNull
    public final String type;

    @Nullable
    public final BackgroundColorLayoutStyle layoutStyle;

    @NotNull
    public final List<TemplateCard> cards;

    public CollapsedTemplate(@NotNull String type, @Nullable BackgroundColorLayoutStyle layoutStyle,
            @NotNull List<TemplateCard> cards) {
        // getClass() throws NullPointerException for a null type or cards before any field is set;
        // layoutStyle may be null.
        type.getClass();
        cards.getClass();
        this.type = type;
        this.layoutStyle = layoutStyle;
        this.cards = cards;
    }

    public CollapsedTemplate(@NotNull CollapsedTemplate otherTemplate) {
        this(otherTemplate.type, otherTemplate.layoutStyle, otherTemplate.cards);
    }

    @Override
    public String toString() {
        return "CollapsedTemplate(type='" + this.type + "', layoutStyle=" + this.layoutStyle + ", cards=" + this.cards + ")";
    }
}
