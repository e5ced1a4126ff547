/*
 * Saver function whose behaviour depends on the stored int mode: mode 0 returns the List held in a
 * MutableState, and any other mode returns a Locale's language tag.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.intl.Locale;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LocaleOrValueMapper implements Function2 {
  public final int mode;

  public LocaleOrValueMapper(int v) {
    this.mode = v;
  }

  @Override
  public final Object invoke(Object object0, Object object1) {
    SaverScope cameraPositionState0 = (SaverScope)object0;
    // The SaverScope argument is only null-checked in mode 0; the saved value comes from the
    // second argument alone.
    switch(this.mode) {
      case 0: {
        MutableState mutableState0 = (MutableState)object1;
        cameraPositionState0.getClass();
        mutableState0.getClass();
        return (List)mutableState0.getValue();
      }
      default: {
        return ((Locale)object1).toLanguageTag();
      }
    }
  }
}
