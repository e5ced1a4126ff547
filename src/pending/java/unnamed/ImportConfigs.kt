/*
 * Collects named config values; the first value stored under a name wins.
 */
package unnamed

import com.mapbox.bindgen.Value

data class ImportConfigs(private val configs: HashMap<String, Value> = HashMap()) {

    fun addConfig(configName: String, propsValue: Value) {
        if (!configs.containsKey(configName)) {
            configs[configName] = propsValue
        } else {
            // A repeated name is only logged, and its new value is dropped.
            DeepLinkErrorLogger.logError(SingleFieldStringFormatter.format("Config name [", configName, "] already set"))
        }
    }
}
