/*
 * Declares the FIT message "video_frame", number 169, with three fields: timestamp (253,
 * DATE_TIME), timestamp_ms (0, UINT16) and frame_number (1, UINT32). They are built once into the
 * shared static videoFrame.
 */
package unnamed;

public final class VideoFrameMessage extends FitMessage {
    public static final FitMessage videoFrame;

    static {
        FitMessage fitMessage = new FitMessage("video_frame", 169);
        videoFrame = fitMessage;
        fitMessage.addField(new FieldSpec("timestamp", 253, 134, 1.0d, 0.0d, "", false, FitBaseType.DATE_TIME));
        fitMessage.addField(new FieldSpec("timestamp_ms", 0, 132, 1.0d, 0.0d, "", false, FitBaseType.UINT16));
        fitMessage.addField(new FieldSpec("frame_number", 1, 134, 1.0d, 0.0d, "", false, FitBaseType.UINT32));
    }

    protected VideoFrameMessage() {
        super(null);
    }
}
