package com.dalnoren.sdk.domain.network

/** The messages of these errors, one a line; null when there are none. */
fun List<ServerError>.getErrorMessage(): String? =
    map { it.errorMessage }.takeIf { it.isNotEmpty() }?.joinToString("\n")
