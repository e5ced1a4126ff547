package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.jalrilia.training.ActivityFeelingObject;

public final class ActivityFeelingNavType extends NavTypeBase2 {
   public final StringParcelableDecoder codec;

   public ActivityFeelingNavType(StringParcelableDecoder codec) {
      super(true);
      this.codec = codec;
   }

   @Override
   public final Object get(Bundle bundle, String key) {
      bundle.getClass();
      key.getClass();
      return (ActivityFeelingObject) bundle.getParcelable(key);
   }

   @Override
   public final Object parseValue(String value) {
      if (value.equals("\u0002null\u0003")) {
         return null;
      } else {
         Parcelable parcelable = this.codec.decode(value);
         parcelable.getClass();
         return (ActivityFeelingObject) parcelable;
      }
   }

   @Override
   public final void putValue(Bundle bundle, String key, Object value) {
      ActivityFeelingObject feeling = (ActivityFeelingObject) value;
      key.getClass();
      bundle.putParcelable(key, feeling);
   }
}
