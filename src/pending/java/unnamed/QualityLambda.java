/*
 * Captures one QualityItem call with three VideoQuality values, a selection callback and two
 * masks. Each time it is invoked with a composer, it replays the call through
 * TrainingSettingsComponents.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.content.VideoQuality;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls QualityItem again with the captured qualities and selection callback, keeping their
 * argument order.
 */
public final class QualityLambda implements Function2 {
    public final VideoQuality $current;
    public final int $$changed;
    public final int $$default;
    public final Function1 $onSelect;
    public final VideoQuality $quality;
    public final VideoQuality $selected;

    /**
     * The constructor order (quality, selected, current) matches the order passed to QualityItem,
     * so swapping two arguments here swaps them in that call too.
     */
    public QualityLambda(VideoQuality quality, VideoQuality selected, VideoQuality current, Function1 onSelect, int changed, int defaults) {
        this.$quality = quality;
        this.$selected = selected;
        this.$current = current;
        this.$onSelect = onSelect;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only a Composer is accepted as the first argument and only an Integer as the second. The
        // Integer's value is ignored after getClass checks it for null.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        VideoQuality quality = this.$quality;
        VideoQuality selected = this.$selected;
        VideoQuality current = this.$current;
        Function1 onSelect = this.$onSelect;
        // ORing 1 sets bit 0 of the changed flags; the defaults mask passes through unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaults = this.$$default;
        TrainingSettingsComponents.QualityItem(quality, selected, current, onSelect, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
