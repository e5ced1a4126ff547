/*
 * Click action for a device connect dialog. When both the entered name and address are non-blank,
 * it maps the onboarding machine type to an equipment type and finds a matching equipment id. It
 * then builds a found-device record, asks the connector to connect with the selected model and
 * types, and hides the dialog. Otherwise it launches a coroutine on the captured scope that
 * reports the failure through the emitter together with the source tag. All inputs come from
 * Compose MutableState holders, so each click sees their current values.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;
import com.jalrilia.equipment.EquipmentModel;
import com.jalrilia.equipment.EquipmentType;
import com.jalrilia.equipment.protocol.bitgym.BitgymFoundDevice;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class BitgymConnectAction implements Function0 {
    public final CoroutineScope $scope;
    public final DeviceConnector $connector;
    public final Context $context;
    public final MutableState $deviceName$delegate;
    public final MutableState $deviceAddress$delegate;
    public final FlowEmitter $onFailure;
    public final String $source;
    public final MutableState $equipment$delegate;
    public final MutableState $showBitgymDialog$delegate;

    public BitgymConnectAction(CoroutineScope scope,
                               DeviceConnector connector,
                               Context context,
                               MutableState deviceName,
                               MutableState deviceAddress,
                               FlowEmitter onFailure,
                               String source,
                               MutableState equipment,
                               MutableState showBitgymDialog) {
        this.$scope = scope;
        this.$connector = connector;
        this.$context = context;
        this.$deviceName$delegate = deviceName;
        this.$deviceAddress$delegate = deviceAddress;
        this.$onFailure = onFailure;
        this.$source = source;
        this.$equipment$delegate = equipment;
        this.$showBitgymDialog$delegate = showBitgymDialog;
    }

    @Override
    public final Object invoke() {
        MutableState deviceNameState = this.$deviceName$delegate;
        MutableState deviceAddressState;
        // isBlank treats empty and whitespace-only text as missing; the address state is read only
        // when the name is non-blank.
        if (!StringsKt.isBlank((String) deviceNameState.getValue())
                && !StringsKt.isBlank((String) (deviceAddressState = this.$deviceAddress$delegate).getValue())) {
            // The equipment state holds OnboardingSettings; machine type, model and equipment type
            // are each null-checked, so an incomplete selection throws NullPointerException
            // instead of connecting.
            BannerStatus machineType = ((OnboardingSettings) this.$equipment$delegate.getValue()).machineType;
            machineType.getClass();
            EquipmentModel model = ((OnboardingSettings) this.$equipment$delegate.getValue()).model;
            model.getClass();
            EquipmentType equipmentType = ((OnboardingSettings) this.$equipment$delegate.getValue()).equipmentType;
            equipmentType.getClass();
            String deviceName = (String) deviceNameState.getValue();
            String deviceAddress = (String) deviceAddressState.getValue();
            DeviceConnector connector = this.$connector;
            Context context = this.$context;
            deviceName.getClass();
            deviceAddress.getClass();
            // Machine types not listed in the switch keep TYPE_NONE.
            Equipment2.EquipmentType2 bitgymType = Equipment2.EquipmentType2.TYPE_NONE;
            switch (machineType) {
                case TREADMILL:
                    bitgymType = Equipment2.EquipmentType2.TYPE_TREADMILL;
                    break;
                case ELLIPTICAL:
                    bitgymType = Equipment2.EquipmentType2.TYPE_ELLIPTICAL;
                    break;
                case BIKE:
                    bitgymType = Equipment2.EquipmentType2.TYPE_BIKE;
                    break;
                case HOME_TRAINER:
                    bitgymType = Equipment2.EquipmentType2.TYPE_HOME_TRAINER;
                    break;
                case ROWING:
                    bitgymType = Equipment2.EquipmentType2.TYPE_ROWING_MACHINE;
            }

            Equipment2.BitgymEquipment[] bitgymEquipments = Equipment2.getBitgymEquipments();
            bitgymEquipments.getClass();
            // the last matching equipment wins; 31 when none matches
            int equipmentId = 31;
            for (Equipment2.BitgymEquipment bitgymEquipment : bitgymEquipments) {
                // Each entry is compared by reference to the mapped type, so TYPE_NONE finds a
                // match only if the table lists it.
                if (bitgymEquipment.equipmentType == bitgymType) {
                    equipmentId = bitgymEquipment.equipmentId;
                }
            }

            // requireNonNull throws if the resource lookup yields null; the string becomes the
            // device record's display name.
            String string = Objects.requireNonNull(context.getString(R.string.bitgym_name_equipment));
            BitgymFoundDevice device = new BitgymFoundDevice(string, equipmentId);
            connector.getClass();
            // The entered name goes into category and the address into serialNumber before the
            // record is handed to connect.
            device.category = deviceName;
            device.serialNumber = deviceAddress;
            // ConnectResultCallback receives the same connector and device record that are passed
            // to connect.
            connector.connect(context, device, model, equipmentType, machineType,
                    new ConnectResultCallback(connector, device));
            // The dialog is hidden after connect returns, whatever the callback reports later.
            this.$showBitgymDialog$delegate.setValue(false);
        } else {
            // The failure path leaves the dialog open and only reports through the emitter on the
            // captured scope.
            ConnectFailureTask task = new ConnectFailureTask(this.$onFailure, this.$source, null);
            CoroutineLauncher3.launch(this.$scope, null, null, task, 3);
        }

        return Unit.INSTANCE;
    }
}
