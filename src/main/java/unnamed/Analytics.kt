package unnamed

/**
 * An analytics event: its name and parameters, as sent to Firebase Analytics.
 */
class Analytics(@JvmField val name: String, @JvmField val params: Array<Pair<String, Any?>>) {
    companion object {
        @JvmField val SHARE = Analytics("share", emptyArray())

        @JvmField val SHARE_CONTENT = Analytics("share_content", emptyArray())

        @JvmField val SWITCH_ACCOUNT = Analytics("switch_account", emptyArray())
    }
}
