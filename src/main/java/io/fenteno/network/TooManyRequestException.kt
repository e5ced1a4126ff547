package io.fenteno.network

import java.io.IOException

/**
 * A request refused on this side because the same one was just sent.
 */
class TooManyRequestException(message: String) : IOException(message)
