/*
 * Holds consent data in a container chosen by a kind number; for kind 2 it maps each
 * ConsentPurpose to a ConsentLevel. Levels are written directly or from a numeric source code.
 * toString turns a kind-2 store into a digit string. set and setConsentFromCode cast storage to
 * EnumMap, so they work only on kind-2 instances; on others they throw ClassCastException.
 */
package unnamed;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentStore {
    public final Serializable storage;
    public final int kind;

    /**
     * Kind 1 gives a HashMap, kind 2 an EnumMap keyed by ConsentPurpose, and any other value an
     * AtomicReference holding null.
     */
    public ConsentStore(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.storage = new HashMap<>();
                return;
            case 2:
                this.storage = new EnumMap<>(ConsentPurpose.class);
                return;
            default:
                this.storage = new AtomicReference<>(null);
                return;
        }
    }

    /**
     * Copies the entries into a fresh EnumMap, so later changes to the argument map do not reach
     * this store.
     */
    public ConsentStore(EnumMap purposes) {
        this.kind = 2;
        this.storage = new EnumMap<>(ConsentPurpose.class);
        ((EnumMap) this.storage).putAll(purposes);
    }

    public void set(ConsentPurpose purpose, ConsentLevel consentLevel) {
        ((EnumMap) this.storage).put(purpose, consentLevel);
    }

    // Maps a numeric source code to the consent level it stands for.
    public void setConsentFromCode(ConsentPurpose purpose, int code) {
        ConsentLevel consentLevel;
        // Codes -20 and 0 both yield API, and any code other than -30, -20, -10, 0 or 30 yields
        // UNSET; for example, 5 gives UNSET.
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    consentLevel = ConsentLevel.MANIFEST;
                } else if (code == 0) {
                    consentLevel = ConsentLevel.API;
                } else if (code != 30) {
                    consentLevel = ConsentLevel.UNSET;
                } else {
                    consentLevel = ConsentLevel.INITIALIZATION;
                }
            } else {
                consentLevel = ConsentLevel.API;
            }
        } else {
            consentLevel = ConsentLevel.TCF;
        }
        ((EnumMap) this.storage).put(purpose, consentLevel);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                // The result is a leading 1 followed by each purpose's level code in enum
                // declaration order; a purpose with no entry contributes UNSET's code.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentPurpose key : ConsentPurpose.values()) {
                    ConsentLevel consentLevel = (ConsentLevel) ((EnumMap) this.storage).get(key);
                    if (consentLevel == null) {
                        consentLevel = ConsentLevel.UNSET;
                    }
                    sb.append(consentLevel.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

}
