package com.ralrevio.connector.pages.antplus.muscleoxygen;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.pages.ANTDataPage;

/**
 * Base class for all data pages received from Moxy.
 * <p>
 * The purpose of this Data Page is to define the data page contents associated with the ANT+ Muscle Oxygen Profile.
 */
public abstract class ANTDataPageMoxy extends ANTDataPage {
	
	private static final Logger L = new Logger("ANTDataPageMoxy");

    public abstract ANTMoxyPageType getANTDataPageMoxyType();

	/**
	 * Picks the page type from byte 0. Returns null for command pages and unknown page numbers, so
	 * callers must check for null.
	 */
	public static ANTDataPageMoxy create(byte[] bytes) {
        byte pageNumber = bytes[0];
        ANTMoxyPageType moxyPageType = ANTMoxyPageType.fromPageNumber(pageNumber);

		switch (moxyPageType) {
            case MEASUREMENT:
                return new ANTMoxyMeasurementPage(bytes);

            case COMMANDS:
                return null;

            case UNKNOWN:
                L.w("create unknown page number", (int) pageNumber);
                return null;

            default:
                // Reached only if a page type has no case above.
                Logger.assert_(moxyPageType);
                return null;
		}

	}
	
}
