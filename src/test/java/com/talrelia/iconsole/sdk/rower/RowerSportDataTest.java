/*
 * Checks that RowerSportData written to a Parcel and read back through its CREATOR keeps its
 * fields, comparing the two objects through toString.
 */
package com.talrelia.iconsole.sdk.rower;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RowerSportDataTest {
    @Test
    public void rowerDataCrossesAParcelFieldForField() {
        RowerSportData data = new RowerSportData();
        // 5,000,000,000 exceeds Integer.MAX_VALUE, so a round trip that kept only 32 bits would
        // change this value.
        data.time = 5_000_000_000L;
        data.spm = 28;
        data.stork = 310;
        data.watt = 180;
        data.distance = 2000;
        data.cal = 95;
        data.timePer500m = 6_000_000_000L;
        data.heartRate = 150;

        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data; it must be rewound to 0 or
        // createFromParcel would read past what was written.
        parcel.setDataPosition(0);
        RowerSportData read = RowerSportData.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(data.toString(), read.toString());
    }
}
