package unnamed

import android.content.SharedPreferences

/** A settings data source kept in Android's SharedPreferences. */
class SharedPreferencesStorage(val preferences: SharedPreferences)
