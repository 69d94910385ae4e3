package unnamed;

/**
 * Keeps two signal maps. registrations maps a state to either a single Registration or a list of
 * them. dispatch adds each registration found for a state into values, paired with a
 * DispatchFunction12 bound to that state.
 */
public final class SubscriptionRegistry {

    public final ValueStore values;
    public final ValueStore registrations;

    public SubscriptionRegistry() {
        ValueStore values;
        values = SignalMaps.mutableSignalMapOf();
        ValueStore mutableSignalMapOf2 = SignalMaps.mutableSignalMapOf();
        this.values = values;
        this.registrations = mutableSignalMapOf2;
    }

    public final void dispatch(SignalState state) {
        Object entry = this.registrations.get(state);
        // A state with no registrations is ignored.
        if (entry == null) {
            return;
        }
        // A ConfigDefaults2 entry is read as an ItemList, and only its first size slots are
        // visited because items may hold spare capacity.
        if (entry instanceof ConfigDefaults2) {
            ItemList list = (ItemList) entry;
            Object[] items = list.items;
            int size = list.size;
            for (int index = 0; index < size; index++) {
                Object item = items[index];
                item.getClass();
                SignalMaps.addValue(this.values, (Registration) item, new DispatchFunction12(state, 13));
            }
            return;
        }
        SignalMaps.addValue(this.values, (Registration) entry, new DispatchFunction12(state, 13));
    }
}
