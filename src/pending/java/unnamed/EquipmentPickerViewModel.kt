/*
 * Backs an equipment picker. setMachine reads the user context and derives the allowed equipment
 * codes for the chosen machine type. It then collects either a training's equipment or a filtered
 * equipment list from the repository into two state flows, which are reset to Loading first and
 * then receive the same states and errors. groupEquipmentByInitial reads userContext, so it must
 * run only after setMachine has set it, and it also stores the camera entry aside.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.equipment.Equipment2
import com.jalrilia.equipment.EquipmentModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class EquipmentPickerViewModel(
    environment: AppEnvironment,
    dispatchers: CoroutineDispatchers,
    private val sensorRepository: SensorRepository
) : BaseViewModel(environment, dispatchers) {

    lateinit var dependencyHolder: DependencyHolder<InjectedDependency>
    /**
     * Assigned inside setMachine's coroutine after userState first emits; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var userContext: UserContext
    /**
     * Category name sent as categoryNames; null when the machine type is null or unmapped.
     */
    var machineTypeName: String? = null
    /**
     * Allowed equipment codes from setMachine; stays null instead of an empty list when no type
     * passes.
     */
    var deviceTypes: ArrayList<String>? = null
    /**
     * Copy of the last camera entry found by groupEquipmentByInitial; it is not cleared when a
     * later list has none.
     */
    var cameraEquipment: EquipmentModel? = null

    private val _loading = MutableStateFlow<AsyncState<List<EquipmentModel>>>(AsyncState.Loading)
    val loading = _loading.asStateFlow()

    /**
     * setMachine writes every state to this flow and to loading alike.
     */
    private val _loadingEquipmentByMachineType = MutableStateFlow<AsyncState<List<EquipmentModel>>>(AsyncState.Loading)
    val loadingEquipmentByMachineType = _loadingEquipmentByMachineType.asStateFlow()

    private val _isBusy = MutableStateFlow(false)
    val isBusy = _isBusy.asStateFlow()

    fun setFilterText(value: String) {
        viewModelScope.launch {
            sensorRepository.setFilterText(value)
        }
    }

    /**
     * Each call launches a new coroutine, and collect suspends until the repository flow ends, so
     * that coroutine keeps updating both flows for as long as the flow emits.
     */
    fun setMachine(machineType: MachineType2?, trainingId: Int?) {
        DebugLog.log("The machine type is $machineType with model id = $trainingId")
        viewModelScope.launch {
            _loading.value = AsyncState.Loading
            _loadingEquipmentByMachineType.value = AsyncState.Loading
            userContext = userState.first().userContext
            val selectedtMachine = when (machineType) {
                MachineType2.HOME_TRAINER -> "homeTrainer"
                MachineType2.EXERCISE_BIKE -> "exerciseBike"
                MachineType2.TREADMILL -> "treadmill"
                MachineType2.ELLIPTICAL -> "elliptical"
                MachineType2.ROWING_MACHINE -> "rowingMachine"
                else -> null
            }
            machineTypeName = selectedtMachine
            val config = ConfigStore.getInstance()
            val enabledEquipmentIds = config.equipmentIds
            // sorted in place so that the binary search below works
            enabledEquipmentIds.sort()
            arrayListOf<String>().also { codeDeviceList
                -> Equipment2.EquipmentType2.entries.forEach {
                    // With showVr set to trainer, training or fitness, bikeSpeedCadence is left
                    // out; return@forEach skips only this entry, like continue.
                    if ((config.showVr == "trainer" ||
                        config.showVr == "training" ||
                        config.showVr == "fitness") && it.code == "bikeSpeedCadence") {
                        return@forEach
                    }

                    // antPlusBikeSpeedCadence is never offered; a non-negative binarySearch result
                    // means the id is among the enabled ids.
                    if (it.code != "antPlusBikeSpeedCadence" && enabledEquipmentIds.binarySearch(it.id) >= 0) {
                        // A null machine type accepts every kind; home trainer and exercise bike
                        // share the trainer and bike kinds.
                        val isEquiptmentByType = when (machineType) {
                            null -> true
                            MachineType2.HOME_TRAINER, MachineType2.EXERCISE_BIKE -> {
                                it.type == Equipment2.DeviceKind.TYPE_HOME_TRAINER ||
                                it.type == Equipment2.DeviceKind.TYPE_BIKE
                            }
                            MachineType2.TREADMILL -> {
                                it.type == Equipment2.DeviceKind.TYPE_TREADMILL ||
                                it.type == Equipment2.DeviceKind.TYPE_STRIDE
                            }
                            MachineType2.ELLIPTICAL -> {
                                it.type == Equipment2.DeviceKind.TYPE_ELLIPTICAL
                            }
                            MachineType2.ROWING_MACHINE -> {
                                it.type == Equipment2.DeviceKind.TYPE_ROWING_MACHINE
                            }
                            else -> { false }
                        }
                    // these equipment ids are only offered to privileged users
                    val isSpecialEquipmentByType =  when (it.id) {
                        107, 105 -> {
                            userContext.hasPrivilegedRole()
                        }
                        106, 108 -> {
                            userContext.hasPrivilegedRole()
                        }
                        150 -> userContext.hasPrivilegedRole()
                        else -> true
                    }
                    // For example, a matching type with id 150 is added for a privileged user and
                    // dropped for anyone else.
                    if (isEquiptmentByType && isSpecialEquipmentByType) {
                        codeDeviceList.add(it.code)
                    }
                }}
            }.let {
                // An empty result turns into null, which is what later goes out as
                // equipmentIdsParam.
                if (it.isEmpty()){
                    this@EquipmentPickerViewModel.deviceTypes = null
                }else {
                    this@EquipmentPickerViewModel.deviceTypes = it
                }
            }
            // A training id takes priority: its equipment is loaded, and the codes, tag, extra and
            // category name are not sent.
            trainingId?.let {
                sensorRepository.getEquipmentByTrainingDataFlow(it).catch { error ->
                    _loading.value = AsyncState.Error("Loading equipments by model error = ${error.message}")
                    _loadingEquipmentByMachineType.value = AsyncState.Error("Loading equipments by model error = ${error.message}")
                }.collect { equipmentListState ->
                    _loading.value = equipmentListState
                    _loadingEquipmentByMachineType.value = equipmentListState
                }
            } ?: run {
                // tag and extra are trimmed and then split on runs of commas and whitespace, so "
                // a, b  c" gives [a, b, c], while a null or blank value gives null; categoryNames
                // is null rather than empty when there is no machine name.
                sensorRepository.getEquipmentListFlow(
                    equipmentIdsParam = deviceTypes,
                    categoryIds = ConfigStore.getInstance().tag?.takeIf { it.isNotBlank() }
                                    ?.trim()
                                    ?.split(Regex("[,\\s]+"))
                                    ?.map { it.trim() },
                    categoryNames = listOfNotNull(machineTypeName).takeIf { it.isNotEmpty() },
                    userEquipmentIds = ConfigStore.getInstance().extra?.takeIf { it.isNotBlank() }
                                       ?.trim()
                                       ?.split(Regex("[,\\s]+"))
                                       ?.map { it.trim() }
            )
                .catch { error ->
                    _loading.value = AsyncState.Error("Error loading equipment = ${error.message} ")
                    _loadingEquipmentByMachineType.value = AsyncState.Error("Error loading equipment = ${error.message} ")
                }
                .collect { equipmentListState ->
                    _loading.value = equipmentListState
                    _loadingEquipmentByMachineType.value = equipmentListState
                }
            }
        }
    }

    /**
     * Keeps a copy of the camera entry apart and groups the remaining equipment,
     * sorted by name, by the upper-cased first letter of its name.
     * Test equipment is only kept for privileged users.
     */
    fun groupEquipmentByInitial(list: List<EquipmentModel>): LinkedHashMap<Char, MutableList<EquipmentModel>> {
        // The first entry whose name equals camera, ignoring case and outer spaces, is copied;
        // without one, cameraEquipment keeps its earlier value.
        list.firstOrNull { it.name.trim().equals("camera", ignoreCase = true) }
            ?.let { cameraEquipment = it.copy() }
        // Sorting is case-sensitive on the raw name while the keys are upper-cased, so Banana then
        // apple gives keys B then A; an empty name makes first() throw.
        return list
            .filter { equipment ->
                !equipment.name.trim().equals("camera", ignoreCase = true) &&
                    (userContext.hasPrivilegedRole() ||
                        !equipment.name.trim().equals("tests", ignoreCase = true))
            }
            .sortedBy { it.name }
            .groupByTo(LinkedHashMap()) { it.name.first().uppercaseChar() }
    }
}
