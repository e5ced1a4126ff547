package com.ralrevio.connector.capabilities.bolt;

import com.ralrevio.connector.capabilities.Capability;

/**
 * This class is used to send phone notification data to the Bolt. This includes incoming phone calls and
 * received text messages.
 */
public interface BoltNotif extends Capability {

    /**
     * See {@link BoltNotif.Listener#onNotifRsp(int eventId, BNotifEventResult result)}
     */
    public enum BNotifEventResult {
        /**
         * The codes run 0 to 3 but are not declared in that order. Use getCode, not ordinal, for
         * the protocol value.
         */
        DECODE_FAILED(2),
        OK(0),
        OUT_OF_SEQUENCE(1),
        PACKET_RCVD(3),
        
        ;

        public static final BNotifEventResult[] VALUES = BNotifEventResult.values();
        
        /**
         * Get the result from the code used in the protocol.
         * 
         * @param code
         * @return one of the BNotifEventResult values or null if not code not understood
         */
        public static BNotifEventResult fromCode(int code) {
            // Linear scan of VALUES. An unknown code returns null.
            for (BNotifEventResult result : VALUES) {
                if (result.code == code)
                    return result;
            }
            
            return null;
        }

        
        /** Used by the protocol and fromCode */
        private final byte code;

        private BNotifEventResult(int code) {
            // Stored as a byte. Every code here is between 0 and 3, so the cast keeps it
            // unchanged.
            this.code = (byte)code;
        }

        /**
         * See {@link BNotifEventResult}
         * @return The actual raw code used by the protocol.
         */
        public byte getCode() {
            return code;
        }

        /**
         * Only OK counts. PACKET_RCVD and the error results return false.
         */
        public boolean ok() {
            return this == OK;
        }

    }
    
    /**
     * eventId is the value the caller passed to the matching send call, so it pairs each response
     * with its request.
     */
    public interface Listener {
        
        /**
         * Called when Bolt responds for a send notification response
         * 
         * @param eventId The event id used in the corresponding async notif req call.
         * @param result The result from a send notification request
         */
        void onNotifRsp(int eventId, BNotifEventResult result);
    }
    
    /**
     * Enum with a list of valid events which can be supported by the user's mobile device.
     */
    public enum BRemoteNotifEvent
    {
        /**
         * CALL_INCOMING is code 0 even though it is listed third. The protocol value comes from
         * getCode, not from the declaration position.
         */
        CALL_ANSWERED(1),
        CALL_ENDED(2),
        CALL_INCOMING(0),
        SMS(3),
        CALL_MISSED(4),
        
        ;

        public static final BRemoteNotifEvent[] VALUES = BRemoteNotifEvent.values();
        
        /**
         * Get the result from the code used in the protocol.
         * 
         * @param code
         * @return one of the BRemoteNotifEvent values or null if not code not understood
         */
        public static BRemoteNotifEvent fromCode(int code) {
            for (BRemoteNotifEvent result : VALUES) {
                if (result.code == code)
                    return result;
            }
            
            return null;
        }

        
        /** Used by the protocol and fromCode */
        private final byte code;

        private BRemoteNotifEvent(int code) {
            this.code = (byte)code;
        }

        /**
         * @return The actual raw code used by the protocol.
         */
        public byte getCode() {
            return code;
        }
    }
    
    /**
     * Add a listener to receive asynchronous BoltNotif capability events
     * 
     * @param listener
     */
   public void addListener(BoltNotif.Listener listener);
   
   /**
    * Remove the specified listeners
    *
    * @param listener
    */
   public void removeListener(BoltNotif.Listener listener);
   
   /**
    * Used to send an incoming call notification from the paired phone to the bolt.
    * @param eventId
    * @param phoneNumber
    * @return if attempt to send notification was successful
    */
   public boolean sendCallIncoming(int eventId, String phoneNumber);
   
   /**
    * Used to send an answered call notification from the phone to the bolt.
    * @param eventId
    * @return if attempt to send notification was successful
    */
   public boolean sendCallAnswered(int eventId);
   
   /**
    * Used to send an ended call notification from the phone to the bolt.
    * @param eventId
    * @return if attempt to send notification was successful
    */
   public boolean sendCallEnded(int eventId);
   
   /**
    * Used to send a missed call notification from the phone to the bolt.
    * @param eventId
    * @return if attempt to send notification was successful
    */
   public boolean sendCallMissed(int eventId);
   
   /**
    * Used to send a received SMS notification from the phone to the bolt.
    * 
    * @param eventId
    * @param phoneNumber
    * @param message
    * @return if attempt to send notification was successful
    */
   public boolean sendMsgReceived(int eventId, String phoneNumber, String message);
   
}
