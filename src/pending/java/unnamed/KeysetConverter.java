/*
 * Converts an ewh of primitives into an nbe: each entry's status, id, shortened type URL and
 * output-prefix name become one nbe.a, and the ewh's annotations and primary id go alongside. A
 * primary id that matches no entry raises a GeneralSecurityException, which is passed to fh3.a,
 * and null is returned.
 */
package unnamed;

import java.util.Collections;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class KeysetConverter {
    public static final KeysetConverter.Factory INSTANCE = new KeysetConverter.Factory();

    public static <P> nbe toKeyset(ewh<P> primitives) {
        ArrayList list = new ArrayList<>();
        kbe emptyAnnotations = kbe.b;
        kbe annotations = primitives.c;
        Iterator<List<ewh.b<P>>> iterator = primitives.a.values().iterator();
        while (iterator.hasNext()) {
            for (ewh.b entry : iterator.next()) {
                // Ordinals 1, 2 and 3 map to mkb.b, mkb.c and mkb.d; any other ordinal, including
                // 0, goes to b92.a with an error message and the method returns null.
                int ordinal = entry.d.ordinal();
                mkb status;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            b92.a("Unknown key status");
                            return null;
                        }
                        status = mkb.d;
                    } else {
                        status = mkb.c;
                    }
                } else {
                    status = mkb.b;
                }
                int keyId = entry.f;
                String keyType = entry.g;
                // Drop the shared type URL prefix
                if (keyType.startsWith("type.googleapis.com/google.crypto.")) {
                    // 34 is the prefix length, so type.googleapis.com/google.crypto.foo.BarKey
                    // becomes foo.BarKey; other URLs are kept whole.
                    keyType = keyType.substring(34);
                }
                String outputPrefix = entry.e.name();
                list.add(new nbe.a(status, keyId, keyType, outputPrefix));
            }
        }
        ewh.b<P> primary = primitives.b;
        Integer primaryId;
        if (primary != null) {
            primaryId = primary.f;
        } else {
            // Without a primary the id stays null and the membership check below is skipped.
            primaryId = null;
        }
        try {
            if (primaryId != null) {
                int primaryValue = primaryId;
                Iterator entries = list.iterator();
                // Linear scan of the collected entries for one whose id equals the primary id;
                // running out of entries throws.
                do {
                    if (!entries.hasNext()) {
                        throw new GeneralSecurityException("primary key ID is not present in entries");
                    }
                } while (((nbe.a) entries.next()).b != primaryValue);
            }
            // The entry list is handed over wrapped as unmodifiable.
            return new nbe(annotations, Collections.unmodifiableList(list), primaryId);
        } catch (GeneralSecurityException e) {
            fh3.a(e);
            return null;
        }
    }

    public static final class Factory implements lbe.a {}
}
