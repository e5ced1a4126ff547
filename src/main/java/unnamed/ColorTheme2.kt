/*
 * Holds a theme as named color strings and prints them in a fixed order.
 */
package unnamed

/**
 * equals, hashCode and copy are generated from every constructor property, and no color string's
 * format is checked.
 */
data class ColorTheme2(
    val primaryColor : String,
    val onPrimaryColor : String,
    val messageColor : String,
    val onMessageColor : String,
    val actionColor : String,
    val onActionColor : String,
    val inboundMessageColor : String,
    val systemMessageColor : String,
    val backgroundColor : String,
    val onBackgroundColor : String,
    val elevatedColor : String,
    val notifyColor : String,
    val successColor : String,
    val dangerColor : String,
    val onDangerColor : String,
    val disabledColor : String,
    val iconColor : String ,
    val onActionBackgroundColor : String,
) {
    /**
     * Prints the name ColorTheme instead of ColorTheme2 and lists each field in declaration order,
     * so a new constructor field shows up here only if it is added by hand.
     */
    override fun toString(): String =
        "ColorTheme(primaryColor=$primaryColor, onPrimaryColor=$onPrimaryColor, messageColor=$messageColor" +
            ", onMessageColor=$onMessageColor, actionColor=$actionColor, onActionColor=$onActionColor" +
            ", inboundMessageColor=$inboundMessageColor, systemMessageColor=$systemMessageColor" +
            ", backgroundColor=$backgroundColor, onBackgroundColor=$onBackgroundColor" +
            ", elevatedColor=$elevatedColor, notifyColor=$notifyColor, successColor=$successColor" +
            ", dangerColor=$dangerColor, onDangerColor=$onDangerColor, disabledColor=$disabledColor" +
            ", iconColor=$iconColor, onActionBackgroundColor=$onActionBackgroundColor)"
}
