/*
 * Navigation argument type named "boolean". parseValue turns the exact text "true" or "false" into
 * a Boolean, put writes it with putBoolean, and get reads it back or returns null when either
 * helper check on the key fails. The constructor flag goes straight to NavType.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavType;
import androidx.savedstate.SavedStateReaderKt;

public final class BooleanNavType2 extends NavType {
   public BooleanNavType2(boolean nullableAllowed) {
      super(nullableAllowed);
   }

   @Override
   public final Object get(Bundle bundle, String key) {
      if (BundleKeys.contains(key, key, bundle) && !ColorSpaceConverter.hasNullValue(bundle, key)) {
         // Reading with default false and then default true tells the cases apart: a stored true
         // gives true at once, a stored false gives false twice, and any other entry gives false
         // and then true.
         boolean value = bundle.getBoolean(key, false);
         // Differing defaults reveal a missing or non-boolean entry.
         if (!value && bundle.getBoolean(key, true)) {
            SavedStateReaderKt.keyOrValueNotFoundError(key);
            throw null;
         } else {
            return value;
         }
      } else {
         return null;
      }
   }

   @Override
   public final String getName() {
      return "boolean";
   }

   @Override
   public final Object parseValue(String value) {
      boolean parsed;
      if (value.equals("true")) {
         parsed = true;
      } else {
         if (!value.equals("false")) {
            // Matching is exact and case-sensitive, so "True" or "1" ends up in this branch.
            ArgumentErrors.raise("A boolean NavType only accepts \"true\" or \"false\" values.");
            return null;
         }

         parsed = false;
      }

      return parsed;
   }

   @Override
   public final void put(Bundle bundle, String key, Object value) {
      // The cast unboxes, so value must be a non-null Boolean: null throws NullPointerException
      // and any other type throws ClassCastException.
      boolean booleanValue = (Boolean)value;
      bundle.putBoolean(key, booleanValue);
   }
}
