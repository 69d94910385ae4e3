/*
 * Edit command that empties a text buffer by replacing the range from 0 to its current length with
 * an empty string. It holds no state, so all instances compare equal and share a hash taken from
 * the class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class DeleteAllCommand implements CommandInterface {
    @Override
    public final void applyTo(TextEditBuffer buffer) {
        buffer.replace(0, buffer.content.getLength(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
