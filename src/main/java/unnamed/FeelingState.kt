package unnamed

/**
 * The feeling screen's state after a training: the feeling chosen (none until one is), the text
 * written with it, whether the user skips giving one, and whether the screen is turned off for
 * later trainings (FeelingViewModel stores the inverse as "enable_feeling_screen").
 */
data class FeelingState(
    val feeling: Feeling? = null,
    val text: String? = null,
    val skip: Boolean = false,
    val disabled: Boolean = false,
)
