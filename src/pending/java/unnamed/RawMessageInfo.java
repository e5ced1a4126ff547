/*
 * Holds a message's default instance, encoded info string and object table. It decodes a flags
 * word from the leading characters of the string, and that word answers the wire-flag check and
 * the syntax query.
 */
package unnamed;

public final class RawMessageInfo implements DeviceState2 {
    public final FieldInfos defaultInstance;
    public final String infoString;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(androidx.datastore.preferences.protobuf.n nVar, String str, Object[] objArr) {
        this.defaultInstance = nVar;
        this.infoString = str;
        this.objects = objArr;
        // The flags are stored as a variable-length value in 13-bit chunks at the start of the string
        char first = str.charAt(0);
        // An empty string throws here. A first character below 55296 is the whole value. Otherwise
        // its low 13 bits start the value, and each later character adds 13 more bits until one
        // below 55296 ends the run; that last character is shifted into place whole.
        if (first < 55296) {
            this.flags = first;
            return;
        }
        int value = first & 8191;
        int shift = 13;
        int index = 1;
        char next;
        while (true) {
            int nextIndex = index + 1;
            next = str.charAt(index);
            if (next < 55296) {
                break;
            }
            value |= (next & 8191) << shift;
            shift += 13;
            index = nextIndex;
        }
        this.flags = value | (next << shift);
    }

    @Override
    public final boolean isWireFlagSet() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final FieldInfos getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final Player getSyntax() {
        int flags = this.flags;
        // Bit 1 is tested before bit 4, so flags 5 gives PROTO2, 4 gives EDITIONS, and 0 gives
        // PROTO3.
        if ((flags & 1) != 0) {
            return Player.PROTO2;
        }
        return (flags & 4) == 4 ? Player.EDITIONS : Player.PROTO3;
    }
}
