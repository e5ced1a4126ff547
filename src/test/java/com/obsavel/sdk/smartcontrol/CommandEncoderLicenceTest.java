package com.obsavel.sdk.smartcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obsavel.sdk.exceptions.APIKeyException;
import com.obsavel.sdk.Authorizer;
import com.obsavel.sdk.KineticSDK;
import com.obsavel.sdk.LicenceServerStandIn;

import org.junit.Test;

public class CommandEncoderLicenceTest {
    @Test
    public void trainerCommandsStopOnceTheLicenceServerRefusesTheKey() throws Exception {
        try (LicenceServerStandIn server = new LicenceServerStandIn()) {
            Authorizer.serverUrl = server.url();
            assertEquals(KineticSDK.APIStatus.Unknown, KineticSDK.initialize("test-key"));

            String refusal = null;
            // The deadline is ten seconds counted in nanoseconds.
            long end = System.nanoTime() + 10_000_000_000L;
            while (refusal == null && System.nanoTime() < end) {
                try {
                    CommandEncoder.buildErgCommand(150);
                    Thread.sleep(20);
                } catch (APIKeyException e) {
                    refusal = e.getMessage();
                }
            }
            assertEquals("API Key Rejected", refusal);
            assertEquals("/authorize", server.requests().get(0).path);
            assertTrue(server.requests().get(0).body.contains("\"apiKey\":\"test-key\""));
        }
    }
}
