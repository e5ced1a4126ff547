/*
 * Composable content lambda for reply media. When the composer's check on the incoming flags
 * passes, it shows a sheet driven by the fling state. The sheet's body is ReplyMediaTabs over the
 * items, user, map, navigator, selection state and expanded state. Otherwise the group is skipped.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ReplyMediaContentLambda implements Function3 {
    public final FlingState sheetState;
    public final List items;
    public final UserObject user;
    public final Map map;
    public final Navigator navigator;
    public final MutableState selectionState;
    public final MutableState expandedState;

    public ReplyMediaContentLambda(FlingState flingState, List items, UserObject userObject, Map map, Navigator navigator, MutableState selectionState, MutableState expandedState) {
        this.sheetState = flingState;
        this.items = items;
        this.user = userObject;
        this.map = map;
        this.navigator = navigator;
        this.selectionState = selectionState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object flagsObject) {
        // The three arguments arrive untyped and are cast to the scope, the composer and the int
        // flags.
        MaeTransformer maeTransformer = (MaeTransformer) scopeObject;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) flagsObject;
        maeTransformer.getClass();
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            Modifier modifier = PaddingModifier.weight(Modifier.Companion.INSTANCE, 1.0f);
            // The fixed lambda key keeps the tabs' identity stable in composition across
            // recompositions.
            SheetKt.showSheet(0.0f, 100663344, 16124, null, ComposeLambdas.create(-1014501546, new ReplyMediaTabs(this.items, this.user, this.map, this.navigator, this.selectionState, this.expandedState), composer), modifier, null, null, null, null, this.sheetState, null, null, composer, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
