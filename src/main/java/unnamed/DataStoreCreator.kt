package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import java.io.File

/** Builds the app's settings stores: a DataStore of one settings object in one file. */
object DataStoreCreator {
    @JvmStatic
    fun <T> create(serializer: Serializer<T>, produceFile: () -> File): DataStore<T> =
        DataStoreFactory.create(serializer = serializer, produceFile = produceFile)
}
