/*
 * Lets callers register and unregister consumers that receive an Android Configuration value when
 * the configuration changes.
 */
package unnamed;

import android.content.res.Configuration;

public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(ValueConsumer<Configuration> callback);
    
    void removeOnConfigurationChangedListener(ValueConsumer<Configuration> callback);
}
