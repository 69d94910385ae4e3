/*
 * Holds a view, a map of named values and a list of transitions. Two instances are equal when they
 * refer to the same view object and hold equal value maps; the transition list is ignored.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class TransitionValues {
    public View view;
    public final HashMap values = new HashMap();
    public final ArrayList transitionList = new ArrayList();

    @Deprecated
    public TransitionValues() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransitionValues) {
            TransitionValues transitionValues = (TransitionValues) obj;
            if (this.view == transitionValues.view && this.values.equals(transitionValues.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when view is null, as after the no-argument constructor, and
        // so does toString; equals accepts two null views.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n").append("    view = ");
        sb.append(this.view);
        sb.append("\n");
        String string = sb.toString().concat("    values:");
        HashMap map = this.values;
        // The first entry follows the "values:" header on the same line, because the header ends
        // without a line break.
        for (String str : (Set<String>) map.keySet()) {
            string = string + "    " + str + ": " + map.get(str) + "\n";
        }
        return string;
    }

    public TransitionValues(View view) {
        this.view = view;
    }
}
