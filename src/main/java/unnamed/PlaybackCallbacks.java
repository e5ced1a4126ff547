/*
 * Listener for playback state changes (end, pause, resume, stop, mute) and for records being
 * added, deleted, exported, removed, selected, shared or updated. onError takes a
 * ProfileStatistic, and the record events take an EquipmentRecord.
 */
package unnamed;

public interface PlaybackCallbacks {
    void onEnd();

    void onError(ProfileStatistic eventEquipmentRecord);

    void onMuteChanged(boolean muted);

    void onPause();

    void onRecordAdded(EquipmentRecord equipmentRecord);

    void onRecordDeleted(EquipmentRecord equipmentRecord);

    void onRecordExported(EquipmentRecord equipmentRecord);

    void onRecordRemoved(EquipmentRecord equipmentRecord);

    void onRecordSelected(EquipmentRecord equipmentRecord);

    void onRecordShared(EquipmentRecord equipmentRecord);

    void onRecordUpdated(EquipmentRecord equipmentRecord);

    void onResume();

    void onStop();
}
