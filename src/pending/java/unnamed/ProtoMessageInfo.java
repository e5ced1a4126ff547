/*
 * Holds a message's default instance, info string and objects, and decodes an int of flags from
 * the info string's leading chars.
 */
package unnamed;

public final class ProtoMessageInfo implements MessageInfo2 {
    public final int flags;
    public final MessageDefault defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoMessageInfo(MessageDefault messageDefault, String str, Object[] objArr) {
        this.defaultInstance = messageDefault;
        this.info = str;
        this.objects = objArr;
        char first = str.charAt(0);
        // A first char of value 3 gives flags 3; an empty info throws on charAt(0).
        if (first < '\ud800') {
            this.flags = first;
            return;
        }
        // Chars at or above 0xD800 carry 13 bits each; the first char below 0xD800 ends the value
        int value = first & 0x1fff;
        int shift = 13;
        int index = 1;
        char next;
        while (true) {
            int nextIndex = index + 1;
            next = str.charAt(index);
            if (next < '\ud800') {
                break;
            }
            value |= (next & 0x1fff) << shift;
            shift += 13;
            index = nextIndex;
        }
        // The ending char fills the bits above the last shift: chars 0xD801 then 2 give 1 | 2 <<
        // 13 = 16385. If no char below 0xD800 follows, charAt runs past the end and throws.
        this.flags = value | next << shift;
    }

    @Override
    public final boolean hasFormatFlag() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final MessageDefault getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final MessageSyntax getSyntax() {
        int i = this.flags;
        // The 1 bit wins over 4: flags 5 is PROTO2, 4 is EDITIONS, 0 is PROTO3.
        if ((i & 1) != 0) {
            MessageSyntax proto2 = MessageSyntax.PROTO2;
            return proto2;
        }
        if ((i & 4) == 4) {
            MessageSyntax editions = MessageSyntax.EDITIONS;
            return editions;
        }
        MessageSyntax proto3 = MessageSyntax.PROTO3;
        return proto3;
    }
}
