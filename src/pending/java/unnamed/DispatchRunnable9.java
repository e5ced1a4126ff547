/*
 * Runnable whose mode selects one of two UI tasks. Mode 0 arms a one-shot camera preview callback
 * with a FrameSignaler, but only while a camera exists and is previewing. Any other mode shows an
 * image view and fades a message receipt's text view in over 300 ms. Depending on the receipt's
 * status, it then calls the receipt view's b() or makes the text visible at once.
 */
package unnamed;

import android.hardware.Camera;
import android.widget.ImageView;
import android.widget.TextView;

import zendesk.ui.android.conversation.receipt.MessageReceiptView;

public final class DispatchRunnable9 implements Runnable {

    public final int mode;
    public final Object first;
    public final Object second;

    public DispatchRunnable9(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                CameraPreviewHolder cameraPreviewHolder = (CameraPreviewHolder) first;
                FrameSignaler frameSignaler = (FrameSignaler) second;
                CameraController cameraController = cameraPreviewHolder.controller;
                Camera camera = cameraController.camera;
                // A missing camera or a stopped preview skips the request entirely, leaving the
                // previous signaler in place.
                if (camera != null && cameraController.previewing) {
                    CameraController.PreviewCallback previewCallback = cameraController.previewCallback;
                    // The signaler is stored before registration, so the callback already holds it
                    // when the next frame arrives.
                    previewCallback.signaler = frameSignaler;
                    camera.setOneShotPreviewCallback(previewCallback);
                }
                break;
            default:
                ImageView imageView = (ImageView) first;
                MessageReceiptView messageReceiptView = (MessageReceiptView) second;
                int i2 = MessageReceiptView.f;
                // 0 is View.VISIBLE.
                imageView.setVisibility(0);
                TextView textView = messageReceiptView.c;
                // Cancelling any running animation first lets a repeated run restart the fade from
                // alpha 0.
                textView.animate().cancel();
                textView.setAlpha(0.0f);
                // 4 is View.INVISIBLE: the text keeps its layout space while it starts fully
                // transparent.
                textView.setVisibility(4);
                textView.animate().alpha(1.0f).setDuration(300L).withEndAction(new ShowViewRunnable(textView)).start();
                // While the message is still in OUTBOUND_SENDING, b() takes over; otherwise the
                // text is made VISIBLE right away, so the fade plays on a shown view.
                if (messageReceiptView.e.a.b == InboundStatus.OUTBOUND_SENDING) {
                    messageReceiptView.b();
                    break;
                } else {
                    textView.setVisibility(0);
                    break;
                }
        }
    }
}
