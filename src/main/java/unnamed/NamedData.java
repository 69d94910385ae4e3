/*
 * Pairs a name with WorkManager Data; the constructor throws NullPointerException if either one is
 * null.
 */
package unnamed;

import androidx.work.Data;

public final class NamedData {
    public final String name;
    public final Data data;

    public NamedData(String name, Data data) {
        name.getClass();
        data.getClass();
        this.name = name;
        this.data = data;
    }
}
