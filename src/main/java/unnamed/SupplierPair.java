/*
 * Holds two zero-argument functions, one yielding a PrimaryValue and one a SecondaryValue; the key
 * is not stored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SupplierPair {
    public final Function0 firstSupplier;
    public final Function0 secondSupplier;

    public SupplierPair(long key, Function0<? extends PrimaryValue> first, Function0<SecondaryValue> second) {
        this.firstSupplier = first;
        this.secondSupplier = second;
    }
}
