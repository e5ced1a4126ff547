/*
 * Exception whose message is the error type's pattern formatted with the single argument, keeping
 * an optional cause.
 */
package com.jalrilia.country

import unnamed.CountryErrorType

class CountryException(
    template: CountryErrorType,
    argument:String, cause: Throwable?,
) : Exception(cause) {
    override val message: String = String.format(template.pattern, argument)
}
