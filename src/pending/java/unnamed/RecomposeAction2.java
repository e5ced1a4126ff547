/*
 * Stores the eleven arguments of one WorkoutCardsKt.ModeSection call and replays that call when
 * invoked with a composer. The changed value handed to invoke is only unboxed, and the flags sent
 * on come from the stored field.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one ModeSection call so the same call can be repeated with a new
 * composer.
 */
public final class RecomposeAction2 implements Function2 {
    public final ProfileState state;
    public final BannerStatus modifier;
    public final WorkoutMode scope;
    public final int width;
    public final int height;
    public final EquipmentRecord first;
    public final EquipmentRecord second;
    public final EquipmentRecord third;
    public final Function0 onAction;
    public final Function1 onChange;
    /**
     * Changed bits captured with the original call, from which each replay derives its flags
     * instead of from the invoke argument.
     */
    public final int flags;


    /**
     * Each argument is stored as given, with no checks, so a replay sees the objects these
     * references point to at that time.
     */
    public RecomposeAction2(
            ProfileState state, BannerStatus modifier, WorkoutMode scope,
            int width, int height, EquipmentRecord first, EquipmentRecord second, EquipmentRecord third,
            Function0 onAction, Function1 onChange, int flags
    ) {
        super();
        this.state = state;
        this.modifier = modifier;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onAction = onAction;
        this.onChange = onChange;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored flags before they are passed on, so every repeat call carries
        // it whatever the caller supplied.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments follow the constructor's order, with the composer and derived flags appended
        // last.
        WorkoutCardsKt.ModeSection(
                this.state,
                this.modifier,
                this.scope,
                this.width,
                this.height,
                this.first,
                this.second,
                this.third,
                this.onAction,
                this.onChange,
                composer,
                changed
        );
        // Unit is returned only to satisfy Function2, since the replay yields no value.
        return Unit.INSTANCE;
    }
}
