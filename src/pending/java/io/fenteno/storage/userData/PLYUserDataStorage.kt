package io.fenteno.storage.userData

import io.fenteno.ext.LogLevel
import io.fenteno.internal.contracts.PortHolder
import io.fenteno.storage.internal.StorageJson
import java.io.File
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream

internal object PLYUserDataStorage {
    var userData: PLYUserData = PLYUserData()
    lateinit var folder: File

    suspend fun save() {
        if (!ensureConfigured()) return

        try {
            // The lock is on the instance userData holds at this moment, so loadUserData replacing
            // it means later saves lock a different object.
            synchronized(PLYUserDataStorage.userData) {
                val saveUserData = PLYUserDataStorage.userData

                // Opening the output stream truncates user_data.json, so each save replaces the
                // whole file.
                File(folder, "user_data.json").outputStream().use { os ->
                    StorageJson.json.encodeToStream(PLYUserData.serializer(), saveUserData, os)
                }
            }
        } catch (throwable: Throwable) {
            PortHolder.loggerPort.internalLog("Saving user_data.json failed", throwable, LogLevel.ERROR)
        }
    }

    suspend fun loadUserData() {
        try {
            if (!PLYUserDataStorage.folder.exists()) PLYUserDataStorage.folder.mkdirs()

            val userDataFile = File(PLYUserDataStorage.folder, "user_data.json")

            // Creating an empty file lets a first run take the empty-file path below instead of
            // failing.
            if (!userDataFile.exists()) {
                userDataFile.createNewFile()
            }

            userDataFile.inputStream().use { `is` ->
                // An empty file has nothing to decode
                if (`is`.available() <= 0) return@use

                PLYUserDataStorage.userData = StorageJson.json.decodeFromStream(
                    PLYUserData.serializer(),
                    `is`
                )

                PortHolder.loggerPort.i("User data loaded successfully")
            }
            // Runs after an empty file too, but is skipped when decoding throws.
            migrateAbTests()
        } catch (throwable: Throwable) {
            PortHolder.loggerPort.e("Failed to load user data from user_data.json", throwable)
        }
    }
}
