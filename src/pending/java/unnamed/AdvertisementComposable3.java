/*
 * Renders AdvertisementCard with the stored theme, item and callback when invoked with a Composer
 * and a changed-flags Integer, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.advertisement.AdvertisementItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdvertisementComposable3 implements Function2 {

    public final AdvertisementTheme theme;
    public final AdvertisementItem item;
    public final SettingsViewModel3 callback;

    public AdvertisementComposable3(AdvertisementTheme theme, AdvertisementItem item, SettingsViewModel3 callback, int flags) {
        this.theme = theme;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // The flags passed on come from updateChangedFlags with a fixed argument, not from the
        // caller's changed value, so every invocation passes the same mask.
        int mask = RecomposeScopeImplKt.updateChangedFlags(65);

        AdvertisementCardKt.AdvertisementCard(
                this.theme,
                this.item,
                this.callback,
                composer,
                mask
        );

        return Unit.a;
    }
}
