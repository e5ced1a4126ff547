/*
 * Registers one piece of serial-port training equipment in the app's database and current state.
 * Two flavors hand the setup to TftScanner or TftDetector when a context exists and add nothing
 * here. The constructor otherwise picks an equipment id from the app flavor, and for most flavors
 * also from the machine type. addTftEquipment turns that id into a profile row and a linked device
 * record through three lookup tables, inserting the profile first because the record needs its row
 * id. It then stores that id in preferences and in EquipmentManager, and only after that tells
 * controller and listener.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalrilia.api.helper.db.JalriliaDatabase;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;

public final class TftEquipmentSetup {
    /**
     * Given the saved EquipmentManager after each equipment is added.
     */
    public final EquipmentConnectionState controller;
    /**
     * Receives the sport looked up after each equipment is added.
     */
    public final ApplicationStateHandler listener;

    public TftEquipmentSetup(AppFlavor appFlavor, String machineType, Context context, EquipmentConnectionState equipmentConnectionState, ApplicationStateHandler appStateHandler) {
        // Fails fast with NullPointerException on a null flavor, connection state or state
        // handler; context and machineType may be null.
        appFlavor.getClass();
        equipmentConnectionState.getClass();
        appStateHandler.getClass();
        this.controller = equipmentConnectionState;
        this.listener = appStateHandler;
        // A null machine type becomes "", which matches no name below and so takes each table's
        // last branch.
        if (machineType == null) {
            machineType = "";
        }

        // Flavors are matched by ordinal first. Ordinals 3 and 6 start TftScanner or TftDetector
        // with this setup, or do nothing if context is null, and return without adding equipment.
        // Ordinals 7, 8, 9 and 11 add a fixed id and return. Every other flavor falls through to
        // the machine-type tables below.
        switch (appFlavor.ordinal()) {
            case 3:
                if (context != null) {
                    new TftScanner(context, this);
                }

                return;
            case 6:
                if (context != null) {
                    new TftDetector(context, this);
                }

                return;
            case 7: {
                // Flags 6 include the value 2, so addEquipment swaps the null name for "" and the
                // null check in addTftEquipment passes.
                addEquipment(this, 146, null, 6);
                Unit unit = Unit.INSTANCE;
                return;
            }
            case 8: {
                addEquipment(this, 132, null, 6);
                Unit unit = Unit.INSTANCE;
                return;
            }
            case 9: {
                addEquipment(this, 141, null, 6);
                Unit unit = Unit.INSTANCE;
                return;
            }
            case 11: {
                addEquipment(this, 155, null, 6);
                Unit unit = Unit.INSTANCE;
                return;
            }
        }

        // The equipment id depends on the flavor and on the console's machine type
        int equipmentId;
        // Reached only by flavors the ordinal switch did not return for.
        switch (appFlavor) {
            case PARTNER_CONSOLE: {
                BannerStatus.Companion companion = BannerStatus.Companion;
                // exerciseBike and homeTrainer share an id, and an unknown type falls to the last
                // branch; e.g. "rowingMachine" gives 145 here.
                if (machineType.equals("exerciseBike") || machineType.equals("homeTrainer")) {
                    equipmentId = 144;
                } else if (machineType.equals("treadmill")) {
                    equipmentId = 135;
                } else if (machineType.equals("elliptical")) {
                    equipmentId = 143;
                } else if (machineType.equals("rowingMachine")) {
                    equipmentId = 145;
                } else {
                    equipmentId = 135;
                }
                break;
            }
            case GENERIC_CONSOLE: {
                BannerStatus.Companion companion = BannerStatus.Companion;
                // Same type mapping with this flavor's ids; an unknown type gives 100 here rather
                // than 135.
                if (machineType.equals("exerciseBike") || machineType.equals("homeTrainer")) {
                    equipmentId = 153;
                } else if (machineType.equals("treadmill")) {
                    equipmentId = 151;
                } else if (machineType.equals("elliptical")) {
                    equipmentId = 152;
                } else if (machineType.equals("rowingMachine")) {
                    equipmentId = 154;
                } else {
                    equipmentId = 100;
                }
                break;
            }
            default: {
                BannerStatus.Companion companion = BannerStatus.Companion;
                // e.g. "treadmill" gives 133, while an unknown type gives 100, the same id as a
                // bike.
                if (machineType.equals("exerciseBike") || machineType.equals("homeTrainer")) {
                    equipmentId = 100;
                } else if (machineType.equals("treadmill")) {
                    equipmentId = 133;
                } else if (machineType.equals("elliptical")) {
                    equipmentId = 101;
                } else if (machineType.equals("rowingMachine")) {
                    equipmentId = 113;
                } else {
                    equipmentId = 100;
                }
                break;
            }
        }

        // Passes flags 6 like the fixed cases, so the stored names come from the tables and not
        // from the caller.
        addEquipment(this, equipmentId, null, 6);
        Unit unit = Unit.INSTANCE;
    }


    // Bit 2 of the flags means no name was given
    public static void addEquipment(TftEquipmentSetup setup, int equipmentId, String name, int flags) {
        // deviceCode is always 0 on this path, so id 131, which takes its profile code from
        // deviceCode, would store 0.
        setup.addTftEquipment(equipmentId, 0, (flags & 2) != 0 ? "" : name);
    }

    public final void addTftEquipment(int equipmentId, int deviceCode, String name) {
        // A null name throws NullPointerException here, before anything is logged or written.
        name.getClass();
        AppLogger.INSTANCE.log(BatchInfoSupplier.concatWithInt(equipmentId, "addTFTEquipment: "));
        EquipmentManager equipmentManager = EquipmentManager.getInstance();
        // load runs before context is read here and before save later writes the manager back.
        equipmentManager.load();
        Context context = equipmentManager.context;
        equipmentManager.mode = equipmentManager.mode;
        DeviceRepository2 profileDao = JalriliaDatabase.getInstance(context).getActivityDao();
        // Runs before the insert, so it acts only on profiles that existed before this one.
        profileDao.resetAll();
        JalriliaProfile jalriliaProfile = new JalriliaProfile();
        // The new profile starts unselected, with status 1 and a blank brand, model and serial.
        jalriliaProfile.status = 1;
        jalriliaProfile.selected = false;
        jalriliaProfile.brand = "";
        jalriliaProfile.model = "";
        jalriliaProfile.serial = "";

        String profileName;
        int profileCode;
        // Maps the id to a profile name and code. Ids 130, 131, 142, 147, 148 and 149 keep the
        // caller's name, which is "" when it came through addEquipment with flags 6. Any other id
        // not listed gets "Equipment" with code 1281; e.g. 146 gives "Augletics Rowing" with 3483.
        switch (equipmentId) {
            case 100:
                profileName = "Bike";
                profileCode = 1282;
                break;
            case 101:
                profileName = "Elliptical";
                profileCode = 1281;
                break;
            case 113:
                profileName = "Rowing";
                profileCode = 3089;
                break;
            case 135:
                profileName = "Treadmill";
                profileCode = 2485;
                break;
            case 130:
                profileName = name;
                profileCode = 2307;
                break;
            case 131:
                profileName = name;
                profileCode = deviceCode;
                break;
            case 132:
                profileName = "Hammer Treadmill";
                profileCode = 2364;
                break;
            case 133:
                profileName = "Treadmill";
                profileCode = 1281;
                break;
            case 141:
                profileName = "Treadmill";
                profileCode = 3384;
                break;
            case 142:
                profileName = name;
                profileCode = 3403;
                break;
            case 143:
                profileName = "Elliptical";
                profileCode = 4227;
                break;
            case 144:
                profileName = "Bike";
                profileCode = 4225;
                break;
            case 145:
                profileName = "Rowing";
                profileCode = 4226;
                break;
            case 146:
                profileName = "Augletics Rowing";
                profileCode = 3483;
                break;
            case 147:
                profileName = name;
                profileCode = 4151;
                break;
            case 148:
                profileName = name;
                profileCode = 4152;
                break;
            case 149:
                profileName = name;
                profileCode = 4153;
                break;
            case 151:
                profileName = "Treadmill";
                profileCode = 1281;
                break;
            case 152:
                profileName = "Elliptical";
                profileCode = 1281;
                break;
            case 153:
                profileName = "Bike";
                profileCode = 1282;
                break;
            case 154:
                profileName = "Rowing";
                profileCode = 1281;
                break;
            case 155:
                profileName = "Treadmill";
                profileCode = 1281;
                break;
            case 156:
                profileName = "Elliptical";
                profileCode = 1281;
                break;
            case 157:
                profileName = "Bike";
                profileCode = 1282;
                break;
            case 158:
                profileName = "Rowing";
                profileCode = 1281;
                break;
            default:
                profileName = "Equipment";
                profileCode = 1281;
                break;
        }

        // Source is 4 for every profile added here.
        jalriliaProfile.name = profileName;
        jalriliaProfile.deviceCode = profileCode;
        jalriliaProfile.source = 4;
        // The row id returned by insert links the profile to the record below and becomes the
        // current profile id.
        long profileId = profileDao.insert(jalriliaProfile);
        jalriliaProfile.id = profileId;
        EquipmentRecord record = new EquipmentRecord();

        String recordName;
        int sportType;
        // Maps the id to a record name and sport type, with the same ids as the profile table but
        // not always the same names. For example, 141 gives the profile "Treadmill" but the record
        // "Embedded Treadmill" with sport type 2. Any other id gets "TFT Rowing" and 3, unlike the
        // profile default "Equipment".
        switch (equipmentId) {
            case 100:
                recordName = "Bike";
                sportType = 1;
                break;
            case 101:
                recordName = "Elliptical";
                sportType = 2;
                break;
            case 113:
                recordName = "Rowing";
                sportType = 3;
                break;
            case 135:
                recordName = "Treadmill";
                sportType = 2;
                break;
            case 130:
                recordName = name;
                sportType = 2;
                break;
            case 131:
                recordName = name;
                sportType = 1;
                break;
            case 132:
                recordName = "Hammer Embedded Treadmill";
                sportType = 2;
                break;
            case 133:
                recordName = "Treadmill";
                sportType = 2;
                break;
            case 141:
                recordName = "Embedded Treadmill";
                sportType = 2;
                break;
            case 142:
                recordName = name;
                sportType = 2;
                break;
            case 143:
                recordName = "Elliptical";
                sportType = 2;
                break;
            case 144:
                recordName = "Bike";
                sportType = 1;
                break;
            case 145:
                recordName = "Rowing";
                sportType = 3;
                break;
            case 146:
                recordName = "Augletics Rowing";
                sportType = 3;
                break;
            case 147:
                recordName = name;
                sportType = 2;
                break;
            case 148:
                recordName = name;
                sportType = 2;
                break;
            case 149:
                recordName = name;
                sportType = 1;
                break;
            case 151:
                recordName = "Treadmill";
                sportType = 2;
                break;
            case 152:
                recordName = "Elliptical";
                sportType = 2;
                break;
            case 153:
                recordName = "Bike";
                sportType = 1;
                break;
            case 154:
                recordName = "Rowing";
                sportType = 3;
                break;
            case 155:
                recordName = "Treadmill";
                sportType = 2;
                break;
            case 156:
                recordName = "Elliptical";
                sportType = 2;
                break;
            case 157:
                recordName = "Bike";
                sportType = 1;
                break;
            case 158:
                recordName = "Rowing";
                sportType = 3;
                break;
            default:
                recordName = "TFT Rowing";
                sportType = 3;
                break;
        }

        record.name = recordName;
        record.sportType = sportType;
        // Every record added here uses the same connection label and an empty address, and points
        // back to the new profile.
        record.connection = "Serial port";
        record.equipmentId = equipmentId;
        record.address = "";
        record.profileId = profileId;
        record.enabled = true;


        String deviceType;
        // Groups the ids into four device types; an id in none of the groups, such as 99, gets an
        // empty type.
        switch (equipmentId) {
            case 100:
            case 131:
            case 144:
            case 149:
            case 153:
            case 157:
                deviceType = "TYPE_BIKE";
                break;
            case 101:
            case 142:
            case 143:
            case 148:
            case 152:
            case 156:
                deviceType = "TYPE_ELLIPTICAL";
                break;
            case 113:
            case 145:
            case 146:
            case 154:
            case 158:
                deviceType = "TYPE_ROWING_MACHINE";
                break;
            case 130:
            case 132:
            case 133:
            case 135:
            case 141:
            case 147:
            case 151:
            case 155:
                deviceType = "TYPE_TREADMILL";
                break;
            default:
                deviceType = "";
                break;
        }

        record.deviceType = deviceType;
        // Inserted only after profileId has been set on the record.
        JalriliaDatabase.getInstance(context).getRemoteDeviceDao().insert(record);

        // apply stores the value in memory at once and writes it to disk in the background, so
        // this call does not wait for the write.
        SharedPreferences.Editor edit = AppPreferences.getPreferences(context).edit();
        edit.putLong("currentProfileId", profileId);
        edit.apply();

        // Set and saved before controller.updateFromEquipment gets the manager, so the controller
        // is given the new profile id.
        equipmentManager.currentProfileId = profileId;
        equipmentManager.save();
        controller.updateFromEquipment(equipmentManager);

        JalriliaSport.Companion companion = JalriliaSport.Companion;
        // The sport is looked up from the manager's sport key after the save and handed to
        // listener.
        String sportKey = equipmentManager.getSportKey();
        companion.getClass();
        JalriliaSport sport = JalriliaSport.Companion.fromApiName(sportKey);
        listener.setSport(sport);
    }
}
