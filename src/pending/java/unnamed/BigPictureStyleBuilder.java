/*
 * Applies a big-picture notification style to a platform Notification.Builder and reports
 * NotificationCompat's BigPictureStyle as its class name. apply() takes the context and builder
 * from the accessor and sets the picture from largeIcon. It sets the expanded large icon when
 * showLargeIcon is on, and the summary text when the base style marks it as set. On API 31 and
 * above the picture goes in as an Icon and two newer options are set through the nested helper;
 * below 31 the icon must be unpacked into a Bitmap.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyleBuilder extends NotificationStyle {

    public IconCompat largeIcon;

    public IconCompat bigLargeIcon;

    public boolean showLargeIcon;

    @Override
    public final void apply(NotificationBuilderAccessor notificationBuilder) {
        Context context = notificationBuilder.context;
        Notification.Builder style = notificationBuilder.builder;
        Notification.BigPictureStyle bigPictureStyle =
                new Notification.BigPictureStyle(style).setBigContentTitle(null);
        if (this.largeIcon != null) {
            if (Build.VERSION.SDK_INT >= 31) {
                Api31Helper.setBigPicture(bigPictureStyle,
                        this.largeIcon.toIcon(context));
            } else {
                // When f() returns anything but 1, no picture is set below API 31.
                if (this.largeIcon.f() == 1) {
                    IconCompat icon = this.largeIcon;
                    int type = icon.mType;
                    Bitmap bitmap = null;
                    // Type -1 yields a picture only if its stored object is a Bitmap; otherwise
                    // bigPicture receives null.
                    if (type == -1) {
                        Object obj = icon.mObj1;
                        if (obj instanceof Bitmap) {
                            bitmap = (Bitmap) obj;
                        }
                    } else if (type == 1) {
                        bitmap = (Bitmap) icon.mObj1;
                    } else if (type == 5) {
                        // The true argument asks IconCompat to add a shadow when it flattens the
                        // adaptive bitmap.
                        bitmap = IconCompat.createLegacyIconFromAdaptiveIcon((Bitmap) icon.mObj1, true);
                    } else {
                        // Other types go to ExceptionHelpers.throwIllegalState with the icon. If
                        // that returns, apply stops here and the large icon, summary text and API
                        // 31 steps are skipped.
                        ExceptionHelpers.throwIllegalState(icon, "called getBitmap() on ");
                        return;
                    }
                    bigPictureStyle = bigPictureStyle.bigPicture(bitmap);
                }
            }
        }
        if (this.showLargeIcon) {
            IconCompat bigLargeIcon = this.bigLargeIcon;
            // With showLargeIcon on and no bigLargeIcon, the large icon is explicitly cleared with
            // a null Bitmap rather than left as is.
            if (bigLargeIcon == null) {
                bigPictureStyle.bigLargeIcon((Bitmap) null);
            } else {
                bigPictureStyle.bigLargeIcon(bigLargeIcon.toIcon(context));
            }
        }
        if (this.summaryTextSet) {
            bigPictureStyle.setSummaryText(this.summaryText);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            // On API 31 and above, every apply turns off showing the picture when collapsed and
            // clears the content description.
            Api31Helper.setShowBigPictureWhenCollapsed(bigPictureStyle,
                    false);
            Api31Helper.setContentDescription(bigPictureStyle, null);
        }
    }
    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    public static final class Api31Helper {
        public static void setBigPicture(Notification.BigPictureStyle style, Icon icon) {
            style.bigPicture(icon);
        }

        public static void setContentDescription(Notification.BigPictureStyle style, CharSequence charSequence) {
            style.setContentDescription(charSequence);
        }

        public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean z) {
            style.showBigPictureWhenCollapsed(z);
        }
    }


}
