/*
 * Merges override values into a ProfileSnapshot, where a zero int, a null object or a size with no
 * unit bits means keep the snapshot's value. When every override is absent or equal to the current
 * value, merge returns the same instance; otherwise it builds a new snapshot field by field. The
 * static fields hold zero and PackedUnit.UNSPECIFIED.
 */
package unnamed;

public final class TextStyleUtils2 {
    public static final int defaultFlag;
    public static final long defaultMask;

    static {
        defaultFlag = 0;
        UnitType[] types = PackedUnit.TYPES;
        defaultMask = PackedUnit.UNSPECIFIED;
    }

    /**
     * Take a snapshot with mode 1 and level 3. Merging mode 0 and level 5, with the rest absent,
     * returns a new snapshot with mode 1 and level 5; with level 3 instead, the same instance
     * comes back.
     */
    public static final ProfileSnapshot merge(ProfileSnapshot snapshot, int mode, int type, long size,
                                              ProfileSensor sensor, ProfileStyle style,
                                              ProfileManufacturer manufacturer, int level, int flags,
                                              ProfileFilter filter) {
        // Nothing would change: hand back the same instance.
        if (mode == 0 || mode == snapshot.mode) {
            UnitType[] types = PackedUnit.TYPES;
            // The unit bits sit at 32-39 (mask 0xff00000000). When they are zero, the size counts
            // as not given; otherwise PackedUnit.isSame decides equality.
            if (((size & 0xff00000000L) == 0L || PackedUnit.isSame(size, snapshot.size))
                    && (sensor == null || sensor.equals(snapshot.sensor))
                    && (type == 0 || type == snapshot.type)
                    && (style == null || style.equals(snapshot.style))
                    && (manufacturer == null || manufacturer.equals(snapshot.manufacturer))
                    && (level == 0 || level == snapshot.level)
                    && (flags == 0 || flags == snapshot.flags)
                    && (filter == null || filter.equals(snapshot.filter))) {
                return snapshot;
            }
        }

        UnitType[] types = PackedUnit.TYPES;
        // A size without unit bits is unspecified and keeps the current one.
        long mergedSize = (size & 0xff00000000L) == 0L ? snapshot.size : size;
        ProfileSensor mergedSensor = sensor == null ? snapshot.sensor : sensor;
        int mergedMode = mode == 0 ? snapshot.mode : mode;
        int mergedType = type == 0 ? snapshot.type : type;
        ProfileStyle currentStyle = snapshot.style;
        ProfileStyle mergedStyle = currentStyle != null && style == null ? currentStyle : style;
        ProfileManufacturer mergedManufacturer = manufacturer == null ? snapshot.manufacturer : manufacturer;
        int mergedLevel = level == 0 ? snapshot.level : level;
        int mergedFlags = flags == 0 ? snapshot.flags : flags;
        ProfileFilter mergedFilter = filter == null ? snapshot.filter : filter;
        return new ProfileSnapshot(mergedMode, mergedType, mergedSize, mergedSensor, mergedStyle,
                mergedManufacturer, mergedLevel, mergedFlags, mergedFilter);
    }
}
