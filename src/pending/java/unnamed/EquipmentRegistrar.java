/*
 * Registers discovered equipment in several steps: it saves the type's level data to a private
 * file, stores a profile and a device record in the app database, and sends an analytics event. It
 * then marks the profile as current and starts a background coroutine before signalling the
 * caller. The file write and both inserts run on the calling thread; only the coroutine runs on
 * the IO dispatcher. The activity given at construction supplies both the file storage and the
 * database.
 */
package unnamed;

import android.util.Log;

import androidx.activity.ComponentActivity;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.jalrilia.api.helper.db.JalriliaDatabase;
import com.jalrilia.equipment.EquipmentDiscovery;
import com.jalrilia.equipment.EquipmentModel;
import com.jalrilia.equipment.EquipmentType;
import com.jalrilia.equipment.FoundDevice;

import java.io.FileOutputStream;
import java.io.IOException;
import kotlinx.coroutines.Dispatchers;

public final class EquipmentRegistrar {
    public EquipmentDiscovery discovery;
    public int[] values;

    public ComponentActivity activity;

    public EquipmentRegistrar(ComponentActivity componentActivity) {
        ConfigStore.getInstance();
        this.activity = componentActivity;
    }

    public final void registerDevice(FoundDevice foundDevice, EquipmentModel equipmentModel, EquipmentType equipmentType, EquipmentSetup.Category category, RegistrationCallback callback, BaseContext baseContext) {
        int modelId = equipmentModel.getId();
        int typeId = equipmentType.getId();
        int deviceType = foundDevice.deviceType;
        ComponentActivity componentActivity = this.activity;
        String json = equipmentType.toLevelsJson().toString();
        try {
            // Mode 0 opens the file privately and replaces earlier content, so registering type id
            // 7 again overwrites equipment_level_7.
            FileOutputStream fileOutputStream = componentActivity.openFileOutput(String.format("equipment_level_%1s", typeId), 0);
            if (json != null) {
                try {
                    fileOutputStream.write(json.getBytes());
                } catch (Throwable error) {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                    }
                    throw error;
                }
            }
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        } catch (IOException e) {
            // A failed level file is only logged, and registration carries on to the database
            // steps.
            Log.e("EquipmentRegistrar", "Could not write equipment level file", e);
        }
        EquipmentProfile profile = new EquipmentProfile();
        profile.name = String.format("%1$s - %2$s", foundDevice.name, equipmentType.getName());
        profile.modelId = modelId;
        profile.modelName = equipmentModel.getName();
        profile.typeId = typeId;
        profile.typeName = equipmentType.getName();
        profile.features = FeatureCodec.encode(foundDevice.features);
        // The row id returned here links the device record to this profile and becomes the
        // profile's id further down.
        long profileId = JalriliaDatabase.getInstance(componentActivity).getActivityDao().insert(profile);
        BillingProduct billingProduct = BillingProduct.SUBSCRIPTION;
        baseContext.getClass();
        // Which event token is sent depends only on the app flavor.
        if (baseContext.flavor == AppFlavor.TUNTURI_MOBILE) {
            Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN_1"));
        } else {
            Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN_2"));
        }
        profile.id = profileId;
        EquipmentRecord equipmentRecord = new EquipmentRecord();
        equipmentRecord.name = foundDevice.name;
        equipmentRecord.address = foundDevice.address;
        equipmentRecord.deviceType = deviceType;
        equipmentRecord.identifier = foundDevice.identifier;
        equipmentRecord.profileId = profileId;
        equipmentRecord.active = true;
        equipmentRecord.tag = equipmentType.getTag();
        // Ordinals 1 to 5 set a type name and a group code: home trainer and bike share 1,
        // treadmill and elliptical share 2, and rowing is 3; any other ordinal leaves both fields
        // unassigned.
        switch (category.ordinal()) {
            case 1:
                equipmentRecord.typeName = "TYPE_HOME_TRAINER";
                equipmentRecord.category = 1;
                break;
            case 2:
                equipmentRecord.typeName = "TYPE_BIKE";
                equipmentRecord.category = 1;
                break;
            case 3:
                equipmentRecord.typeName = "TYPE_TREADMILL";
                equipmentRecord.category = 2;
                break;
            case 4:
                equipmentRecord.typeName = "TYPE_ELLIPTICAL";
                equipmentRecord.category = 2;
                break;
            case 5:
                equipmentRecord.typeName = "TYPE_ROWING_MACHINE";
                equipmentRecord.category = 3;
                break;
        }
        JalriliaDatabase.getInstance(componentActivity).getRemoteDeviceDao().insert(equipmentRecord);
        EquipmentDiscoveryHelperViewModel equipmentDiscoveryHelperViewModel = callback.viewModel;
        // profile.id was assigned from the insert result above, so it is not null when unboxed
        // here.
        equipmentDiscoveryHelperViewModel.analytics.setCurrentProfile(equipmentDiscoveryHelperViewModel.preferences, profile.id.longValue());
        TaskDispatcher ioDispatcher = AppDispatchers.primary;
        // The coroutine receives the view model, record, profile and found device, but the caller
        // is notified on the next line without waiting for it to finish.
        CoroutineLauncher3.launch(CoroutineScopes.toCoroutineScope(Dispatchers.getIO()), null, null, new EquipmentRegisterCoroutine(equipmentDiscoveryHelperViewModel, equipmentRecord, profile, foundDevice, null), 3);
        callback.onRegistered.invoke();
    }

    public EquipmentRegistrar() {
    }
}
