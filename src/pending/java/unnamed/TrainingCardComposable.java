/*
 * Stored-arguments lambda that calls TrainingCardViews.TrainingCard again with every value
 * captured at construction and the Composer it is given. Its second argument is only null-checked.
 * labelRes and iconRes are not used as resources here. labelRes, with its lowest bit set, becomes
 * the first mask and iconRes the second, each passed through updateChangedFlags. flags goes
 * through unchanged as the last argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrainingCardComposable implements Function2 {
  public final Modifier modifier;
  public final Palette palette;
  public final TrainingState trainingState;
  public final int index;
  public final boolean isFirst;
  public final boolean isLast;

  public final long downloadedBytes;
  public final long totalBytes;
  public final long elapsedMs;
  public final Function1 onClick;
  public final int labelRes;
  public final int iconRes;
  public final int flags;

  public TrainingCardComposable(
      Modifier modifier,
      Palette palette,
      TrainingState trainingState,
      int index,
      boolean isFirst,
      boolean isLast,
      long downloadedBytes,
      long totalBytes,
      long elapsedMs,
      Function1 onClick,
      int labelRes,
      int iconRes,
      int flags) {
    this.modifier = modifier;
    this.palette = palette;
    this.trainingState = trainingState;
    this.index = index;
    this.isFirst = isFirst;
    this.isLast = isLast;
    this.downloadedBytes = downloadedBytes;
    this.totalBytes = totalBytes;
    this.elapsedMs = elapsedMs;
    this.onClick = onClick;
    this.labelRes = labelRes;
    this.iconRes = iconRes;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object obj1, Object obj2) {
    Composer composer = (Composer) obj1;
    ((Integer) obj2).getClass();

    // Example: labelRes 6 becomes 7 before updateChangedFlags, while iconRes gets no bit added.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(labelRes | 1);
    int $default = RecomposeScopeImplKt.updateChangedFlags(iconRes);

    TrainingCardViews.TrainingCard(
        modifier,
        palette,
        trainingState,
        index,
        isFirst,
        isLast,
        downloadedBytes,
        totalBytes,
        elapsedMs,
        onClick,
        composer,
        $changed,
        $default,
        flags);

    return Unit.INSTANCE;
  }
}
