/*
 * Sets cycling wind and rolling resistance coefficients after the FtmsEquipment constructor runs;
 * the getClass calls make null arguments throw NullPointerException.
 */
package unnamed;

import android.content.Context;

public final class CyclingProfile extends FtmsEquipment
{
    public CyclingProfile(final Context context, final String identifier)
    {
        super(context, identifier);
        context.getClass();
        identifier.getClass();

        super.mWindResistance = 0.278F;
        super.mRollingResistance = 0.03F;
    }
}
