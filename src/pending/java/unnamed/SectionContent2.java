/*
 * Column content lambda that renders a vertical SectionLayout for the captured index and title, or
 * skips to the group end when the composer allows.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SectionContent2 implements Function3 {
    public final int $index;
    public final String $title;

    public SectionContent2(int $index, String $title) {
        this.$index = $index;
        this.$title = $title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope $this$Column = (ComposeScope) obj;
        Composer $composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        // Calling getClass makes a null column scope fail with NullPointerException before
        // anything renders.
        $this$Column.getClass();
        if ($composer.shouldExecute((i & 17) != 16, i & 1)) {
            SectionLayout.Companion.render(this.$index, this.$title, SectionLayout.Direction.VERTICAL, $composer, 3456, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
