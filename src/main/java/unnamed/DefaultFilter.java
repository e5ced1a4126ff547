package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The tag repository that the app component hands to FilterOptions, built with 0 (the kind of the
 * classes merged under this name; 0 is the tag repository). No file of the app names a tag, so it
 * offers none and the tag filter comes out empty.
 */
public final class DefaultFilter implements TagRepository {
    public final int kind;

    public DefaultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public List<TagEntry> getTags() {
        return Collections.emptyList();
    }
}
