package unnamed;

import libcore.io.Memory;

public final class MemoryConstants {
    public static final int ZERO;

    static {
        // Because ZERO is assigned in the static block it is not a compile-time constant, so
        // reading it initializes this class.
        ZERO = 0;
        // Resolves libcore.io.Memory when this class is initialized.
        Class<Memory> memoryClass = Memory.class;
    }
}
