package unnamed

/**
 * What a configurable button is and what a click on it does.
 */
class ButtonConfig {
    /** The kind of button, handed to its action. */
    interface Type

    /** Runs when the button of the given type is clicked. */
    fun interface Action {
        fun onClick(type: Type)
    }
}
