/*
 * Compare-and-swap helper for a Node field of an AsyncValue, where the field is addressed by its
 * raw offset.
 */
package unnamed;

import sun.misc.Unsafe;

// CAS ops
public abstract class UnsafeCas {
    // Retries the swap as long as the field still holds the expected value
    public static boolean casValue(Unsafe unsafe, TaskQueue target, long offset, ThreadNode expect, ThreadNode update) {
        // Returns false only after reading a value other than expect. References are compared by
        // identity, not with equals.
        do {
            if (unsafe.compareAndSwapObject(target, offset, expect, update)) {
                return true;
            }
        } while (unsafe.getObject(target, offset) == expect);
        return false;
    }
}
