/*
 * Renders one filter option as a ContentTypeChip. It builds a change handler and a click handler
 * and keeps each one across calls unless its inputs differ. The chip's config comes from the
 * option's key, and its modifier carries the change handler. Its click action is a
 * FilterClickHandler built from onItemClick and the option.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.filter.BaseFilterOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FilterOptionContent implements Function3 {
    public final Function1 onItemClick;
    public final Function1 onValueChange;

    public FilterOptionContent(Function1 onValueChange, Function1 onItemClick) {
        this.onValueChange = onValueChange;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object item, Object composerArg, Object changedArg) {
        BaseFilterOption baseFilterOption = (BaseFilterOption) item;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Throws NullPointerException at once when item is null.
        baseFilterOption.getClass();
        // Shifts the caller's change flags left by 3 and keeps bits 4 to 6; e.g. changedArg 6
        // gives 48, and 48 & 0x70 stays 48.
        int i = intValue << 3 & 0x70;
        boolean changed = (i & 0xe ^ 6) > 4 && composer.M(null) || (i & 6) == 4;
        Function1 onValueChange = this.onValueChange;
        boolean valueChanged = changed | composer.M(onValueChange);
        Object remembered = composer.y();
        // A new FilterChangeHandler is built and passed to composer.s only when valueChanged is
        // true or composer.y() returned Composer.Companion.a; otherwise the object from
        // composer.y() is reused.
        if (valueChanged || remembered == Composer.Companion.a) {
            remembered = new FilterChangeHandler(null, onValueChange);
            composer.s(remembered);
        }
        Function1 changeHandler = (Function1) remembered;
        mae modifier = ComposeUtils3.wrapWithCallback(mae.a.b, changeHandler);
        WorkoutModeConfig.Companion companion = WorkoutModeConfig.Companion;
        String key = baseFilterOption.getKey();
        companion.getClass();
        WorkoutModeConfig config = WorkoutModeConfig.Companion.fromKey(key);
        Function1 onItemClick = this.onItemClick;
        // The click handler holds the option, so it is rebuilt when the option changes as well as
        // when onItemClick does; reusing it would keep the old option.
        boolean clickChanged = composer.M(onItemClick) | composer.z(baseFilterOption);
        Object clickHandler = composer.y();
        if (clickChanged || clickHandler == Composer.Companion.a) {
            clickHandler = new FilterClickHandler(0, onItemClick, baseFilterOption);
            composer.s(clickHandler);
        }
        PlaylistFilterComposablesKt.ContentTypeChip(modifier, config, (Function0) clickHandler, composer, 0);
        return Unit.INSTANCE;
    }
}
