package unnamed;

import java.util.List;

/**
 * Empties the list it is given. Any argument that is not a List throws ClassCastException.
 */
public final class ListClearer implements pi8.e {

    @Override
    public final void a(Object object) {
        ((List) object).clear();
    }
}
