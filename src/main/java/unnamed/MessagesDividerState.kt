/*
 * Divider text plus optional color and style ints; the holder starts from an all-default state.
 */
package unnamed

data class MessagesDividerState(
        val text: String=  "",
        val dividerColor: Int? =  null,
        val textColor: Int? = null,
        val textStyle: Int? = null
) {
    class DefaultStateHolder {
        var state = MessagesDividerState()
    }
}
