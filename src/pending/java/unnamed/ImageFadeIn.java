/*
 * Runnable that animates the image view's alpha to 1 with a linear interpolator, after a 100 ms
 * delay and over 200 ms.
 */
package unnamed;

import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import zendesk.ui.android.conversation.receipt.MessageReceiptView;

public final class ImageFadeIn implements Runnable {

    public final ImageView imageView;

    public ImageFadeIn(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        int i = MessageReceiptView.f;
        imageView.animate().alpha(1f).setStartDelay(100).setDuration(200).setInterpolator(new LinearInterpolator()).start();
    }
}
