package com.ralrevio.connector.capabilities.bolt;

import android.util.SparseArray;

import com.ralrevio.connector.capabilities.Capability;
import unnamed.ErrorReporter;


/**
 * The BoltFit class is used to transfer a workout (FIT file) with the Bolt.
 */
public interface BoltFit extends Capability {
    
    /**
     * See {@link BoltFit#sendStopFitTransfer(int workoutId)}
     */
    public enum BStopFitTransferResult {
        /** Transfer was cancelled before completion */
        CANCELLED(4),
        
        /** Workout transfer is complete */
        COMPLETE(3),
        
        /** Bolt encountered an error decoding the data */
        DECODING_ERROR(2),
        
        /**
         * OK is code 0, but complete() is true only for COMPLETE.
         */
        OK(0),
        
        /** Workout data was received out of sequence */
        OUT_OF_SEQUENCE(1),
        
        /** The requested workoutId was not found */
        WORKOUT_NOT_FOUND(5),
        
        /** The data was not valid FIT data */
        FIT_DECODING_ERROR(6),
        
        ;
        
        /**
         * This field is declared before the static block so it exists when the block fills it. The
         * constants are not declared in code order, so lookups go by code, never by ordinal.
         */
        private static SparseArray<BStopFitTransferResult> CODE_LOOKUP = new SparseArray<>();
        
        static {
            for (BStopFitTransferResult value : BStopFitTransferResult.values()) {
                int code = value.getCode();
                if (CODE_LOOKUP.indexOfKey(code) >= 0) {
                    // On a duplicate the loop stops. This constant and every later one stay out of
                    // the lookup, and fromCode returns null for them.
                    ErrorReporter.fail("Non unique code " + code);
                    break;
                }
                
                CODE_LOOKUP.put(code, value);
            }
        }
        
        
        public static final BStopFitTransferResult[] VALUES = BStopFitTransferResult.values();
        
        /**
         * Get the result from the int used in the protocol.
         * 
         * @param code
         * @return one of the BStopFitTransferResult values or null if not code not understood
         */
        public static BStopFitTransferResult fromCode(int code) {
            // Returns null for any code not listed, for example 7.
            return CODE_LOOKUP.get(code);
        }
        
        
        /** Used by the protocol */
        private final int code;
        
        private BStopFitTransferResult(int code) {
            this.code = code;
        }
        
        /**
         * @return true if the transfer is complete
         */
        public boolean complete() {
            return this == COMPLETE;
        }
        
        /**
         * Get the int used in the protocol.
         * Use fromCode to get the BStopFitTransferResult value.
         * @return the int used in the protocol.
         */
        public int getCode() {
            return code;
        }

    }
    
    /**
     * See {@link BoltFit#sendStartFitTransfer(int workoutId, long workoutSize)}
     */
    public enum BStartFitTransferResult {
        /** The requested workoutId was not found */
        FIT_NOT_FOUND(1),

        /** Bolt accepted the workout transfer request */
        OK(0),
        
        /** The requested workoutId failed FIT validation */
        FIT_DECODING_ERROR(2),
        
        ;

        /**
         * fromCode scans this array in declaration order and returns the first constant whose code
         * matches.
         */
        public static final BStartFitTransferResult[] VALUES = BStartFitTransferResult.values();
        
        /**
         * Get the result from the code used in the protocol.
         * 
         * @param code
         * @return one of the BStartFitTransferResult values or null if not code not understood
         */
        public static BStartFitTransferResult fromCode(int code) {
            for (BStartFitTransferResult result : VALUES) {
                if (result.code == code)
                    return result;
            }
            
            return null;
        }

        
        /** Used by the protocol and fromCode */
        private final byte code;

        private BStartFitTransferResult(int code) {
            // Codes are stored as a byte, so a value above 127 would wrap to a negative byte (200
            // becomes -56). fromCode(200) would then find nothing.
            this.code = (byte)code;
        }

        /**
         * See {@link BStartFitTransferResult}
         * @return The actual raw code used by the protocol.
         */
        public byte getCode() {
            return code;
        }
        
        /**
         * @return true if the Bolt has accepted the workoutId
         */
        public boolean success() {
            // True only for OK. FIT_NOT_FOUND and FIT_DECODING_ERROR are refusals.
            return this == OK;
        }
        
        
        
    }
    
    /**
     * Add a listener to receive asynchronous Bolt fit transfer updates
     * 
     * @param listener
     */
   public void addListener(BoltFit.Listener listener);
   
   /**
    * Remove the specified listeners
    *
    * @param listener
    */
   public void removeListener(BoltFit.Listener listener);
   
   /**
    * @return the id of the workout currently being transferred
    */
   public int getTransferringWorkoutId();
   
   
   /**
    * Request to start a fit transfer
    * 
    * @param workoutId The workout id
    * @param workoutSize The length of the workout xfr
    * @return true if request sent to the Bolt
    */
   public boolean sendStartFitTransfer(int workoutId, long workoutSize);
   
   /**
    * Send a stop workout transfer notification.
    * 
    * A {@link BoltFit.Listener#onStopFitTransferRsp(int, com.ralrevio.connector.capabilities.bolt.BoltFit.BStopFitTransferResult)} 
    * is sent once the Bolt receives the stop workout transfer notification.
    * 
    * @param workoutId The workout id
    * @return true if the notification was sent
    */
   public boolean sendStopFitTransfer(int workoutId);
   
   /**
    * Bolt Fit listener
    */
   public interface Listener {
       /**
        * Receive notification when a start workout transfer result is received by the Bolt.
        * 
        * @param workoutId The workout id
        * @param workoutSize The workout size
        * @param result The result from a start file transfer request
        * @param crc32 CRC of the file being transferred
        */
       void onStartFitTransferRsp(int workoutId, long workoutSize, BStartFitTransferResult result, long crc32);
       
       /**
        * Receive notification when a stop workout transfer result is received by the Bolt.
        * 
        * @param workoutId The workout id
        * @param result The result from a stop file transfer request
        */
       void onStopFitTransferRsp(int workoutId, BStopFitTransferResult result);
       
       /**
        * Receive notification of a Fit data packet.
        * 
        * @param workoutId The workout id
        * @param offset Offset of this packet in the file
        * @param chunk Data chunk of the file currently being transferred
        */
       void onFitData(int workoutId, long offset, byte[] chunk);
       
   }
}
