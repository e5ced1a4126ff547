/*
 * Moves PersonalChallengeResponse values in and out of a Bundle as parcelables, and turns a string
 * argument into a response through the supplied decoder.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse;

public final class PersonalChallengeNavType extends NavTypeBase2<PersonalChallengeResponse> {
   public final StringParcelableDecoder converter;

   public PersonalChallengeNavType(StringParcelableDecoder converter) {
      super(true);
      this.converter = converter;
   }

   @Override
   public PersonalChallengeResponse get(Bundle bundle, String key) {
      return (PersonalChallengeResponse) bundle.getParcelable(key);
   }

   @Override
   public PersonalChallengeResponse parse(String value) {
      // An empty string gives null without calling the decoder.
      if (value.equals("")) {
         return null;
      }
      Parcelable parcelable = converter.decode(value);
      // Whatever the decoder returns must be a PersonalChallengeResponse, or this cast throws.
      return (PersonalChallengeResponse) parcelable;
   }

   @Override
   public void put(Bundle bundle, String key, PersonalChallengeResponse value) {
      // The value is stored as a Parcelable under the key, which get later reads back with
      // getParcelable.
      bundle.putParcelable(key, (Parcelable)value);
   }
}
