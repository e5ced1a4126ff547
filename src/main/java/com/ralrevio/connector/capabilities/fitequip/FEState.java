/*
 * Declares the run-state capability of fitness equipment. FEStateCode maps raw integer codes to
 * named states through a lookup table filled once when the enum class loads, and collapses them
 * into four FEStateCodeSimple groups. A Data snapshot carries the state code and an FEStateEvent,
 * and it can be requested with sendReadFEState, read back, or delivered to listeners.
 */
package com.ralrevio.connector.capabilities.fitequip;

import android.util.SparseArray;

import com.ralrevio.connector.capabilities.Capability;

public interface FEState extends Capability {

    @SuppressWarnings("EnumeratedConstantNamingConvention, UnnecessarySuppress")
    enum FEStateCode {
        /**
         * Codes are not contiguous: the in-use states sit at 0x0A to 0x0E and 0x7F, and FINISHED
         * sits at 0x80.
         */
        UNKNOWN(0x00),
        IDLE(0x01),
        PAUSED(0x02),
        INUSE(0x0A),
        INUSE_WARM_UP(0x0B),
        INUSE_LOW_INTENSITY(0x0C),
        INUSE_HIGH_INTENSITY(0x0D),
        INUSE_RECOVERY(0x0E),
        INUSE_CUSTOM_STATE(0x7F),
        FINISHED(0x80),;

        private static SparseArray<FEStateCode> CODE_LOOKUP = new SparseArray<>();

        static {
            // Runs after all constants exist, since enum constants are initialised before the
            // class's other static members.
            for (FEStateCode code : FEStateCode.values()) {
                CODE_LOOKUP.put(code.getCode(), code);
            }
        }

        private final int mCode;

        private FEStateCode(int code) {
            mCode = code;
        }

        /**
         * Any code not in the table falls back to UNKNOWN; for example 0x03 returns UNKNOWN, while
         * 0x0C returns INUSE_LOW_INTENSITY.
         */
        public static FEStateCode fromCode(int value) {
            FEStateCode code = CODE_LOOKUP.get(value);
            return (code != null) ? code : FEStateCode.UNKNOWN;
        }

        public int getCode() {
            return mCode;
        }

        /**
         * Groups all six in-use variants as ACTIVE and treats both IDLE and FINISHED as STOPPED.
         */
        public FEStateCodeSimple getFEStateCodeSimple() {
            switch (this) {
                case INUSE:
                case INUSE_WARM_UP:
                case INUSE_LOW_INTENSITY:
                case INUSE_HIGH_INTENSITY:
                case INUSE_RECOVERY:
                case INUSE_CUSTOM_STATE:
                    return FEStateCodeSimple.ACTIVE;
                case UNKNOWN:
                    return FEStateCodeSimple.UNKNOWN;
                case PAUSED:
                    return FEStateCodeSimple.PAUSED;
                case IDLE:
                case FINISHED:
                    return FEStateCodeSimple.STOPPED;
                default:
                    return FEStateCodeSimple.UNKNOWN;
            }
        }
    }

    enum FEStateCodeSimple {
        STOPPED,
        ACTIVE,
        PAUSED,
        UNKNOWN;

        /**
         * True for a workout that has started but not stopped, whether moving or paused; STOPPED
         * and UNKNOWN are false.
         */
        public boolean isLive() {
            return (this == ACTIVE) || (this == PAUSED);
        }
    }

    //------------------------------------------------------------------------------------------
    // Data
    //------------------------------------------------------------------------------------------

    enum FEStateEvent {
        START,
        PAUSE,
        STOP,
    }

    interface Data extends Capability.Data {

        FEStateCode getFEStateCode();

        FEStateEvent getFEStateEvent();
    }

    interface Listener {
        void onFEStateData(FEState.Data data);
    }

    boolean sendReadFEState();

    FEState.Data getFEStateData();

    void addListener(FEState.Listener listener);

    void removeListener(FEState.Listener listener);

}
