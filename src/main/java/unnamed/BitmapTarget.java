package unnamed;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import java.util.Random;

/**
 * The Glide target of a push's image: once the bitmap has loaded, it becomes the notification's large
 * icon and the service posts the notification, under a random id from 0 to 9998 as it posts those
 * without an image.
 */
public final class BitmapTarget extends CustomTarget<Bitmap> {
    public final MessagingHolder2 holder;

    public BitmapTarget(MessagingHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        holder.session.setLargeIcon(resource);
        NotificationManager manager = holder.messagingService.getNotificationManager();
        if (manager != null) {
            manager.notify(new Random().nextInt(9999), holder.session.build());
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
