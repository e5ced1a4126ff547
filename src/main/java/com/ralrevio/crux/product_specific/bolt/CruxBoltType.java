/*
 * Maps connector product types to four device kinds and gives each kind its Bluetooth LE base name
 * and its upgrade-server directory.
 */
package com.ralrevio.crux.product_specific.bolt;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.connections.params.ProductType;

/*
 * Product types.
 */
public enum CruxBoltType {
    ELEMNT,
    MINI,
    BOLT,
    RIVAL;

    public static CruxBoltType fromProductType(ProductType productType) {
        // Product types without a case return null; a null argument throws NullPointerException,
        // as any switch on a null enum does.
        switch (productType) {
            default:
                return null;
            case WAHOO_ELEMNT:
                return ELEMNT;
            case WAHOO_ELEMNT_MINI:
                return MINI;
            case WAHOO_ELEMNT_BOLT:
                return BOLT;
            case WAHOO_ELEMNT_RIVAL:
                return RIVAL;
        }
    }

    public String getBtleBaseName() {
        switch (this) {
            default:
                // If Logger.assert_ returns, control falls through to the ELEMNT case and returns
                // that name.
                Logger.assert_(this);
            case ELEMNT:
                return "ELEMNT";
            case MINI:
                return "ELEMNT MINI";
            case BOLT:
                return "ELEMNT BOLT";
            case RIVAL:
                return "ELEMNT RIVAL";
        }
    }

    public String getUpgradeServerDirectory() {
        switch (this) {
            default:
                Logger.assert_(this);
                return null;
            case ELEMNT:
                return "boltapp";
            case MINI:
                // MINI has no upgrade directory, so callers must handle null here as well as in
                // the default branch.
                return null;
            case BOLT:
                return "boltapp";    // same as ELEMNT
            case RIVAL:
                return "rnnr";
        }
    }

    public boolean isBolt() {
        return this == BOLT;
    }

    public boolean isElemnt() {
        return this == ELEMNT;
    }

    public boolean isMini() {
        return this == MINI;
    }

    public boolean isRnnr() {
        return this == RIVAL;
    }
}
