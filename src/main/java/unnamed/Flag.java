package unnamed;

// A measurement flag: a name and its default, read through get() (no Phenotype override here).
public class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }

    /** A non-null override wins over the flag's value. */
    public Object get(Object override) {
        return override != null ? override : get();
    }
}
