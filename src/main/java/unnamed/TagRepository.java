package unnamed;

import java.util.List;

/**
 * Gives the tags that the content filter offers (FilterOptions.tagFilter).
 */
public interface TagRepository {
    List<TagEntry> getTags();
}
