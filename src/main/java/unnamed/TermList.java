package unnamed;

import java.util.Iterator;

// A list of interpreter terms: its indices and the term at each.
public interface TermList {
    Iterator indices();

    Term termAt(int index);
}
