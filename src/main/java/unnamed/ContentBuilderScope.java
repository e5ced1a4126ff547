package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The receiver of a list-building block: the block adds to items, which the scope holds once built.
 */
public final class ContentBuilderScope {
    public final ArrayList items = new ArrayList();

    public ContentBuilderScope(Function1<? super ContentBuilderScope, ?> block) {
        block.invoke(this);
    }
}
