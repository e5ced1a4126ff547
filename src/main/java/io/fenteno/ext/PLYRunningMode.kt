package io.fenteno.ext

/**
 * Full: the SDK runs purchases and checks them with its server. Observer: the app runs them and
 * the SDK only reads what the store holds.
 */
enum class PLYRunningMode {
    Full,
    Observer;

    fun checkCanValidateTransaction(): Boolean = this == Full
}
