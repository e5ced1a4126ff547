/*
 * Collects notification settings in public fields and turns them into a platform Notification.
 * Setters write either into these fields or directly into the wrapped Notification. build2 hands
 * the whole builder to a NotificationRenderer and lets the style contribute. It then builds
 * through the renderer's platform builder, with separate branches for API levels below 24, 24 to
 * 25, and 26 and up, and overlays the style's views and the builder's own views. Style and builder
 * point at each other through setStyle.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import com.mapbox.maps.R;

import java.util.ArrayList;

public final class NotificationBuilder {
   public final ArrayList<NotificationAction> actions;
   public RemoteViews bigContentView;
   public boolean showWhenSet;
   public final boolean showTimestamp;
   public final ArrayList<NotificationAction> publicActions;
   public final ArrayList<NotificationPerson> wearableActions;
   public final Context context;
   public int number;
   public String channelId;
   public boolean ongoing;
   public Bundle extras;
   public IconCompat largeIcon;
   public boolean showWhen;
   public int visibility;
   public PendingIntent contentIntent;
   public RemoteViews contentView;
   public CharSequence contentTitle;
   public CharSequence contentText;
   public final Notification notification;
   public boolean groupSummary;
   public int priority;
   public NotificationStyle style;
   public int color;
   public int badgeIconType;
   public String category;
   public boolean localOnly;
   public String groupKey;
   public int defaults;
   public int groupAlertBehavior;
   @Deprecated
   public final ArrayList<String> people;

   /**
    * Starts with empty action lists, the timestamp shown, and zeroed defaults, visibility and
    * group alert. The fresh Notification is stamped with the current time and stream type -1.
    */
   public NotificationBuilder(Context context, String channelId) {
      this.actions = new ArrayList<>();
      this.wearableActions = new ArrayList<>();
      this.publicActions = new ArrayList<>();
      this.showWhen = true;
      this.localOnly = false;
      this.defaults = 0;
      this.visibility = 0;
      this.groupAlertBehavior = 0;
      Notification platformNotification = new Notification();
      this.notification = platformNotification;
      this.context = context;
      this.channelId = channelId;
      platformNotification.when = System.currentTimeMillis();
      platformNotification.audioStreamType = -1;
      this.badgeIconType = 0;
      this.people = new ArrayList<>();
      this.showTimestamp = true;
   }

   /**
    * Returns null for null and cuts anything longer than 5120 characters to its first 5120; a
    * 6000-character title keeps characters 0 to 5119.
    */
   public static CharSequence limitLength(CharSequence charSequence) {
      return charSequence == null
         ? charSequence
         : (charSequence.length() > 5120 ? charSequence.subSequence(0, 5120) : charSequence);
   }

   public final Notification build2() {
      NotificationRenderer renderer = new NotificationRenderer(this);
      NotificationBuilder builder = renderer.builder;
      NotificationStyle style = builder.style;
      if (style != null) {
         style.apply(renderer);
      }

      RemoteViews styleContentView;
      if (style != null) {
         styleContentView = style.makeContentView();
      } else {
         styleContentView = null;
      }

      // At API 26 and above, the platform builder's result is used as is. Below that, group alert
      // handling is applied by hand, and under API 24 the extras and custom views are applied by
      // hand as well.
      int sdk = Build.VERSION.SDK_INT;
      Notification.Builder platformBuilder = renderer.platformBuilder;
      Notification result;
      if (sdk >= 26) {
         result = platformBuilder.build();
      } else {
         int groupAlert = renderer.groupAlert;
         if (sdk >= 24) {
            result = platformBuilder.build();
            if (groupAlert != 0) {
               // With a group set, alert mode 2 silences a notification whose flags have bit 512
               // set, and mode 1 silences one with that bit clear; mode 0 skips both checks.
               if (result.getGroup() != null && (result.flags & 512) != 0 && groupAlert == 2) {
                  NotificationRenderer.silence(result);
               }

               if (result.getGroup() != null && (result.flags & 512) == 0 && groupAlert == 1) {
                  NotificationRenderer.silence(result);
               }
            }
         } else {
            // Below API 24, the renderer's extras reach the platform builder before build, and the
            // renderer's content and big content views are copied onto the result afterwards.
            platformBuilder.setExtras(renderer.extras);
            result = platformBuilder.build();
            RemoteViews rendererContentView = renderer.contentView;
            if (rendererContentView != null) {
               result.contentView = rendererContentView;
            }

            RemoteViews rendererBigContentView = renderer.bigContentView;
            if (rendererBigContentView != null) {
               result.bigContentView = rendererBigContentView;
            }

            if (groupAlert != 0) {
               if (result.getGroup() != null && (result.flags & 512) != 0 && groupAlert == 2) {
                  NotificationRenderer.silence(result);
               }

               if (result.getGroup() != null && (result.flags & 512) == 0 && groupAlert == 1) {
                  NotificationRenderer.silence(result);
               }
            }
         }
      }

      // A style's content view wins over the builder's own contentView, which is used only when
      // the style supplies none.
      if (styleContentView != null) {
         result.contentView = styleContentView;
      } else {
         RemoteViews builderContentView = builder.contentView;
         if (builderContentView != null) {
            result.contentView = builderContentView;
         }
      }

      if (style != null) {
         RemoteViews styleBigContentView = style.makeBigContentView();
         if (styleBigContentView != null) {
            result.bigContentView = styleBigContentView;
         }
      }

      if (style != null) {
         builder.style.makeHeadsUpContentView();
      }

      if (style != null) {
         Bundle notificationExtras = result.extras;
         if (notificationExtras != null) {
            style.addExtras(notificationExtras);
         }
      }

      return result;
   }

   /**
    * ORs the mask in when value is true and clears it otherwise; with flags 0b0110 and mask
    * 0b0010, false leaves 0b0100.
    */
   public final void setFlag(int mask, boolean value) {
      Notification target = this.notification;
      if (value) {
         target.flags = mask | target.flags;
      } else {
         target.flags = ~mask & target.flags;
      }
   }

   /**
    * A null bitmap clears the large icon. Otherwise the bitmap is wrapped in an IconCompat of type
    * 1 that holds it in mObj1.
    */
   public final void setLargeIcon(Bitmap bitmap) {
      IconCompat icon;
      if (bitmap == null) {
         icon = null;
      } else {
         // Below API 27, an oversized bitmap is scaled to fit both limits while keeping its aspect
         // ratio. For example, 400x200 against 100x100 limits gives scale min(0.25, 0.5) = 0.25
         // and a 100x50 result, with ceil rounding fractional sizes up. Math.max(1, ...) keeps a
         // zero dimension from dividing by zero.
         if (Build.VERSION.SDK_INT < 27) {
            Resources resources = this.context.getResources();
            int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
               double scale = Math.min((double) maxWidth / Math.max(1, bitmap.getWidth()),
                  (double) maxHeight / Math.max(1, bitmap.getHeight()));
               bitmap = Bitmap.createScaledBitmap(
                  bitmap, (int) Math.ceil(bitmap.getWidth() * scale), (int) Math.ceil(bitmap.getHeight() * scale), true
               );
            }
         }

         PorterDuff.Mode tintMode = IconCompat.DEFAULT_TINT_MODE;
         icon = new IconCompat(1);
         icon.mObj1 = bitmap;
      }

      this.largeIcon = icon;
   }

   /**
    * Stores the sound uri on the wrapped Notification, resets the stream type to -1 as the
    * constructor does, and attaches audio attributes built from fixed content type and usage
    * values.
    */
   public final void setSound(Uri sound) {
      Notification target = this.notification;
      target.sound = sound;
      target.audioStreamType = -1;
      target.audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(5).build();
   }

   /**
    * Links style and builder both ways. The recursive call returns at once because this.style
    * already equals style, so linking ends after one extra step. Passing null only clears the
    * field.
    */
   public final void setStyle(NotificationStyle style) {
      if (this.style != style) {
         this.style = style;
         if (style != null && style.builder != this) {
            style.builder = this;
            this.setStyle(style);
         }
      }
   }
}
