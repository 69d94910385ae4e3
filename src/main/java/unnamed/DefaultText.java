/*
 * Immutable holder for a title, message and summary, each of which must be non-null, with a
 * toString that wraps each value in single quotes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultText {

    public final String message;

    public final String summary;

    public final String title;

    public DefaultText(@NotNull String title, @NotNull String message, @NotNull String summary) {
        // getClass() on each argument throws NullPointerException before any field is assigned, so
        // a null never reaches a field.
        title.getClass(); message.getClass(); summary.getClass();
        this.title = title;
        this.message = message;
        this.summary = summary;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DefaultText(title='").append(this.title).append("', message='").append(this.message).append("', summary='");
        return builder.append(this.summary).append("')").toString();
    }
}
