package unnamed

import androidx.lifecycle.ViewModel

/** The multiplayer ranking screen's (MultiRankFragment's) view model; the screen reads nothing of it yet. */
class MultiViewModel : ViewModel()
