package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.Comparator;

public final class RangeStartComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return Comparisons.compare(((AnnotatedString.b)o1).b, ((AnnotatedString.b)o2).b);
    }
}
