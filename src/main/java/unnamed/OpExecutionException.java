/*
 * Runtime exception that carries an op number, two op lists, an int context and a cause. Its
 * message is rebuilt on every getMessage() call: a header naming the op number, then at most the
 * last fifty generated lines joined with newlines, with the whole string passed through dfa.d.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import androidx.collection.IntList;
import androidx.collection.ObjectList;

import unnamed.mergeds12.CollectionsKt;
import unnamed.mergeds12.dfa;
import unnamed.mergeds12.gr9;
import unnamed.mergeds12.jh1;
import unnamed.mergeds12.vq9;

public final class OpExecutionException extends RuntimeException {
    public final IntList context;
    public final int opNumber;
    public final ObjectList<Object> primaryOp;
    public final ObjectList<Object> secondaryOp;

    public OpExecutionException(ObjectList<Object> primaryOp, ObjectList<Object> secondaryOp, IntList context, int opNumber, Throwable cause) {
        // The cause is passed to super, so getCause() returns it, while the message comes from the
        // override below.
        super(cause);
        this.primaryOp = primaryOp;
        this.secondaryOp = secondaryOp;
        this.context = context;
        this.opNumber = opNumber;
    }

    @Override
    public final String getMessage() {
        StringBuilder builder = new StringBuilder("\n            |Failed to execute op number ").append(this.opNumber)
                .append(":\n            |");
        jh1 lineProducer = new jh1(this, null);
        List lines = gr9.i(new vq9(lineProducer));
        lines.getClass();
        int size = lines.size();
        List lastLines;
        // Keep only the last 50 lines.
        if (50 >= size) {
            lastLines = CollectionsKt.j0(lines);
        } else {
            // For 120 lines, indices 70 through 119 are copied. A RandomAccess list is read by
            // index, and any other list is read through a list iterator that starts at size - 50,
            // which avoids repeated positional gets.
            ArrayList tail = new ArrayList<>(50);
            if (lines instanceof RandomAccess) {
                for (int index = size - 50; index < size; index++) {
                    tail.add(lines.get(index));
                }
            } else {
                Iterator iterator = lines.listIterator(size - 50);
                while (iterator.hasNext()) {
                    tail.add(iterator.next());
                }
            }
            lastLines = tail;
        }
        return dfa.d(builder.append(CollectionsKt.Q(lastLines, "\n", null, null, null, 62)).append("\n            ")
                .toString());
    }
}
