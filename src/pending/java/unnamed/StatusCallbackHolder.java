package unnamed;

/**
 * Holds one StatusCallback2 in a final field, set only at construction.
 */
public final class StatusCallbackHolder {

    public final StatusCallback2 value;

    public StatusCallbackHolder(StatusCallback2 statusCallback2) {
        this.value = statusCallback2;
    }
}
