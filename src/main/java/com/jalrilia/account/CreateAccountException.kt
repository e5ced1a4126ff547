/*
 * Signals a failed account creation; errors stays null until something assigns it.
 */
package com.jalrilia.account

import unnamed.FieldError
import unnamed.FieldKey

class CreateAccountException : Exception() {

    var errors: Map<FieldKey, FieldError>? = null
}
