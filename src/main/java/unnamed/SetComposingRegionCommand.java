/*
 * Text editing command that marks a region of a buffer as the composing region. It clamps both
 * ends to the text, puts them in order, and compares by start and end.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class SetComposingRegionCommand implements TextEditCommand {
    public final int end;
    public final int start;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(TextEditBuffer buffer) {
        // Any old composition is cleared first, so a command whose clamped range is empty leaves
        // the buffer with no composition.
        if (buffer.hasComposition()) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }
        TextContent content = buffer.content;
        // Example: start 8 and end 3 on five characters clamp to 5 and 3, and the composition is
        // set to 3..5.
        int coercedStart = RangesKt.coerceIn(this.start, 0, content.length());
        int coercedEnd = RangesKt.coerceIn(this.end, 0, content.length());
        if (coercedStart != coercedEnd) {
            if (coercedStart < coercedEnd) {
                buffer.setComposition(coercedStart, coercedEnd);
            } else {
                buffer.setComposition(coercedEnd, coercedStart);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        if (this.start != setComposingRegionCommand.start) {
            return false;
        }
        return this.end == setComposingRegionCommand.end;
    }

    @Override
    public final int hashCode() {
        // Combines both fields, as equals does, so equal commands hash alike.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return sb.append(this.end).append(')').toString();
    }
}
