/*
 * Notification action model with a Builder. The builder holds an icon, a length-limited title, an
 * intent and extras, and builds a NotificationAction in which showsUserInterface and
 * allowGeneratedReplies start as true. The action keeps an icon resource id alongside the icon and
 * can recreate the icon from that id when asked.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationAction {
    public boolean allowGeneratedReplies;
    public final PendingIntent actionIntent;
    public IconCompat icon;
    @Deprecated
    public int iconResId;
    public final Bundle extras;
    public final RemoteInputEntry[] remoteInputs;
    public final boolean showsUserInterface;
    public final CharSequence title;

    public static final class Builder {
        public final PendingIntent actionIntent;
        public final Bundle extras;
        public final IconCompat icon;
        public boolean showsUserInterface;
        public boolean allowGeneratedReplies;
        public final CharSequence title;
        public final ArrayList<RemoteInputEntry> remoteInputs;

        public Builder(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle) {
            // Both flags start true and stay mutable, so callers can clear them before build.
            this.showsUserInterface = true;
            this.allowGeneratedReplies = true;
            this.icon = iconCompat;
            this.title = NotificationBuilder.limitLength(charSequence);
            this.actionIntent = pendingIntent;
            this.extras = bundle;
            this.remoteInputs = null;
        }

        public final NotificationAction build() {
            ArrayList<RemoteInputEntry> arrayList = new ArrayList<>();
            ArrayList<RemoteInputEntry> arrayList2 = new ArrayList<>();
            ArrayList<RemoteInputEntry> inputs = this.remoteInputs;
            if (inputs != null) {
                for (RemoteInputEntry input : inputs) {
                    arrayList2.add(input);
                }
            }
            if (!arrayList.isEmpty()) {
                RemoteInputEntry[] dataOnlyInputs = arrayList.toArray(new RemoteInputEntry[arrayList.size()]);
            }
            // An empty input list is passed on as null rather than as a zero-length array.
            return new NotificationAction(this.icon, this.title, this.actionIntent, this.extras, arrayList2.isEmpty() ? null : arrayList2.toArray(new RemoteInputEntry[arrayList2.size()]), this.showsUserInterface, this.allowGeneratedReplies);
        }
    }

    public NotificationAction(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle, RemoteInputEntry[] remoteInputArr, boolean z, boolean z2) {
        this.allowGeneratedReplies = true;
        this.icon = iconCompat;
        // iconResId copies d() only when the icon's f() returns 2; otherwise it keeps its default
        // 0.
        if (iconCompat != null && iconCompat.f() == 2) {
            this.iconResId = iconCompat.d();
        }
        this.title = NotificationBuilder.limitLength(charSequence);
        this.actionIntent = pendingIntent;
        // A null bundle becomes an empty one, so extras is never null.
        this.extras = bundle == null ? new Bundle() : bundle;
        this.remoteInputs = remoteInputArr;
        this.showsUserInterface = z;
        this.allowGeneratedReplies = z2;
    }

    public final IconCompat getIcon() {
        // A missing icon is rebuilt through IconCompat.c from iconResId and cached in icon. With
        // no id, null is returned.
        if (this.icon == null && this.iconResId != 0) {
            this.icon = IconCompat.c(null, "", this.iconResId);
        }
        return this.icon;
    }
}
