package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The searches the user ran, stored with their filter choices.
 */
public interface SearchHistory {
    void insert(FilterEntity entity);

    void delete(FilterEntity entity);

    Flow<List<FilterEntity>> getAll();
}
