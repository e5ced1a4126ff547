/*
 * Contract for working with media3 scheduler Requirements: cancelling, filtering a requirement
 * set, and testing whether it is met.
 */
package unnamed;

import androidx.media3.exoplayer.scheduler.Requirements;

public interface RequirementsChecker {

    public void cancel();
    public Requirements filterRequirements(Requirements requirements);
    public boolean isRequirementMet(Requirements requirements, String str);
}
