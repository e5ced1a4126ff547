/*
 * Composable content for choosing a quality: a resolved label in the bodyMedium typography, a
 * weighted spacer, then a quality selector fed with the available qualities minus HLS and a
 * callback bound to the held selected-quality state.
 */
package unnamed;

import com.jalrilia.content.VideoQuality;
import com.jalrilia.download.DownloadState;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class QualityChooserContent implements Function2 {
    public final DownloadState downloadOptions;
    public final MutableValueHolder qualityState;

    public QualityChooserContent(MutableValueHolder qualityState, DownloadState downloadOptions) {
        this.qualityState = qualityState;
        this.downloadOptions = downloadOptions;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        // When composer.r returns false only composer.G runs and nothing is emitted; its arguments
        // are bit 0 of changed and whether the two low bits differ from 2.
        if (!composer.r(changed & 1, (changed & 3) != 2)) {
            composer.G();
        } else {
            TextComposable.text(StringResolver.resolve(composer, 2132019942), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.O(LocalTypography.local)).bodyMedium, composer, 0, 0, 131070);
            float weight = 1.0f;
            if (!(1.0F > 0.0)) {
                ArgumentErrors.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the spacer take the free space along the parent's main
            // axis.
            SpacerComposable.spacer(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composer);
            MutableValueHolder selectedQualityState = this.qualityState;
            VideoQuality selectedQuality = (VideoQuality) selectedQualityState.getValue();
            Iterable<VideoQuality> qualities = (Iterable) this.downloadOptions.qualitiesAvailable;
            VideoQuality videoQualityHLS = VideoQuality.HLS;
            ArrayList filtered = new ArrayList();
            // HLS is filtered out and the rest collected into a Set, so duplicates in
            // qualitiesAvailable collapse.
            for (Object element : qualities) {
                if ((VideoQuality) element != videoQualityHLS) {
                    filtered.add(element);
                }
            }
            Set availableQualities = CollectionUtils.toSet(filtered);
            Object nextValue = composer.y();
            // A QualitySetter is created only when composer.y() yields Composer.a_2.a and is then
            // given to composer.s; otherwise the value from composer.y() is passed as the
            // callback.
            if (nextValue == Composer.a_2.a) {
                QualitySetter onQualitySelected = new QualitySetter(0, selectedQualityState);
                composer.s(onQualitySelected);
                nextValue = onQualitySelected;
            }
            TrainingSettingsComponents.qualitySelector(selectedQuality, availableQualities, null, (Function1) nextValue, composer, 3072, 4);
        }
        return Unit.INSTANCE;
    }
}
