package unnamed

/** The map search's data: the catalogue repository its country filters load through. */
class MapRepository(val repository: BaseRemoteRepository)
