package unnamed;

import android.content.SharedPreferences;

public final class CurrentProfileProvider {
    public final SharedPreferences preferences;
    public final DeviceRepository2 profileStore;
    public final EquipmentDao profileRepository;

    public CurrentProfileProvider(SharedPreferences preferences, DeviceRepository2 profileStore, EquipmentDao profileRepository) {
        this.preferences = preferences;
        this.profileStore = profileStore;
        this.profileRepository = profileRepository;
    }

    public final EquipmentRecord getCurrentProfile() {
        // -1 is used when no id was ever stored; what findById returns for it depends on
        // EquipmentDao.
        long id = preferences.getLong("currentProfileId", -1);
        return profileRepository.findById(id);
    }

    /** The current profile's equipment, as getCurrentProfile gives it (the Show all loader's name). */
    public final EquipmentRecord currentProfile() {
        return getCurrentProfile();
    }
}
