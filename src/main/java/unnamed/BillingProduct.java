/*
 * Maps each named product or event to a fixed pair of identifier strings, set once by the
 * constructor and read directly through the two public final fields, primaryId from the first
 * argument and secondaryId from the second.
 */
package unnamed;

public enum BillingProduct {
    SUBSCRIPTION("EVENT_TOKEN_01", "EVENT_TOKEN_02"),
    NEW_YEARLY_IN_APP("EVENT_TOKEN_03", "EVENT_TOKEN_04"),
    NEW_MONTHLY_IN_APP("EVENT_TOKEN_05", "EVENT_TOKEN_06"),
    ACCOUNT_LOGIN("EVENT_TOKEN_07", "EVENT_TOKEN_08"),
    ADD_EQUIPMENT("EVENT_TOKEN_09", "EVENT_TOKEN_10"),
    CHALLENGE_SIGN_UP("EVENT_TOKEN_11", "EVENT_TOKEN_12"),
    FIRST_ACCOUNT_LOGIN("EVENT_TOKEN_13", "EVENT_TOKEN_14"),
    NEW_TRAINING_SESSION("EVENT_TOKEN_15", "EVENT_TOKEN_16"),
    FIRST_TRAINING("EVENT_TOKEN_17", "EVENT_TOKEN_18");

    public final String primaryId;
    public final String secondaryId;

    BillingProduct(String primaryId, String secondaryId) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }
}
