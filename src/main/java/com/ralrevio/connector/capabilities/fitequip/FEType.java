/*
 * Declares the equipment-type capability. FETypeModelCode turns a raw integer model code into a
 * named machine type through a lookup table filled when the enum loads. The resulting Data can be
 * requested with sendReadFEType, read back, or delivered to registered listeners.
 */
package com.ralrevio.connector.capabilities.fitequip;

import android.util.SparseArray;

import com.ralrevio.connector.capabilities.Capability;

public interface FEType extends Capability {

    @SuppressWarnings({"unused", "MagicNumber"})
    enum FETypeModelCode {
        UNKNOWN(0x00),
        TREADMILL(0x01),
        BIKE(0x02),
        STEPPER(0x03),
        STEP_MILL(0x04),
        CROSS_TRAINER_ELLIPTICAL(0x05),
        TOTAL_BODY_TRAINER(0x06),
        TREAD_CLIMBER(0x07),
        ROWER(0x08),
        BIKE_RECUMBENT(0x90);

        // The cached array feeds the static block that builds the lookup table.
        private static final FETypeModelCode[] VALUES = FETypeModelCode.values();

        private static SparseArray<FETypeModelCode> CODE_LOOKUP = new SparseArray<>();

        static {
            for (FETypeModelCode code : VALUES) {
                CODE_LOOKUP.put(code.getCode(), code);
            }
        }

        private final int mCode;

        private FETypeModelCode(int code) {
            mCode = code;
        }

        // A missing key makes SparseArray.get return null, so unknown codes map to UNKNOWN: 0x90
        // gives BIKE_RECUMBENT, but 0x09 gives UNKNOWN.
        public static FETypeModelCode fromCode(int value) {
            FETypeModelCode code = CODE_LOOKUP.get(value);
            return (code != null) ? code : FETypeModelCode.UNKNOWN;
        }

        public int getCode() {
            return mCode;
        }
    }

    interface Data extends Capability.Data {

        FETypeModelCode getFEModelCode();

        /**
         * Redeclared so that implementations are expected to give a readable description of the
         * model.
         */
        @Override
        String toString();
    }

    interface Listener {
        void onFETypeData(FEType.Data data);
    }

    boolean sendReadFEType();

    FEType.Data getFETypeData();

    void addListener(FEType.Listener listener);

    void removeListener(FEType.Listener listener);

}
