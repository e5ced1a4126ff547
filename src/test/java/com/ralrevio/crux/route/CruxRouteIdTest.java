/*
 * Checks three ways a route id is carried. It is parsed from a stored file's path, where the
 * parent folder names the provider and the file name is the provider id. It is written into and
 * read back from an Intent extra, and it is encoded to bytes and decoded. Each way must give an id
 * equal to the first. A folder name that matches no provider, bytes in an unknown format, or an
 * Intent without the extra must each give null.
 */
package com.ralrevio.crux.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.ralrevio.common.codecs.Decoder;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CruxRouteIdTest {

    @Test
    public void routeFileIdTravelsThroughIntentAndBinaryForm() {
        // A stored route lives in <provider key>/<provider id>.
        CruxRouteId fromFile = CruxRouteId.fromFile(new File("/routes/KOMOOT/98765"));
        assertEquals(new CruxRouteId(CruxRouteProviderType.KOMOOT, "98765"), fromFile);

        Intent intent = new Intent();
        fromFile.populateIntent(intent, "route");
        CruxRouteId fromIntent = CruxRouteId.fromIntent(intent, "route");
        assertEquals(fromFile, fromIntent);

        // The bytes from encode must decode to the same provider and provider id, which the
        // getters below check one by one.
        CruxRouteId decoded = CruxRouteId.decode(new Decoder(fromIntent.encode()));
        assertEquals(fromFile, decoded);
        assertEquals(CruxRouteProviderType.KOMOOT, decoded.getCruxRouteProviderType());
        assertEquals("98765", decoded.getProviderId());
    }

    @Test
    public void unknownProviderFolderOrFormatGivesNoId() {
        // Folder names are matched case-sensitively, so the lower-case komoot does not match
        // KOMOOT.
        assertNull(CruxRouteId.fromFile(new File("/routes/komoot/98765")));
        assertNull(CruxRouteId.decode(new Decoder(new byte[] {1, 8, 0, '1', 0})));
        assertNull(CruxRouteId.fromIntent(new Intent(), "route"));
    }
}
