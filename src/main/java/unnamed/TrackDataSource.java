/*
 * Declares track sample access: observable flows scoped by session or id, a blocking list lookup
 * by session, an insert that returns a long, and deletes.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface TrackDataSource {

    Flow observeBySession(Long sessionId);

    Flow observeById(Long id);

    Flow observeLatest(Long sessionId);

    Flow observeCount(Long sessionId);

    Flow getLatest();

    Flow getById(long id);

    List<TrainingSample> getAllBySession(Long sessionId);

    Flow getAll();

    long insert(TrainingSample e);

    void delete(TrainingSample e);

    void deleteById(Long id);
}
