package unnamed;

import com.jalrilia.equipment.Equipment2;

/**
 * What the equipment manager hands the type resolver of model 6 (EquipmentTypeResolver) to hear
 * about: the equipment the resolver built once the machine told its type.
 */
public interface EquipmentTypeResolverListener {

    /**
     * The resolver built the equipment for the machine's type, on the connection already open.
     *
     * @param equipment the bike, elliptical or treadmill built
     * @param typeCode its model id (7, 8 or 9)
     */
    void onEquipmentGetType(Equipment2 equipment, int typeCode);
}
