/*
 * Returns a section's position in DISCOVERY mode and its distance in every other mode, cast to
 * int.
 */
package unnamed;

import com.jalrilia.api.helper.Section;

public final class SectionSizes {
    public static final int sectionSize(final SectionMode mode, final Section section) {
        return (int) (mode == SectionMode.DISCOVERY ? section.getPosition() : section.getDistance());
    }
}
