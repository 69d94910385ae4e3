/*
 * Reads a value for a key from a KeyedStore's store, logging "Field ... is not set" and returning
 * null when absent. Implementers must be KeyedStore.
 */
package unnamed;

public interface RequiredFieldLookup extends ValueLookup {

  default Object getRequiredValue(Object obj) {
    KeyedStore keyedStore = (KeyedStore) this;
    Object value;
    Object obj2 = keyedStore.store.get(obj);

    if (obj2 != null) {
      return obj2;
    }

    value = keyedStore.key;
    Logger2.error(HashUtils.buildMessage(new StringBuilder("Field "), value, " is not set"));
    return null;
  }
}
