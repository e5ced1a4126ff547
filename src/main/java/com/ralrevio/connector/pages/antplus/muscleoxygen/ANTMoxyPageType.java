/*
 * Maps Muscle Oxygen page numbers, taken from byte 0 of a page, to page types, with UNKNOWN for
 * anything unrecognised.
 */
package com.ralrevio.connector.pages.antplus.muscleoxygen;

/**
 * Page types specific to Muscle Oxygen ANT+ devices.
 */
public enum ANTMoxyPageType {

    MEASUREMENT(0x01),

    COMMANDS(0x10),
    
    UNKNOWN(0xff);

    private static final ANTMoxyPageType[] VALUES = values();

    /**
     * Stops at the first matching page number. If none matches, the UNKNOWN default set before the
     * loop is returned, so 0x02 gives UNKNOWN.
     */
    public static ANTMoxyPageType fromPageNumber(int pageNumber) {
        ANTMoxyPageType type = ANTMoxyPageType.UNKNOWN;

        for (ANTMoxyPageType typeCandidate : VALUES) {
            if (typeCandidate.mPageNumber == pageNumber) {
                type = typeCandidate;
                break;
            }
        }
        return type;
    }

    private final int mPageNumber;

    private ANTMoxyPageType(int pageNumber) {
        mPageNumber = pageNumber;
    }

    private boolean equals(int pageNumber) {
        return pageNumber == mPageNumber;
    }

    public int getPageNumber() {
        return mPageNumber;
    }

}
