/*
 * Defers formatting: each invoke passes the stored text to CommentMapper.format and returns the
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DateTextFunction0 implements Function0 {
    public final String text;
    public DateTextFunction0(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke() {
        return CommentMapper.format(text);
    }
}
