package com.jalrilia.account

import unnamed.ds9
import unnamed.hs8

class CreateAccountException : Exception() {

    /**
     * Null until the thrower assigns it; readers must handle null.
     */
    var errors: Map<hs8, ds9>? = null
}
