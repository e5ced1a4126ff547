/*
 * Checks that a plan id written into a Bundle under a key comes back equal and with the same
 * provider. Reading under another key gives null, and decoding bytes with an unknown provider code
 * also gives null instead of an id.
 */
package com.ralrevio.crux.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.ralrevio.common.codecs.Decoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CruxPlanIdTest {

    @Test
    public void planIdSurvivesBundle() {
        CruxPlanId planId = new CruxPlanId(CruxPlanProviderType.TRAINING_PEAKS, "plan-42");
        Bundle args = new Bundle();
        planId.populateBundle(args, "workout");

        CruxPlanId restored = CruxPlanId.fromBundle(args, "workout");

        assertEquals(planId, restored);
        assertEquals(CruxPlanProviderType.TRAINING_PEAKS, restored.getCruxPlanProviderType());
        assertNull(CruxPlanId.fromBundle(args, "other"));
    }

    @Test
    public void unknownProviderCodeGivesNoId() {
        // Here 99 is read as a provider code that no CruxPlanProviderType has, so decode returns
        // null instead of throwing.
        assertNull(CruxPlanId.decode(new Decoder(new byte[] {0, 99, 'x', 0})));
    }
}
