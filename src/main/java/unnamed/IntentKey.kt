/*
 * Each key reads and writes one Intent extra by name through Kotlin property delegation, so a
 * property declared "by" a key keeps its value in the intent itself; StringKey and StringExtra
 * behave identically.
 */
package unnamed

import android.content.Intent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An Intent extra read and written as a property: the extra is stored under name.
 */
sealed class IntentKey<T>(val name: String) : ReadWriteProperty<Intent, T> {

    class StringKey(name: String) : IntentKey<String?>(name) {
        override fun getValue(thisRef: Intent, property: KProperty<*>): String? = thisRef.getStringExtra(name)

        /**
         * Putting null stores the name with a null value, which getValue reads back as null, the
         * same as an absent extra.
         */
        override fun setValue(thisRef: Intent, property: KProperty<*>, value: String?) {
            thisRef.putExtra(name, value)
        }
    }

    class StringExtra(name: String) : IntentKey<String?>(name) {
        override fun getValue(thisRef: Intent, property: KProperty<*>): String? = thisRef.getStringExtra(name)

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: String?) {
            thisRef.putExtra(name, value)
        }
    }

    /** An absent extra reads as false. */
    class BooleanKey(name: String) : IntentKey<Boolean>(name) {
        override fun getValue(thisRef: Intent, property: KProperty<*>): Boolean = thisRef.getBooleanExtra(name, false)

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Boolean) {
            thisRef.putExtra(name, value)
        }
    }
}
