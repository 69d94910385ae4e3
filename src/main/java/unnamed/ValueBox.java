package unnamed;

// A constant supplier as the measurement copies hold it.
public final class ValueBox {
    public static final class Constant {
        public final Object value;

        public Constant(Object value) {
            this.value = value;
        }
    }
}
