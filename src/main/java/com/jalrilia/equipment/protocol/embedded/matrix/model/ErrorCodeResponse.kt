/*
 * Error-code event, carrying the code as a string plus a repeated count.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

class ErrorCodeResponse(event: String, version: Int, val value: String, val repeated: Int) :
    ResponseEvent(event, version)
