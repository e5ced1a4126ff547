/*
 * Setting entry carrying map types, the current selection and a change listener.
 */
package unnamed

data class MapSetting(
    @JvmField val mapTypes: List<MapType>,
    @JvmField val selectedMapType: MapTypeSelection,
    @JvmField val onMapTypeChanged: MapTypeChangeListener,
) : SettingEntry()
