/*
 * Builds track info for every video format in one group and marks each as suitable for the
 * viewport or not. The viewport size comes from the given point, or from the parameters when the
 * point is null. A first pass finds the smallest pixel count among formats that nearly fill the
 * viewport-fitted size. A second pass builds a VideoTrackInfo per format and flags those whose
 * pixel count does not exceed that minimum.
 */
package unnamed;

import android.graphics.Point;

public final class VideoTrackSelector implements MediaTrackSelector.TrackInfo.Factory {
    public final MediaTrackSelector.Parameters parameters;
    public final String label;
    public final int[] rendererSupports;
    public final Point viewportSize;

    public VideoTrackSelector(MediaTrackSelector.Parameters parameters, String label, int[] rendererSupports, Point viewportSize) {
        this.parameters = parameters;
        this.label = label;
        this.rendererSupports = rendererSupports;
        this.viewportSize = viewportSize;
    }

    @Override
    public final ImmutableItemList create(int rendererIndex, MediaTrackGroup trackGroup, int[] formatSupports) {
        // The support flags for this renderer are looked up by index, so an index outside the
        // array throws.
        int rendererSupport = this.rendererSupports[rendererIndex];
        MediaTrackSelector.Parameters parameters = this.parameters;
        Point point = this.viewportSize;
        int viewportWidth = point != null ? point.x : parameters.viewportWidth;
        int viewportHeight = point != null ? point.y : parameters.viewportHeight;
        boolean orientationMayChange = parameters.viewportOrientationMayChange;
        // Smallest pixel count among the formats that still fill the viewport.
        int maxPixelCount = Integer.MAX_VALUE;
        // If either viewport side is Integer.MAX_VALUE, the pass is skipped and every track later
        // counts as suitable.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            for (int i = 0; i < trackGroup.length; i++) {
                androidx.media3.common.a format = trackGroup.formats[i];
                int width = format.u;
                int height = format.v;
                if (width > 0 && height > 0) {
                    int maxWidth;
                    int maxHeight;
                    // When orientation may change and the format's width-greater-than-height
                    // relation differs from the viewport's, the box is rotated by swapping its
                    // sides.
                    if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                        maxWidth = viewportHeight;
                        maxHeight = viewportWidth;
                    } else {
                        maxWidth = viewportWidth;
                        maxHeight = viewportHeight;
                    }
                    int scaledWidth = width * maxHeight;
                    int scaledHeight = height * maxWidth;
                    // Fits the format's aspect ratio into the box, rounding up. For 1920x1080 in a
                    // 1280x720 box: 1920*720 = 1382400 >= 1080*1280 = 1382400, so the fitted size
                    // is 1280 x ceil(1382400/1920) = 1280x720.
                    Point maxSize = scaledWidth >= scaledHeight ? new Point(maxWidth, Constants.ceilDivide(scaledHeight, width)) : new Point(Constants.ceilDivide(scaledWidth, height), maxHeight);
                    int formatWidth = format.u;
                    int pixelCount = formatWidth * height;
                    // A format qualifies when both sides reach 98 percent of the fitted size,
                    // truncated. For a 1280x720 fit that means at least 1254x705, and the smallest
                    // qualifying pixel count is kept.
                    if (formatWidth >= ((int) (maxSize.x * 0.98f)) && height >= ((int) (maxSize.y * 0.98f)) && pixelCount < maxPixelCount) {
                        maxPixelCount = pixelCount;
                    }
                }
            }
        }
        ImmutableList3.Builder builder = new ImmutableList3.Builder<>();
        for (int i = 0; i < trackGroup.length; i++) {
            androidx.media3.common.a format = trackGroup.formats[i];
            int width = format.u;
            int height;
            int pixelCount;
            // A side of -1 gives a pixel count of -1, which is never suitable once a limit has
            // been found.
            if (width != -1 && (height = format.v) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            // If no format reached the threshold, maxPixelCount is still Integer.MAX_VALUE and
            // every track is suitable, even one with size -1.
            boolean suitableForViewport = maxPixelCount == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixelCount;
            builder.add(new MediaTrackSelector.VideoTrackInfo(rendererIndex, trackGroup, i, parameters, formatSupports[i], this.label, rendererSupport, suitableForViewport));
        }
        return builder.build();
    }
}
