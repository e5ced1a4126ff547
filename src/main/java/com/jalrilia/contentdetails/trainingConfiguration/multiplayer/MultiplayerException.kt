/*
 * Exception that carries a message together with its wrapped cause.
 */
package com.jalrilia.contentdetails.trainingConfiguration.multiplayer

class MultiplayerException(msg: String, throwable: Throwable) : Exception(msg, throwable)
