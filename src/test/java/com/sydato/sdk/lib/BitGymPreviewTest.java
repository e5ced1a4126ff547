/*
 * Checks how setCamera picks the camera's preview size for a tracker size of 160 x 120. From the
 * sizes the camera offers, it takes the smallest even multiple of the tracker size. When no size
 * shares the aspect ratio, it falls back to the smallest size that covers the tracker size, and it
 * skips any smaller size that has the right ratio. The shadow camera's parameters are rewritten
 * before each call, so each case sees only its own list.
 */
package com.sydato.sdk.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitGymPreviewTest {
    @Test
    public void trackingPreviewTakesTheSmallestEvenMultipleOfTheTrackerSize() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BitGymPreview preview = new BitGymPreview(activity);
        Camera camera = Camera.open();
        offerSizes(camera, 1920, 1080, 640, 480, 320, 240, 176, 144);

        preview.setCamera(camera, 160, 120);

        Camera.Size chosen = camera.getParameters().getPreviewSize();
        // Both 320 x 240 (twice 160 x 120) and 640 x 480 (four times) qualify, and the smaller one
        // is kept. 176 x 144 covers the tracker size but is not 4:3.
        assertEquals(320, chosen.width);
        assertEquals(240, chosen.height);

        // Without a size of the tracker's aspect ratio, the smallest size that still covers it is used.
        offerSizes(camera, 1920, 1080, 176, 144, 1280, 720);
        preview.setCamera(camera, 160, 120);
        // 176 x 144 is the smallest offered size that is at least 160 x 120; 1280 x 720 and 1920 x
        // 1080 are both larger.
        assertEquals(176, camera.getParameters().getPreviewSize().width);

        // A size of the tracker's aspect ratio but below its size, listed first, is not kept.
        offerSizes(camera, 80, 60, 320, 240);
        preview.setCamera(camera, 160, 120);
        // 80 x 60 has the right ratio but is only half the tracker size, so the later 320 x 240
        // wins.
        assertEquals(320, camera.getParameters().getPreviewSize().width);
        camera.release();
    }

    private static void offerSizes(Camera camera, int... widthsAndHeights) {
        Camera.Parameters parameters = camera.getParameters();
        // initSupportedPreviewSizes starts a fresh list in the shadow, so sizes from an earlier
        // call don't remain; setParameters then gives the new list to the camera.
        shadowOf(parameters).initSupportedPreviewSizes();
        for (int i = 0; i < widthsAndHeights.length; i += 2) {
            shadowOf(parameters).addSupportedPreviewSize(widthsAndHeights[i], widthsAndHeights[i + 1]);
        }
        camera.setParameters(parameters);
    }
}
