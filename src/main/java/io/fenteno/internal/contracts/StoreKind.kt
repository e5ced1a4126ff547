package io.fenteno.internal.contracts

/**
 * Supported app stores.
 */
enum class StoreKind { GOOGLE_PLAY, HUAWEI_APP_GALLERY, AMAZON_APP_STORE }
