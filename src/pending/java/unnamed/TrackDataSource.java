package unnamed;

import java.util.List;

/**
 * getAllBySession returns a plain list, while the other reads return flows; getById takes a
 * primitive id.
 */
public interface TrackDataSource {

    TransformingFlow observeBySession(Long sessionId);

    TransformingFlow observeById(Long id);

    TransformingFlow observeLatest(Long sessionId);

    TransformingFlow observeCount(Long sessionId);

    TransformingFlow getLatest();

    TransformingFlow getById(long id);

    List<TrainingSample2> getAllBySession(Long sessionId);

    TransformingFlow getAll();

    long insert(TrainingSample2 e);

    void delete(TrainingSample2 e);

    void deleteById(Long id);
}
