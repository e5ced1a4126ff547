/*
 * One Function2 class serving two composable bodies, chosen by kind from the constructor used.
 * Kind 0 draws an AuthorRow whose title comes from the MY_CONTENT category and the current
 * content, with function0 as its action. Kind 1 draws a GamificationLevelRow for a level and
 * modifier. target and value hold the two captured objects, whose types depend on kind.
 */
package unnamed;

import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;
import com.dalnoren.sdk.domain.model.CommunityConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class LevelAndContentLambda implements Function2 {
    /**
     * 0 from the content constructor and 1 from the level constructor; every value except 0 takes
     * the level branch.
     */
    public final int kind;
    public final Object target;
    public final Object value;

    public LevelAndContentLambda(MutableValueState contentState, Function0 function0) {
        this.kind = 0;
        this.target = contentState;
        this.value = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ValueState contentState = (MutableValueState) target;
                Function0 function0 = (Function0) value;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int intValue = (Integer) obj2;
                // The row is drawn only when r returns true for the low bit and the test (intValue
                // & 3) != 2; otherwise G is called instead.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    JalriliaContentCategory.Companion companion = JalriliaContentCategory.Companion;
                    JalriliaContentCategory category = JalriliaContentCategory.MY_CONTENT;
                    JalriliaContent content = (JalriliaContent) contentState.getValue();
                    companion.getClass();
                    // The content read from contentState here feeds the title resource lookup
                    // together with the fixed category.
                    ComposeScreens.AuthorRow(StringResolver.resolveString(composer, JalriliaContentCategory.Companion.titleResId(category, content)), null, function0, 0L, null, null, null, false, null, composer, 0, 506);
                } else {
                    composer.G();
                }
                return Unit.a;
            }
            default: {
                CommunityConfig.Gamification.Level level = (CommunityConfig.Gamification.Level) target;
                Modifier modifier = (Modifier) value;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only checked for null; updateChangedFlags always receives
                // 49.
                GamificationLevelRowKt.GamificationLevelRow(level, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.a;
            }
        }
    }

    public LevelAndContentLambda(CommunityConfig.Gamification.Level level, Modifier modifier, int i) {
        this.kind = 1;
        this.target = level;
        this.value = modifier;
    }
}
