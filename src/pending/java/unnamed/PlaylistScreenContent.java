/*
 * Keeps the eleven values of one ScaffoldLayout call in final fields, set once by the constructor,
 * and replays that call whenever the composer invokes it. The two int fields are the call's flag
 * arguments; everything else is handed back as captured, so the replay always uses the same
 * objects.
 */
package unnamed;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda. It calls ScaffoldLayout again with the arguments captured at the earlier
 * composition.
 */
public final class PlaylistScreenContent implements Function2 {
    public final PlaylistFormData config;
    public final int changed;
    public final int changedSecondary;
    public final Map extras;
    public final boolean expanded;
    public final BaseContext theme;
    public final Function1 onAction;
    public final AsyncState session;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function1 onItemSelect;

    /**
     * Parameters arrive in ScaffoldLayout's own argument order, which is the order invoke uses,
     * not the order the fields are declared in.
     */
    public PlaylistScreenContent(PlaylistFormData playlistFormData, Function1 function1, Function0 function0, Map map, boolean z, AsyncState asyncState, Function0 function02, Function1 function12, BaseContext baseContext, int i, int i2) {
        this.config = playlistFormData;
        this.onAction = function1;
        this.onDismiss = function0;
        this.extras = map;
        this.expanded = z;
        this.session = asyncState;
        this.onRetry = function02;
        this.onItemSelect = function12;
        this.theme = baseContext;
        this.changed = i;
        this.changedSecondary = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is ignored. The stored flags are reused with their low bit set, and
        // changedSecondary is passed on unchanged.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only bit 0 is added before updateChangedFlags runs. For example, stored flags of 6
        // become 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Runs on the composer handed to invoke, not on the one from the earlier composition.
        TrainingScreens.ScaffoldLayout(this.config, this.onAction, this.onDismiss, this.extras, this.expanded, this.session, this.onRetry, this.onItemSelect, this.theme, composer, updateChangedFlags, this.changedSecondary);
        return Unit.INSTANCE;
    }
}
