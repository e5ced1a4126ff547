/*
 * Checks the component that the retained component manager builds for an activity. It must cast to
 * the app's SessionComponent, be the same instance after the activity is recreated, and run its
 * on-cleared listeners once the activity is destroyed for good.
 */
package dagger.hilt.android.internal.managers;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.SessionComponent;

/**
 * In this package because Hilt's retained component manager, which every Hilt activity builds its
 * components through, is package-private.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityRetainedComponentTest {
    @Test
    public void theAppsRetainedComponentOutlivesARecreationAndIsClearedWhenTheActivityFinishes() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        SessionComponent component = (SessionComponent) new ActivityRetainedComponentManager(controller.get()).generatedComponent();
        // The listener lambda needs an effectively final holder to record that it ran.
        AtomicBoolean cleared = new AtomicBoolean();
        component.getActivityRetainedLifecycle().addOnClearedListener(() -> cleared.set(true));

        controller.recreate();
        // A new manager on the recreated activity instance must find the existing component rather
        // than build a new one.
        assertSame(component, new ActivityRetainedComponentManager(controller.get()).generatedComponent());

        // Destroying without recreating ends the retained scope, which runs the listener added
        // above.
        controller.pause().stop().destroy();
        assertTrue(cleared.get());
    }
}
