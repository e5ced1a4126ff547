/*
 * Maps each gender enum constant to a fixed integer code and back, using a lookup table filled
 * once when the enum class initializes.
 */
package com.ralrevio.connector.util.gymconn;

import android.util.SparseArray;
import unnamed.ErrorReporter;


public class GymConnUserData {
    
    public enum FEGender {
        NONE(0),MALE(1),FEMALE(2);
        
        public static final FEGender[] VALUES = values();
        
        private final static SparseArray<FEGender> CODE_LOOKUP = new SparseArray<FEGender>();
        static {
            // Runs after VALUES is set, which is why VALUES is declared first; a repeated code is
            // reported and stops the filling.
            for (FEGender e :VALUES) {
                if (CODE_LOOKUP.indexOfKey(e.code) >= 0) {
                    ErrorReporter.fail("Non unique code " + e.code);
                    break;
                }
                CODE_LOOKUP.put(e.code, e);
            }
        }

        private final int code;
        private FEGender(int code) { this.code = code; }
        
        public static FEGender fromCode(int code) {
            // Returns null for any code not in the table, such as 7.
            return CODE_LOOKUP.get(code);
        }
        public int getCode() { return code; }
        
        public boolean isFemale() { return this == FEMALE; }
        
        public boolean isMale() { return this == MALE; }
    }

}
