/*
 * Decodes camera preview frames on a handler thread. For each frame message, the callback rotates
 * the frame bytes, crops them to the current crop rectangle and runs the multi-format reader. It
 * then sends the result handler a success or failure message, plus the decoder's collected points
 * mapped back into frame coordinates. Every frame message, and the separate wake-up message that
 * FrameSignaler sends, ends by posting a NotifyRunnable to the presenter's main handler. The
 * constructor runs a main-thread check first.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;

public final class FrameProcessor {
    /**
     * Read once per frame and copied onto the frame; when it is null the frame is not decoded and
     * a failure message follows.
     */
    public Rect cropRect;
    public ListenerRegistry2 decoder;
    public Handler processingHandler;
    public HandlerThread processingThread;
    public final CameraPreviewHolder presenter;
    /**
     * FrameSignaler sends its wake-up message only while this is true, and checks it under lock.
     */
    public boolean isProcessing = false;
    public final Object lock = new Object();
    public final Handler resultHandler;
    public final Handler.Callback callback = new Handler.Callback() {
        @Override // android.os.Handler.Callback
        public final boolean handleMessage(Message message) {
            CroppedYuvSource image;
            ListenerRegistry2 listenerRegistry2 = FrameProcessor.this.decoder;
            FrameProcessor frameProcessor = FrameProcessor.this;
            FrameSignaler frameSignaler = frameProcessor.signaler;
            CameraPreviewHolder presenter = frameProcessor.presenter;
            Result result = null;
            if (message.what == 2131429297) {
                FrameRequest frame = (FrameRequest) message.obj;
                Handler returnHandler = frameProcessor.resultHandler;
                System.currentTimeMillis();
                Rect rect = frameProcessor.cropRect;
                // Later steps, including point mapping, read the rectangle from the frame, so they
                // all use the same crop even if cropRect changes meanwhile.
                frame.cropRect = rect;
                if (rect == null) {
                    image = null;
                } else {
                    ByteSlice rotatedDataSlice = frame.slice;
                    // The slice's offset serves as the row width and its length as the row count;
                    // the bytes are row-major, one per pixel.
                    int width = rotatedDataSlice.offset;
                    byte[] data2D = rotatedDataSlice.bytes;
                    int height = rotatedDataSlice.length;
                    int rotation = frame.rotation;
                    // Any other rotation, including 0, leaves the slice as it is.
                    switch (rotation) {
                        case 90:
                            // Each output row is one source column read from the bottom up. A
                            // width-2, height-3 source with rows ab, cd, ef becomes rows eca and
                            // fdb, which is width 3 and height 2.
                            byte[] rotated = new byte[width * height];
                            int index = 0;
                            for (int y = 0; y < width; y++) {
                                for (int x = height - 1; x >= 0; x--) {
                                    rotated[index] = data2D[(x * width) + y];
                                    index++;
                                }
                            }
                            rotatedDataSlice = new ByteSlice(rotated, height, width);
                            break;
                        case 180:
                            // Reverses the byte order, so abcdef becomes fedcba; width and height
                            // stay the same.
                            int size = width * height;
                            byte[] rotatedData = new byte[size];
                            int reverseIndex = size - 1;
                            for (int i = 0; i < size; i++) {
                                rotatedData[reverseIndex] = data2D[i];
                                reverseIndex--;
                            }
                            rotatedDataSlice = new ByteSlice(rotatedData, width, height);
                            break;
                        case 270:
                            int size2 = width * height;
                            // Fills the output from its end while reading columns from the bottom
                            // up, which turns the image the other way. The same 2x3 example gives
                            // rows bdf and ace.
                            byte[] rotated2 = new byte[size2];
                            int reverseIndex2 = size2 - 1;
                            for (int x2 = 0; x2 < width; x2++) {
                                for (int y2 = height - 1; y2 >= 0; y2--) {
                                    rotated2[reverseIndex2] = data2D[(x2 + (y2 * width))];
                                    reverseIndex2--;
                                }
                            }
                            rotatedDataSlice = new ByteSlice(rotated2, height, width);
                            break;
                    }
                    Rect rect2 = frame.cropRect;
                    byte[] sourceData = rotatedDataSlice.bytes;
                    int sourceWidth = rect2.width();
                    int sourceHeight = rect2.height();
                    int paddingTop = rect2.top;
                    byte[] croppedData = new byte[sourceWidth * sourceHeight];
                    int offset = rotatedDataSlice.offset;
                    // Copies one crop row at a time, stepping by the rotated row width. For
                    // example, crop left 10 and top 5 on a 640-wide image starts at 5*640+10=3210
                    // and advances 640 per row.
                    int srcPos = (paddingTop * offset) + rect2.left;
                    for (int destPos = 0; destPos < sourceHeight; destPos++) {
                        System.arraycopy(sourceData, srcPos, croppedData, destPos * sourceWidth, sourceWidth);
                        srcPos += offset;
                    }
                    image = new CroppedYuvSource(sourceWidth, sourceHeight, 0, 0, sourceWidth, sourceHeight, croppedData);
                }
                if (image != null) {
                    BinaryBitmap binaryBitmap = listenerRegistry2.wrap(image);
                    MultiFormatReader multiFormatReader = listenerRegistry2.owner;
                    // Emptied before decoding, so the list copied afterwards starts from this
                    // frame only.
                    listenerRegistry2.listeners.clear();
                    try {
                        // One branch sets hints only when none were set before; the other resets
                        // them on every frame. Both decode the same bitmap.
                        if (StringBuilderHelper.isBuffered(multiFormatReader)) {
                            if (multiFormatReader.lastHints == null) {
                                multiFormatReader.setHints(null);
                            }
                            Result result2 = multiFormatReader.decode(binaryBitmap);
                            result = result2;
                        } else {
                            multiFormatReader.setHints(null);
                            Result result3 = multiFormatReader.decode(binaryBitmap);
                            result = result3;
                        }
                    } catch (Exception e) {
                    } finally {
                        // A decode exception leaves result null, which leads to the failure
                        // message; reset runs whether decoding worked or threw.
                        multiFormatReader.reset();
                    }
                }
                if (result != null) {
                    System.currentTimeMillis();
                    if (returnHandler != null) {
                        FrameResult mFrameResult = new FrameResult();
                        mFrameResult.scanResult = result;
                        mFrameResult.frame = frame;
                        // The success message carries both the result and the frame, plus an empty
                        // Bundle.
                        Message message2 = Message.obtain(returnHandler, 2131429299, 0, 0, mFrameResult);
                        message2.setData(new Bundle());
                        message2.sendToTarget();
                    }
                } else if (returnHandler != null) {
                    Message message3 = Message.obtain(returnHandler, 2131429298);
                    message3.sendToTarget();
                }
                if (returnHandler != null) {
                    // Iterates over a copy rather than the decoder's own list.
                    ArrayList possibleFloatPoints = new ArrayList<>(frameProcessor.decoder.listeners);
                    int size3 = possibleFloatPoints.size();
                    ArrayList realfloatPoints = new ArrayList(size3);
                    for (Object item : possibleFloatPoints) {
                        FloatPoint point = (FloatPoint) item;
                        // Adding the crop's left and top moves each point out of cropped
                        // coordinates; for example, (4,7) with crop left 10 and top 5 becomes
                        // (14,12).
                        float mx = (point.x * 1.0f) + frame.cropRect.left;
                        float my = (point.y * 1.0f) + frame.cropRect.top;
                        if (frame.mirrored) {
                            // Mirrored frames flip x against the offset of the frame's own slice,
                            // not the rotated one; for example, offset 640 turns x 14 into 626.
                            mx = frame.slice.offset - mx;
                        }
                        FloatPoint newPoint = new FloatPoint(mx, my);
                        realfloatPoints.add(newPoint);
                    }
                    Message message4 = Message.obtain(returnHandler, 2131429300, 0, 0, realfloatPoints);
                    message4.sendToTarget();
                }
                // Posted after every frame message, whatever the outcome and even when there is no
                // result handler.
                presenter.mainHandler.post(new NotifyRunnable(presenter, frameSignaler));
                return true;
            }
            // Unknown codes are consumed with no action; the code that FrameSignaler sends only
            // posts the notification.
            if (message.what != 2131429301) {
                return true;
            }
            presenter.mainHandler.post(new NotifyRunnable(presenter, frameSignaler));
            return true;
        }
    };
    public final FrameSignaler signaler = new FrameSignaler(this);

    public FrameProcessor(CameraPreviewHolder presenter, ListenerRegistry2 decoder, Handler resultHandler) {
        ComposeHelpers2.checkMainThread();
        this.presenter = presenter;
        this.decoder = decoder;
        this.resultHandler = resultHandler;
    }
}
