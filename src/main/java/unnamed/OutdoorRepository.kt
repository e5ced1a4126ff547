package unnamed

/** The outdoor training's store of samples, over the samples' DAO. */
class OutdoorRepository(val dao: TrackDataSource)
