/*
 * A vmp named by its constructor string whose e ignores the context and list and always returns
 * gop.d0.
 */
package unnamed;

import java.util.List;

public final class UndefinedFunction extends vmp {
    @Override
    public final gop e(j8q context, List list) {
        return gop.d0;
    }

    public UndefinedFunction(String str) {
        super(str);
    }
}
