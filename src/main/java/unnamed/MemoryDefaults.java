package unnamed;

import libcore.io.Memory;

public abstract class MemoryDefaults {
    /**
     * Always 0.
     */
    public static final int value;

    static {
        value = 0;
        // Referencing Memory makes the class resolve when this holder is initialized.
        Class<Memory> memoryClass = Memory.class;
        Class<Memory> memoryClass2 = Memory.class;
    }
}
