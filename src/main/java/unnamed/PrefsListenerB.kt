package unnamed

/**
 * One of FeelingViewModel's three preference listeners, held by the view model with its kind; the view
 * model registers none of them.
 */
class PrefsListenerB(val viewModel: FeelingViewModel, val kind: Int)
