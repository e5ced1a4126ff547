package unnamed;

/**
 * What a consent decision in a ConsentStore is about, one entry per consent type.
 */
public enum ConsentPurpose {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
