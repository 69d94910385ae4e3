/*
 * Display item carrying a name and a count; the flags argument is not stored.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NamedCount extends DisplayItem {
    @NotNull
    public final String name;
    public final int count;

    public NamedCount(@NotNull String name, int count, int flags) {
        this.name = name;
        this.count = count;
    }
}
