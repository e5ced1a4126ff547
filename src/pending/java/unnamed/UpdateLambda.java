/*
 * Restart lambda that calls OptionSection again with the captured state, select callback, enabled
 * flag and dismiss callback. The incoming int is read and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpdateLambda implements Function2 {
  public final DownloadQuality state;

  public final Function1 onSelect;

  public final boolean enabled;

  public final Function1 onDismiss;

  public UpdateLambda(DownloadQuality downloadQuality, Function1 function1, boolean bl2, Function1 function12, int v) {
    this.state = downloadQuality;
    this.onSelect = function1;
    this.enabled = bl2;
    this.onDismiss = function12;
  }

  @Override
  public final Object invoke(Object object0, Object object1) {
    Composer composer0 = (Composer)object0;
    ((Number)((Integer)object1)).intValue();
    // The changed flags come from the fixed value 1 passed through updateChangedFlags, not from
    // the incoming argument.
    int v = RecomposeScopeImplKt.updateChangedFlags(1);
    DiscoveryChallengeUiKt.OptionSection(this.state, this.onSelect, this.enabled, this.onDismiss, composer0, v);
    return Unit.INSTANCE;
  }
}
