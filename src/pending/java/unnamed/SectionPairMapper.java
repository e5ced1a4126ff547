/*
 * Turns a list of sections into an overlay built from its first two entries: their picked sizes,
 * their elevations and the first one's slope.
 */
package unnamed;

import com.jalrilia.api.helper.Section;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SectionPairMapper implements Function1 {
    public final DeviceInfo3 deviceInfo;

    public SectionPairMapper(DeviceInfo3 deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        List<? extends Section> list = (List) obj;
        list.getClass();
        // The list needs at least two items or get throws; any later items are ignored.
        Section section = list.get(0);
        Section section2 = list.get(1);
        DeviceInfo3 deviceInfo3 = this.deviceInfo;
        return new FitSegmentOverlay(ListFactory.listOf(new Integer[]{DeviceInfo2.pickSectionSize(deviceInfo3, section), DeviceInfo2.pickSectionSize(deviceInfo3, section2)}), ListFactory.listOf(new Float[]{section.getElevation(), section2.getElevation()}), section.getSlope());
    }
}
