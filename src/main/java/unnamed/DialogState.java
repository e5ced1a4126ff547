package unnamed;

/**
 * The state of the app's dialogs that the app component hands to the update installer and to the
 * screens that open a dialog; its callers only hold it and pass it on.
 */
public final class DialogState {
}
