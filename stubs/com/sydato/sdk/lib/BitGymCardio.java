/*
 * Stand-in for the BitGym cardio tracker, a native library that watches the camera (and the
 * accelerometer) and reads how fast and how hard the user exercises. The library can't be had.
 * This one keeps its Java API and measures from what it is given: each video frame is reduced to
 * the tracker's size in luminance; the change between consecutive frames gives the effort, and
 * the swings of the mean luminance around its average over the last few seconds give the cadence
 * (one cycle per upward crossing). Accelerometer input is measured the same way when no frames
 * come. The feedback overlay is not drawn.
 */
package com.sydato.sdk.lib;

import java.util.ArrayDeque;

public class BitGymCardio {
    private static final double WINDOW_SECONDS = 6.0;
    private static final float FULL_EFFORT_CHANGE = 24f;

    private static int trackWidth = 160;
    private static int trackHeight = 120;
    private static byte[] frame;
    private static double frameTime;
    private static byte[] previousFrame;
    private static final ArrayDeque<double[]> samples = new ArrayDeque<>();
    private static final ExerciseReadingData reading = new ExerciseReadingData();
    private static ExerciseMachineType machineType = ExerciseMachineType.BG_MACHINE_TYPE_UNDEFINED;
    private static FeedbackStyleType feedbackStyle = FeedbackStyleType.BG_FADE_ON_LOCK;
    private static int deviceOrientation;

    public static synchronized void BGInitCardio(String readingClassPath, int width, int height) {
        trackWidth = width;
        trackHeight = height;
        frame = null;
        previousFrame = null;
        samples.clear();
        reading.timestamp = 0;
        reading.cadence = 0;
        reading.effort = 0;
    }

    public static synchronized void BGStartSessionWithMachine(ExerciseMachineType type) {
        machineType = type;
        samples.clear();
    }

    public static synchronized void BGSetFeedbackStyle(FeedbackStyleType style) {
        feedbackStyle = style;
    }

    public static synchronized void BGSetDeviceOrientation(int orientation) {
        deviceOrientation = orientation;
    }

    /**
     * Takes the luminance plane of a camera frame (NV21, width x height) and scales it down to
     * the tracker's size. The rotation mode does not change the measures and is not applied.
     */
    public static synchronized void BGCopyAndResizeVideoFrame(byte[] data, int width, int height, double timeSeconds, int mode) {
        if (data == null || width <= 0 || height <= 0 || data.length < width * height) {
            return;
        }
        byte[] resized = new byte[trackWidth * trackHeight];
        for (int y = 0; y < trackHeight; y++) {
            int sourceRow = y * height / trackHeight * width;
            for (int x = 0; x < trackWidth; x++) {
                resized[y * trackWidth + x] = data[sourceRow + x * width / trackWidth];
            }
        }
        frame = resized;
        frameTime = timeSeconds;
    }

    public static synchronized void BGProcessVideoFrame() {
        if (frame == null) {
            return;
        }
        long sum = 0;
        long change = 0;
        for (int i = 0; i < frame.length; i++) {
            int value = frame[i] & 0xFF;
            sum += value;
            if (previousFrame != null) {
                change += Math.abs(value - (previousFrame[i] & 0xFF));
            }
        }
        float meanChange = previousFrame == null ? 0f : (float) change / frame.length;
        previousFrame = frame;
        frame = null;
        addSample(frameTime, (double) sum / previousFrame.length, Math.min(1f, meanChange / FULL_EFFORT_CHANGE));
    }

    /**
     * Accelerometer input in g; used for the reading only while no video frames come.
     */
    public static synchronized void BGInputVibration(float x, float y, float z) {
        if (previousFrame != null) {
            return;
        }
        double magnitude = Math.sqrt(x * x + y * y + z * z);
        addSample(System.nanoTime() / 1e9, magnitude, (float) Math.min(1.0, Math.abs(magnitude - 1.0)));
    }

    private static void addSample(double time, double signal, float effort) {
        samples.addLast(new double[]{time, signal});
        while (!samples.isEmpty() && time - samples.peekFirst()[0] > WINDOW_SECONDS) {
            samples.removeFirst();
        }
        double mean = 0;
        for (double[] sample : samples) {
            mean += sample[1];
        }
        mean /= samples.size();
        int cycles = 0;
        Boolean above = null;
        for (double[] sample : samples) {
            boolean nowAbove = sample[1] > mean;
            if (above != null && nowAbove && !above) {
                cycles++;
            }
            above = nowAbove;
        }
        double span = time - samples.peekFirst()[0];
        reading.cadence = span > 0 ? (float) (cycles * 60.0 / span) : 0f;
        reading.effort = effort;
        reading.timestamp = time;
    }

    public static synchronized ExerciseReadingData BGGetExerciseReadingData() {
        ExerciseReadingData copy = new ExerciseReadingData();
        copy.timestamp = reading.timestamp;
        copy.cadence = reading.cadence;
        copy.effort = reading.effort;
        return copy;
    }

    /**
     * The feedback overlay is not drawn by this stand-in.
     */
    public static void BGStartFeedbackRender(int textureId) {
    }

    public static void BGRenderToTexture() {
    }
}
