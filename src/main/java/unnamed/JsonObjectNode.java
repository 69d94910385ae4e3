/*
 * JSON object element that keeps its members in a Gson LinkedTreeMap, which iterates in insertion
 * order; equality and the hash code depend only on those members.
 */
package unnamed;

public final class JsonObjectNode extends com.google.gson.JsonElement {
    public final com.google.gson.internal.LinkedTreeMap<String, com.google.gson.JsonElement> members = new com.google.gson.internal.LinkedTreeMap<>(false);

    public final void add(String str, com.google.gson.JsonElement value) {
        // Null is stored as JsonNull, so a member added as null is still present.
        if (value == null) {
            value = com.google.gson.JsonNull.INSTANCE;
        }
        this.members.put(str, value);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonObjectNode) && ((JsonObjectNode) obj).members.equals(this.members));
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }

    @Override
    public final JsonObjectNode deepCopy() {
        JsonObjectNode copy = new JsonObjectNode();
        // Each value is replaced by its own deepCopy, so nested objects and arrays are copied
        // rather than shared.
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> entry : members.entrySet()) {
            copy.add(entry.getKey(), entry.getValue().deepCopy());
        }
        return copy;
    }
}
