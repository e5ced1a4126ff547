package com.ralrevio.connector.capabilities.bolt;

import android.util.SparseArray;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.connector.capabilities.Capability;
import unnamed.ErrorReporter;


/**
 * <p>The BoltShare class is used to communicate and set various information between Bolt and any
 * external share site. </p>
 *
 * <p>The authentication data for the share sites is set here.</p>
 *
 * <p>Used to set the rider info stored on the Bolt.</p>
 */
public interface BoltShare extends Capability {

    /**
     * <p>{@link BoltShare.Listener#onAuthStatus(BoltShare.BShareSiteType, BoltShare.BAuthStatus)}</p>
     */
    public enum BAuthStatus {
        /**
         * Authorised
         */
        AUTH(0),
        /**
         * Authorisation has failed
         */
        AUTH_ERR(3),
        /**
         * Authorised but stale
         */
        AUTH_STALE(2),
        /**
         * There is currently no authorisation
         */
        NOT_AUTH(1),
        /**
         * Codes 0 to 3 are not declared in code order. The protocol value comes from getCode,
         * never from the ordinal.
         */
        ;

        /**
         * Private here, unlike the public VALUES of the other enums, so code outside this enum
         * cannot iterate it.
         */
        private static final BAuthStatus[] VALUES = BAuthStatus.values();

        /**
         * Get the result from the code used in the protocol.
         *
         * @return one of BAuthStatus or null if not code not understood
         */
        public static BAuthStatus fromCode(int code) {
            // Linear scan. An unknown code returns null, and callers must handle that.
            for (BAuthStatus result : VALUES) {
                if (result.code == code)
                    return result;
            }

            return null;
        }

        /** Used by the protocol and fromCode */
        private final byte code;

        private BAuthStatus(int code) {
            this.code = (byte) code;
        }

        /**
         * See {@link BAuthStatus}
         * @return The actual raw code used by the protocol.
         */
        public byte getCode() {
            return code;
        }

    }

    /**
     * <p>See {@link BoltShare.Listener#onSetAuthData(BoltShare.BShareSiteType, BAuthResult)}</p>
     */
    public enum BAuthResult {
        /**
         * Bolt encountered an error decoding the auth data
         */
        DECODING_ERROR(2),
        /**
         * Auth data was accepted
         */
        OK(0),
        /**
         * Auth data was received out of sequence
         */
        OUT_OF_SEQUENCE(1),
        /**
         * A packet has been received
         */
        PACKET_RCVD(5),
        /**
         * Bolt rejected the auth data
         */
        REJECTED(4),

        ;
        private static final BAuthResult[]            VALUES      = BAuthResult.values();
        /**
         * Static fields and the static block run in textual order. This field must stay above the
         * block, or the loop would find it null.
         */
        private static       SparseArray<BAuthResult> CODE_LOOKUP = new SparseArray<>();

        static {
            for (BAuthResult value : BAuthResult.values()) {
                // The byte code widens to an int key with its sign. A code above 127 would be
                // stored under a negative key, and fromCode would then miss it.
                int code = value.getCode();
                if (CODE_LOOKUP.indexOfKey(code) >= 0) {
                    // A duplicate stops the loop, leaving this constant and all later ones out of
                    // the lookup.
                    ErrorReporter.fail("Non unique code");
                    break;
                }
                CODE_LOOKUP.put(code, value);
            }
        }

        /**
         * Get the result from the code used in the protocol.
         *
         * @return one of the BAuthResult values or null if not code not understood
         */
        public static BAuthResult fromCode(int code) {
            // Returns null for any code other than 0, 1, 2, 4 and 5. No constant uses code 3.
            return CODE_LOOKUP.get(code);
        }

        private final byte code;

        private BAuthResult(int code) {
            this.code = (byte) code;
        }

        /**
         * See {@link BAuthResult}
         * @return The actual raw code used by the protocol.
         */
        public byte getCode() {
            return code;
        }

        /**
         * Only OK is success. PACKET_RCVD (5) returns false.
         */
        public boolean ok() {
            return this == OK;
        }
    }

    /**
     * <p>Share sites which the Bolt can be authenticated against.</p>
     */
    public enum BShareSiteType {

        /**
         * Codes are sparse: 0, 3, 9, 10, 14 to 20 and 22 to 25. Values such as 1, 2 or 21 have no
         * constant, and fromCode returns null for them. Unlike BAuthResult there is no duplicate
         * check, so a repeated code would resolve to the first constant declared with it.
         */
        BESTBIKESPLIT(16),
        CYCLINGANALYTICS(22),
        DROPBOX(15),
        KOMOOT(18),
        MAPMYFITNESS2(3),
        POWERTRAXX(23),
        RIDEWITHGPS(9),
        SPORTTRACKS(17),
        STRAVA(0),
        WAHOOCLOUD(20),
        TODAYSPLAN(10),
        TODAYSPLANSKY(19),
        TRAININGPEAKS2(14),
        TWOPEAK(25),
        WEB4TRAINER(24),
        ;

        public static final BShareSiteType[] VALUES = BShareSiteType.values();
        private final byte code;

        private BShareSiteType(int code) {
            // Stored as a byte. Every code here is at most 25, so the cast keeps it unchanged.
            this.code = (byte) code;
        }

        /**
         * @return The actual raw code used in the protocol.
         */
        public byte getCode() {
            return code;
        }

        /**
         * Get the BShareSiteType from the code used in the protocol.
         * @param code
         * @return one of the BShareSiteType values or null if not code not understood
         */
        public static BShareSiteType fromCode(int code) {
            // Scans VALUES in declaration order and returns the first match, or null.
            for (BShareSiteType authProvider : VALUES) {
                if (authProvider.code == code)
                    return authProvider;
            }

            return null;
        }

    }

    /**
     * onSetRiderInfo is overloaded. One form carries a single named integer value and the other
     * carries birthday, weight and height. Implementers receive both.
     */
    public interface Listener {

        /**
         * Response to {@link BoltShare#sendGetAllAuthStatus()}, {@link BoltShare#sendGetAuthStatus(BShareSiteType)}
         * or an authAuthStatus {@link BoltShare#sendSetAuthDataBasic(BShareSiteType, String, String)} and
         * {@link BoltShare#sendSetAuthDataTokens(BShareSiteType, String, String)}
         *
         * @param shareSite The Share site which original auth/token request it is related to
         * @param authStatus The authStatus of the auth/token request
         */
        void onAuthStatus(BShareSiteType shareSite, BAuthStatus authStatus);

        /**
         * response to the {@link BoltShare#sendSetAuthDataBasic(BShareSiteType, String, String)}
         * and {@link BoltShare#sendSetAuthDataTokens(BShareSiteType, String, String)}
         * status of the auth response
         *
         * @param shareSite The Share site which original auth/token request it is related to
         * @param authAuthResult
         */
        void onSetAuthData(BShareSiteType shareSite, BAuthResult authAuthResult);

        /**
         * Triggered when the bolt clears rider info
         */
        void onClearRiderInfo(int riderId);

        /**
         * Triggered when all the rider info is deleted
         */
        void onClearAllRiderInfo();

        /**
         * response to the {@link BoltShare#sendDeleteShareSite(BoltShare.BShareSiteType)}
         * indicates the site was deleted on the Bolt.
         *
         * @param shareSite The Share site which original auth/token request it is related to
         */
        void onDeleteShareSite(BShareSiteType shareSite);

        /**
         * Called when profile information is updated.
         *
         * @param riderId The rider ID
         * @param name The name of the profile data
         * @param data The value of the profile data
         */
        void onSetRiderInfo(int riderId, String name, int data);

        /**
         * Called when profile information is updated (birthday / weight / height params)
         *
         * @param riderId The rider ID
         * @param age The riders updated birthday
         * @param weight The riders updated weight
         * @param height The riders updated height
         */
        void onSetRiderInfo(int riderId, TimeInstant age, float weight, float height);
    }

    /**
     * Add a listener to receive asynchronous Bolt share capability events
     *
     * @param listener
     */
    public void addListener(BoltShare.Listener listener);

    /**
     * Remove the specified listener
     *
     * @param listener
     */
    public void removeListener(BoltShare.Listener listener);

    /**
     * Requests all auth status data from the Bolt
     *
     * @return true if request send notification was successful
     *
     * @see BoltShare#sendGetAuthStatus(BShareSiteType)
     */
    public boolean sendGetAllAuthStatus();

    /**
     * Requests auth status for a particular shareSite
     *
     * @return if notification was sent for valid params and bolt is available
     *
     * @see BoltShare#sendGetAllAuthStatus() to get the status for all share sites
     */
    public boolean sendGetAuthStatus(BShareSiteType shareSite);

    /**
     * @param shareSite external site we are creating authentication for.
     * @param accessToken Authorized 3rd party access token
     * @param refreshToken Authorized 3rd party refresh token
     *
     * @return if attempt to send notification was started (valid params etc.)
     */
    public boolean sendSetAuthDataTokens(BShareSiteType shareSite, String accessToken, String refreshToken);

    /**
     * Sends basic username / password authentication data for a share site.
     *
     * @param shareSite external site we are creating authentication for.
     * @param username The user name
     * @param password The password
     *
     * @return if attempt to send notification was started (valid params etc.)
     *
     * @see #sendSetAuthDataTokens(BShareSiteType, String, String)
     */
    public boolean sendSetAuthDataBasic(BShareSiteType shareSite, String username, String password);

    /**
     * Sends the cloud authentication data for a rider.
     *
     * @param riderId riderID to create the cloud session against
     * @param email This is the session username (most likely the user's email address)
     * @param store the store flag sent to the Bolt
     *
     * @return if attempt to send notification was started (valid params etc.)
     */
    public boolean sendSetAuthDataWahooCloud(int riderId, String email, boolean store);

    /**
     * Requests the Bolt to store a named rider profile value.
     *
     * @param riderID The riderID unique identifier
     * @param name The name of the profile data being set
     * @param value  The value of the profile data being set
     *
     * @return if attempt to send notification was started (valid params etc.)
     */
    public boolean sendSetRiderInfo(int riderID, String name, int value);

    /**
     * Requests the Bolt to store various rider information.
     *
     * @param riderID The riderID unique identifier
     * @param birthday The rider's birthday
     * @param weight The rider's weight
     * @param height The rider's height
     */
    public boolean sendSetRiderInfo(int riderID, TimeInstant birthday, float weight, float height);

    /**
     * Requests the Bolt to delete rider info for the given rider id.
     *
     * @return true if if attempt to send notification was started (valid params etc.)
     */
    public boolean sendClearRiderInfo(int riderID);

    /**
     * Requests the Bolt to clear rider info for all riders
     *
     * @see BoltShare#sendClearRiderInfo(int)
     */
    public boolean sendClearAllRiderInfo();

    /**
     * Requests the Bolt to delete the given share site.
     * @param shareSite
     * @return if attempt to send notification was started (valid params etc.)
     *
     * @see BoltShare#sendClearAllRiderInfo()
     */
    public boolean sendDeleteShareSite(BShareSiteType shareSite);

    /**
     * @param shareSite
     * @return the auth status of the given share site
     *
     * @see BoltShare#sendGetAuthStatus(BShareSiteType)
     */
    public BAuthStatus getAuthStatus(BShareSiteType shareSite);


}
