// Stand-in for the device's Android Keystore, which only a device has: a JCA provider named
// "AndroidKeyStore" keeping its storedKeys in this process. Its KeyGenerator("AES") stores each key it
// makes under the alias of the KeyGenParameterSpec it is given, its KeyStore finds them again, and
// it serves the AES cipher under the name the device knows (AES/CBC/PKCS7Padding, which is PKCS#5
// padding for AES blocks). A test installs it with install() before code asks for the keystore.
package unnamed

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.AlgorithmParameters
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Date
import java.util.Enumeration
import javax.crypto.Cipher
import javax.crypto.CipherSpi
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Keys sit in one PKCS12 store shared by every Store instance and lost when the process ends,
 * unlike the device's keystore, which keeps them.
 */
object AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "Android Keystore stand-in") {

    /** The storedKeys made so far, by alias. */
    private val storedKeys: KeyStore = KeyStore.getInstance("PKCS12").apply { load(null) }

    /** The in-process store's own password; the device's keystore asks for none. */
    private val password = "stand-in".toCharArray()

    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
        put("Cipher.AES/CBC/PKCS7Padding", AesCbcCipher::class.java.name)
    }

    fun install() {
        if (Security.getProvider(name) == null) Security.addProvider(this)
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = storedKeys.getKey(alias, AndroidKeyStoreStandIn.password)
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = storedKeys.getCreationDate(alias)
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            storedKeys.setKeyEntry(alias, key, AndroidKeyStoreStandIn.password, chain)
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) = storedKeys.deleteEntry(alias)
        override fun engineAliases(): Enumeration<String> = storedKeys.aliases()
        override fun engineContainsAlias(alias: String): Boolean = storedKeys.containsAlias(alias)
        override fun engineSize(): Int = storedKeys.size()
        override fun engineIsKeyEntry(alias: String): Boolean = storedKeys.isKeyEntry(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            storedKeys.getKey(alias, password)?.let { KeyStore.SecretKeyEntry(it as SecretKey) }
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private val generator = KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }

        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        /**
         * Only the spec's alias is read; keys are always 256-bit whatever size, purposes or block
         * modes the spec names, which the device's keystore enforces.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }

        /**
         * The key's material comes back from getEncoded, which a device keystore key never gives.
         */
        override fun engineGenerateKey(): SecretKey =
            generator.generateKey().also { key -> alias?.let { storedKeys.setKeyEntry(it, key, password, null) } }
    }

    class AesCbcCipher : CipherSpi() {
        private val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "SunJCE")

        override fun engineSetMode(mode: String?) = Unit
        override fun engineSetPadding(padding: String?) = Unit
        override fun engineGetBlockSize(): Int = cipher.blockSize
        override fun engineGetOutputSize(inputLen: Int): Int = cipher.getOutputSize(inputLen)
        override fun engineGetIV(): ByteArray? = cipher.iv
        override fun engineGetParameters(): AlgorithmParameters? = cipher.parameters
        override fun engineInit(opmode: Int, key: Key, random: SecureRandom?) = cipher.init(opmode, key, random)
        /**
         * An IV given for encryption is accepted here, whereas the device refuses a caller's IV
         * unless the key's spec turned off randomized encryption.
         */
        override fun engineInit(opmode: Int, key: Key, params: AlgorithmParameterSpec?, random: SecureRandom?) =
            cipher.init(opmode, key, params, random)
        override fun engineInit(opmode: Int, key: Key, params: AlgorithmParameters?, random: SecureRandom?) =
            cipher.init(opmode, key, params, random)
        override fun engineUpdate(input: ByteArray, inputOffset: Int, inputLen: Int): ByteArray? =
            cipher.update(input, inputOffset, inputLen)
        override fun engineUpdate(input: ByteArray, inputOffset: Int, inputLen: Int, output: ByteArray, outputOffset: Int): Int =
            cipher.update(input, inputOffset, inputLen, output, outputOffset)
        override fun engineDoFinal(input: ByteArray?, inputOffset: Int, inputLen: Int): ByteArray =
            cipher.doFinal(input, inputOffset, inputLen)
        override fun engineDoFinal(input: ByteArray?, inputOffset: Int, inputLen: Int, output: ByteArray, outputOffset: Int): Int =
            cipher.doFinal(input, inputOffset, inputLen, output, outputOffset)
    }
}
