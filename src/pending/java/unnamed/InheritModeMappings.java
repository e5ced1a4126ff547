package unnamed;

// Maps InheritMode ordinals to the branches of a when expression.
public final class InheritModeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Ordinals given no branch stay 0.
        int[] mapping = new int[InheritMode.values().length];
        // Each slot is guarded, so a NoSuchFieldError leaves that slot 0 instead of failing class
        // initialization.
        try {
            InheritMode mode = InheritMode.Inherit;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InheritMode mode = InheritMode.Inherit;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            InheritMode mode = InheritMode.Inherit;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
