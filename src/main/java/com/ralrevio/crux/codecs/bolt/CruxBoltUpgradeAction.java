/*
 * Int constants for the action an upgrade state calls for, with toString giving each one's name
 * for logs.
 */
package com.ralrevio.crux.codecs.bolt;

import com.ralrevio.common.log.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CruxBoltUpgradeAction {

	@Retention(RetentionPolicy.SOURCE)
	public @interface CruxBoltUpgradeActionEnum {}

    public static final int CHECK    = 0;
    public static final int DOWNLOAD = 1;
    public static final int INSTALL  = 2;
    public static final int NONE     = 3;
    
    public static String toString(@CruxBoltUpgradeActionEnum int action) {
    	switch (action) {
		case CHECK:		return "CHECK";
		case DOWNLOAD:	return "DOWNLOAD";
		case INSTALL:	return "INSTALL";
		case NONE:		return "NONE";
    	}
    	// Values outside the four constants reach Logger.assert_ and then yield "ERR".
    	Logger.assert_(action);
    	return "ERR";
    }

}
