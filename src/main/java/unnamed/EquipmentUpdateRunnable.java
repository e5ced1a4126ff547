/*
 * Runnable that calls updateEquipment on the BleCyclingEquipment given at construction, each time
 * it is run.
 */
package unnamed;

public final class EquipmentUpdateRunnable implements Runnable
{
    public final BleCyclingEquipment equipment;

    public EquipmentUpdateRunnable(BleCyclingEquipment equipment)
    {
        this.equipment = equipment;
    }

    @Override
    public final void run()
    {
        this.equipment.updateEquipment();
    }

}
