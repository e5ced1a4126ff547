package unnamed

/**
 * One of FeelingViewModel's three preference listeners, held by the view model with its kind; the view
 * model registers none of them.
 */
class PrefsListenerA(val viewModel: FeelingViewModel, val kind: Int)
