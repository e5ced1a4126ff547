/*
 * Captures the arguments of a QualityList call so the list can be drawn again with the same
 * inputs. These are the current and default quality, the set of available qualities and the
 * selection callback.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.content.VideoQuality;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoQualityContent implements Function2 {
    public final VideoQuality quality;
    public final Set qualities;
    public final VideoQuality defaultQuality;
    public final Function1 onSelect;
    public final int changed;
    public final int defaults;

    public VideoQualityContent(VideoQuality videoQuality, Set set, VideoQuality videoQuality2, Function1 function1, int i, int i2) {
        this.quality = videoQuality;
        this.qualities = set;
        this.defaultQuality = videoQuality2;
        this.onSelect = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer. The second argument's Integer value is not
        // used.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored flags is forced on before they are refreshed through
        // updateChangedFlags. The defaults mask is passed on as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TrainingSettingsComponents.QualityList(this.quality, this.qualities, this.defaultQuality, this.onSelect, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
