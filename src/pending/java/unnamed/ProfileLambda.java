/*
 * Holds the arguments of one ProfileSection.render call so that invoke can run the same call again
 * with the Composer it is handed. The captured values are passed back in the order the constructor
 * received them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ProfileSection.render again with the eleven captured arguments.
 */
public final class ProfileLambda implements Function2 {
    public final String label;
    public final Function2 leadingContent;
    public final Mapper2 mapper;
    public final Function2 trailingContent;
    public final boolean enabled;
    public final boolean selected;
    public final boolean highlighted;
    public final DataSource2 dataSource;
    public final ButtonColors3 buttonColors;
    public final TimelineFactory timelineFactory;
    public final BorderSpec borderSpec;
    /**
     * changed and changed1 are the two flag words from the original call. Only changed is altered
     * before reuse.
     */
    public final int changed;
    public final int changed1;

    /**
     * Each parameter is stored once, in order. The three booleans map to enabled, selected and
     * highlighted, so swapping them at a call site would change which state is rendered.
     */
    public ProfileLambda(String str, Function2 function2, Mapper2 mapper2, Function2 function22, boolean z, boolean z2, boolean z3, DataSource2 dataSource2, ButtonColors3 buttonColors3, TimelineFactory timelineFactory, BorderSpec borderSpec, int i, int i2) {
        this.label = str;
        this.leadingContent = function2;
        this.mapper = mapper2;
        this.trailingContent = function22;
        this.enabled = z;
        this.selected = z2;
        this.highlighted = z3;
        this.dataSource = dataSource2;
        this.buttonColors = buttonColors3;
        this.timelineFactory = timelineFactory;
        this.borderSpec = borderSpec;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument fails here with ClassCastException, before any flags are
        // computed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets bit 0 forced on. The second goes through updateFlags as
        // captured.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changed12 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The Composer follows the eleven captured values, and then the two adjusted flag words.
        ProfileSection.render(this.label, this.leadingContent, this.mapper, this.trailingContent, this.enabled, this.selected, this.highlighted, this.dataSource, this.buttonColors, this.timelineFactory, this.borderSpec, composer, changed1, changed12);
        return Unit.INSTANCE;
    }
}
