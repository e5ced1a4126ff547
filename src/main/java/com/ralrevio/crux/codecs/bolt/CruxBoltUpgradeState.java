/*
 * Int constants for upgrade states, with helpers mapping each state to an action, to whether work
 * is under way, and to a name. Every helper switches over all ten constants; any other value goes
 * to Logger.assert_ and then to a fallback. The trailing comment on each constant names the action
 * getUpgradeAction returns for it.
 */
package com.ralrevio.crux.codecs.bolt;

import com.ralrevio.common.log.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CruxBoltUpgradeState {

    /**
     * Source-only marker for int parameters that take these constants; it is not kept in class
     * files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CruxBoltUpgradeStateEnum {}

    public static final int UNKNOWN          = 0; // CHECK
    public static final int CHECKING         = 1; // NONE
    public static final int UP_TO_DATE       = 2; // CHECK
    public static final int DOWNLOADING      = 3; // NONE
    public static final int AVAILABLE        = 4; // DOWNLOAD
    public static final int READY_TO_INSTALL = 5; // INSTALL
    public static final int PACKAGE_BAD      = 6; // CHECK
    public static final int TRANSFERRING     = 7; // NONE
    public static final int VERIFYING        = 8; // NONE
    public static final int INSTALLING       = 9; // NONE

    /**
     * Several states share an action; for example, PACKAGE_BAD (6) and UNKNOWN (0) both give
     * CHECK, and AVAILABLE (4) gives DOWNLOAD.
     */
    public static int getUpgradeAction(@CruxBoltUpgradeStateEnum int state) {
        switch (state) {
        case UNKNOWN:
        case UP_TO_DATE:
        case PACKAGE_BAD:
            return CruxBoltUpgradeAction.CHECK;
        case AVAILABLE:
            return CruxBoltUpgradeAction.DOWNLOAD;
        case READY_TO_INSTALL:
            return CruxBoltUpgradeAction.INSTALL;
        case CHECKING:
        case DOWNLOADING:
        case TRANSFERRING:
        case VERIFYING:
        case INSTALLING:
            return CruxBoltUpgradeAction.NONE;
        }
        Logger.assert_(state);
        // Unknown states get NONE, the same as states that are under way.
        return CruxBoltUpgradeAction.NONE;
    }

    /**
     * CHECKING returns false here, although getUpgradeAction gives NONE for it, so an action of
     * NONE does not imply that this returns true.
     */
    public static boolean isInProgress(@CruxBoltUpgradeStateEnum int state) {
        switch (state) {
        case UNKNOWN:
        case CHECKING:
        case UP_TO_DATE:
        case AVAILABLE:
        case READY_TO_INSTALL:
        case PACKAGE_BAD:
            return false;

        case DOWNLOADING:
        case TRANSFERRING:
        case VERIFYING:
        case INSTALLING:
            return true;
        }
        Logger.assert_(state);
        return false;
    }

    public static String toString(@CruxBoltUpgradeStateEnum int state) {
        switch (state) {
        case UNKNOWN:
            return "UNKNOWN";
        case CHECKING:
            return "CHECKING";
        case UP_TO_DATE:
            return "UP_TO_DATE";
        case DOWNLOADING:
            return "DOWNLOADING";
        case AVAILABLE:
            return "AVAILABLE";
        case READY_TO_INSTALL:
            return "READY_TO_INSTALL";
        case PACKAGE_BAD:
            return "PACKAGE_BAD";
        case TRANSFERRING:
            return "TRANSFERRING";
        case VERIFYING:
            return "VERIFYING";
        case INSTALLING:
            return "INSTALLING";
        }
        // Unknown values yield "ERR" after the assert call.
        Logger.assert_(state);
        return "ERR";
    }

}
