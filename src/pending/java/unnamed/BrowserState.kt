/*
 * Models a page view as one of four kinds (Idle, Loading, Success, Error) that all carry the same
 * back stack, url, size, messaging theme and title. copyState changes fields while keeping the
 * current kind. Moving to another kind means constructing that subclass directly, usually from the
 * current state's fields.
 */
package unnamed

/**
 * Each subclass is a data class overriding these open properties, so equality includes the kind:
 * an Idle and a Loading with identical fields are not equal.
 */
sealed class BrowserState(
    open val backStack: List<String>,
    open val url: String,
    open val size: String,
    open val messagingTheme: DisplaySettings,
    open val title: String,
) {
    // Creates a state of the same kind with the given values.
    abstract fun copyState(
        backStack: List<String> = this.backStack,
        url: String = this.url,
        size: String = this.size,
        messagingTheme: DisplaySettings = this.messagingTheme,
        title: String = this.title,
    ): BrowserState

    data class Idle(
        override val backStack: List<String>,
        override val url: String,
        override val size: String,
        override val messagingTheme: DisplaySettings,
        override val title: String
    ) : BrowserState(backStack, url, size, messagingTheme, title) {
        /**
         * Overrides cannot redeclare defaults, so the base defaults apply through this override:
         * idle.copyState(url = "x") returns an Idle with only url changed.
         */
        override fun copyState(
            backStack: List<String>,
            url: String,
            size: String,
            messagingTheme: DisplaySettings,
            title: String,
        ): BrowserState = Idle(backStack, url, size, messagingTheme, title)
    }

    /**
     * Same fields as the other kinds; only the class marks the state.
     */
    data class Loading(
        override val backStack: List<String>,
        override val url: String,
        override val size: String,
        override val messagingTheme: DisplaySettings,
        override val title: String
    ) : BrowserState(backStack, url, size, messagingTheme, title) {
        override fun copyState(
            backStack: List<String>,
            url: String,
            size: String,
            messagingTheme: DisplaySettings,
            title: String,
        ): BrowserState = Loading(backStack, url, size, messagingTheme, title)
    }

    data class Success(
        override val backStack: List<String>,
        override val url: String,
        override val size: String,
        override val messagingTheme: DisplaySettings,
        override val title: String
    ) : BrowserState(backStack, url, size, messagingTheme, title) {
        override fun copyState(
            backStack: List<String>,
            url: String,
            size: String,
            messagingTheme: DisplaySettings,
            title: String,
        ): BrowserState = Success(backStack, url, size, messagingTheme, title)
    }

    /**
     * Holds no throwable or message, so whatever caused the failure must be carried in these
     * shared fields or elsewhere.
     */
    data class Error(
        override val backStack: List<String>,
        override val url: String,
        override val size: String,
        override val messagingTheme: DisplaySettings,
        override val title: String
    ) : BrowserState(backStack, url, size, messagingTheme, title) {
        override fun copyState(
            backStack: List<String>,
            url: String,
            size: String,
            messagingTheme: DisplaySettings,
            title: String,
        ): BrowserState = Error(backStack, url, size, messagingTheme, title)
    }
}
