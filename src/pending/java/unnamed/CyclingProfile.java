package unnamed;

import android.content.Context;

public final class CyclingProfile extends ResistanceEquipment
{
    public CyclingProfile(final Context context, final String identifier)
    {
        context.getClass();
        identifier.getClass();
        super(context, identifier);

        // Assigned after the parent constructor, so they replace whatever it set.
        super.mWindResistance = 0.278F;
        super.mRollingResistance = 0.03F;
    }
}
