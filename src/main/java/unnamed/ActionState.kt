package unnamed

/**
 * Progress of a button's action: idle, running (the button shows a spinner) or done.
 */
enum class ActionState {
    IDLE,
    LOADING,
    SUCCESS
}
