/*
 * Persists a SecuredData value through an AndroidX DataStore whose file holds JSON encrypted with
 * an AES/CBC/PKCS7 key kept in the Android Keystore. The securedData property binds that store to
 * EncryptedDataSerializer, and update routes a transform through its updateData. On write the
 * serializer stores Base64 of the IV followed by the ciphertext; on read it splits one cipher
 * block off as the IV, decrypts, then decodes the JSON. When either direction throws, an in-memory
 * cache field is used instead: a failed write keeps the value there and a failed read returns it.
 */
package unnamed

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.dalnoren.sdk.data.local.data.SecuredData
import java.io.InputStream
import java.io.OutputStream
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import kotlinx.serialization.json.Json

/**
 * The SDK's secured data, kept encrypted in "octopus_secured_data" of the app's data store folder.
 */
val Context.securedData: DataStore<SecuredData> by dataStore(
    fileName = "octopus_secured_data",
    serializer = SecuredDataStore.EncryptedDataSerializer,
)

/**
 * Only context is used in the shown methods, to reach the securedData store.
 */
class SecuredDataStore(
    val context: Context,
    private val scope: CoroutineScope,
) {

    // Never touches the streams, so data lives only in memory; reads return the last written
    // value, starting from a default-constructed SecuredData.
    object PlainDataSerializer : Serializer<SecuredData> {

        private var cache: SecuredData = SecuredData()

        override val defaultValue: SecuredData get() = cache

        override suspend fun readFrom(input: InputStream): SecuredData {
            return cache
        }

        override suspend fun writeTo(t: SecuredData, output: OutputStream) {
            cache = t
        }
    }

    @OptIn(ExperimentalEncodingApi::class)
    object EncryptedDataSerializer : Serializer<SecuredData> {

        /**
         * Changed only when writeTo fails, and returned by readFrom on any failure and by
         * defaultValue.
         */
        private var cache: SecuredData = SecuredData()

        override val defaultValue: SecuredData get() = cache

        private val json: Json

        /**
         * A single Cipher instance is shared by readFrom and writeTo; each call re-initialises it
         * for its own mode before use.
         */
        private val cipher: Cipher = Cipher.getInstance(
            "${KeyProperties.KEY_ALGORITHM_AES}/" +
                    "${KeyProperties.BLOCK_MODE_CBC}/" +
                    KeyProperties.ENCRYPTION_PADDING_PKCS7,
        )

        private const val KEY_ALIAS = "octopus_secret"

        /**
         * The AndroidKeyStore must be loaded with a null parameter before entries can be queried.
         */
        private val keyStore = KeyStore
            .getInstance("AndroidKeyStore")
            .apply { load(null) }

        init {
            // Only readFrom uses this instance; ignoring unknown keys lets JSON that carries
            // fields SecuredData lacks still decode.
            json = Json(from = Json.Default) { ignoreUnknownKeys = true }
        }

        private fun getOrCreateKey(): SecretKey {
            // A missing alias or an entry that is not a secret key both give null here, which
            // leads to generating a key under the alias.
            val existingKey = (keyStore.getEntry(KEY_ALIAS, null) as? KeyStore.SecretKeyEntry)
            return existingKey?.secretKey ?: run {
                val keyGen = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore",
                )
                val spec = KeyGenParameterSpec
                    .Builder(
                        KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
                    )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setRandomizedEncryptionRequired(true)
                    .setUserAuthenticationRequired(false)
                    .build()
                keyGen.init(spec)
                keyGen.generateKey()
            }
        }

        // stored payload: Base64 of the IV followed by the ciphertext
        override suspend fun readFrom(input: InputStream): SecuredData {
            try {
                val fileBytes = withContext(Dispatchers.IO) { input.readAllBytes() }
                val allBytes = Base64.Default.decode(fileBytes)
                // For AES the block size is 16, so a 48-byte decoded payload splits into a 16-byte
                // IV and 32 bytes of ciphertext; a payload shorter than 16 bytes, such as an empty
                // file, makes copyOfRange throw, and the cache is returned.
                val iv = allBytes.copyOfRange(0, cipher.blockSize)
                val encryptedData = allBytes.copyOfRange(cipher.blockSize, allBytes.size)

                cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), IvParameterSpec(iv))

                // Corrupt data or a key that differs from the one used to encrypt normally fails
                // the padding check and throws, ending in the cache fallback.
                val decryptedData = cipher.doFinal(encryptedData)

                val jsonString = decryptedData.decodeToString()
                return json.decodeFromString(SecuredData.serializer(), jsonString)
            } catch (e: Exception) {
                return cache
            }
        }

        override suspend fun writeTo(t: SecuredData, output: OutputStream) {
            try {
                val plainBytes = Json.encodeToString(SecuredData.serializer(), t).toByteArray()
                // No IV is passed, so the provider creates a fresh random one for every write.
                cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey())
                val iv = cipher.iv
                val encryptedData = cipher.doFinal(plainBytes)

                // A 20-byte JSON string pads to 32 bytes of ciphertext; with the 16-byte IV the
                // payload is 48 bytes, which Base64 turns into 64 characters.
                val encryptedPayload = iv + encryptedData
                val iv64 = Base64.Default.encodeToByteArray(encryptedPayload)

                withContext(Dispatchers.IO) { output.use { it.write(iv64) } }
            } catch (e: Exception) {
                cache = t
            }
        }
    }

    // updateData runs the transform on the current stored value, writes the result through
    // EncryptedDataSerializer and returns it.
    suspend fun update(function: (SecuredData) -> SecuredData): SecuredData {
        return context.securedData.updateData { function(it) }
    }
}
