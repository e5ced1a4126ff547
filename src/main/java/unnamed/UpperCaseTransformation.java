/*
 * TransformationMethod that shows text upper-cased with the locale held in its public locale
 * field, and ignores focus changes. The result is a plain String, so spans in the source are not
 * carried over. A null source yields null.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UpperCaseTransformation implements TransformationMethod {
   public Locale locale;

   @Override
   public final CharSequence getTransformation(CharSequence source, View view) {
      if (source != null) {
         return source.toString().toUpperCase(this.locale);
      }

      return null;
   }

   @Override
   public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
   }
}
