package unnamed;

public final class JsonObjectNode extends JsonElement2 {
    public final ObjectMap members = new ObjectMap(false);

    /**
     * A null value is stored as JsonNull, so members never map a key to null.
     */
    public final void add(String str, JsonElement2 value) {
        if (value == null) {
            value = JsonNull2.INSTANCE;
        }
        this.members.put(str, value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode depend only on members.
        return obj == this || ((obj instanceof JsonObjectNode) && ((JsonObjectNode) obj).members.equals(this.members));
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }
}
