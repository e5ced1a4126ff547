/*
 * Implements MapFieldSchema over the protobuf lite MapFieldLite type shaded into Tink. Most
 * methods cast the untyped argument to MapFieldLite and delegate to it. newMapField and mergeFrom
 * build or copy maps, and toImmutable clears the b field in place.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

import java.util.Iterator;
import java.util.Map;

public final class MapFieldSchemaImpl implements MapFieldSchema {
    @Override // unnamed.MapFieldSchema
    public final com.google.crypto.tink.shaded.protobuf.MapFieldLite asMapField(Object obj) {
        return (com.google.crypto.tink.shaded.protobuf.MapFieldLite) obj;
    }

    @Override // unnamed.MapFieldSchema
    public final com.google.crypto.tink.shaded.protobuf.MapFieldLite asMutableMap(Object obj) {
        return (com.google.crypto.tink.shaded.protobuf.MapFieldLite) obj;
    }

    /**
     * Only casts the argument and null-checks it.
     */
    @Override // unnamed.MapFieldSchema
    public final void checkMessage(Object obj) {
        ((com.google.crypto.tink.shaded.protobuf.v) obj).getClass();
    }

    @Override // unnamed.MapFieldSchema
    public final int getSerializedSize(int i, Object obj, Object obj2) {
        com.google.crypto.tink.shaded.protobuf.MapFieldLite mapField = (com.google.crypto.tink.shaded.protobuf.MapFieldLite) obj;

        com.google.crypto.tink.shaded.protobuf.v metadata = (com.google.crypto.tink.shaded.protobuf.v) obj2;
        // An empty map adds nothing and yields 0.
        if (!mapField.isEmpty()) {
            Iterator iterator = mapField.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                metadata.getClass();
                CodedOutputStream.I0(i);
                throw null;
            }
        }
        return 0;
    }

    @Override // unnamed.MapFieldSchema
    public final boolean isMutable(Object obj) {
        return ((com.google.crypto.tink.shaded.protobuf.MapFieldLite) obj).isMutable();
    }

    @Override // unnamed.MapFieldSchema
    public final com.google.crypto.tink.shaded.protobuf.MapFieldLite mergeFrom(Object obj, Object obj2) {
        com.google.crypto.tink.shaded.protobuf.MapFieldLite mapField = (com.google.crypto.tink.shaded.protobuf.MapFieldLite) obj;
        com.google.crypto.tink.shaded.protobuf.MapFieldLite other = (com.google.crypto.tink.shaded.protobuf.MapFieldLite) obj2;
        // An empty other map leaves mapField untouched and returns it as it is.
        if (!other.isEmpty()) {
            // When b is false, mapField is replaced: by a fresh map if it is empty, otherwise by a
            // copy with b set to true. Callers must therefore keep the returned map rather than
            // the one they passed.
            if (!mapField.b) {
                if (mapField.isEmpty()) {
                    mapField = new com.google.crypto.tink.shaded.protobuf.MapFieldLite();
                } else {
                    mapField = new com.google.crypto.tink.shaded.protobuf.MapFieldLite(mapField);
                    mapField.b = true;
                }
            }
            // Calls b() on the map being written, then copies every entry of other into it.
            mapField.b();
            if (!other.isEmpty()) {
                mapField.putAll(other);
            }
        }
        return mapField;
    }

    @Override // unnamed.MapFieldSchema
    public final com.google.crypto.tink.shaded.protobuf.MapFieldLite newMapField() {
        com.google.crypto.tink.shaded.protobuf.MapFieldLite empty = com.google.crypto.tink.shaded.protobuf.MapFieldLite.c;
        // Returns a fresh map when the shared instance c is empty, otherwise a copy of c with b
        // set to true, so c itself is never returned.
        if (empty.isEmpty()) {
            return new com.google.crypto.tink.shaded.protobuf.MapFieldLite();
        }
        com.google.crypto.tink.shaded.protobuf.MapFieldLite copy = new com.google.crypto.tink.shaded.protobuf.MapFieldLite(empty);
        copy.b = true;
        return copy;
    }

    /**
     * Clears b on the same instance and returns that instance; no copy is made.
     */
    @Override // unnamed.MapFieldSchema
    public final Object toImmutable(Object obj) {
        ((com.google.crypto.tink.shaded.protobuf.MapFieldLite) obj).b = false;
        return obj;
    }
}
