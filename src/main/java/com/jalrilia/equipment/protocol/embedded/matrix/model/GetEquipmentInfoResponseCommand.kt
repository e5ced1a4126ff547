/*
 * Reply to the equipment-info request. To the common response fields it adds the machine type,
 * resistance, speed and incline limits, time, calorie and distance maximums, frame and console
 * serials, accumulated distance and time, and market.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

class GetEquipmentInfoResponseCommand(
    command: String,
    version: Int,
    transactionId: Int?,
    result: String,
    val type: String,
    val maxResistance: Int,
    val minResistance: Int,
    val maxSpeed: Float,
    val minSpeed: Float,
    val maxIncline: Float,
    val maxTime: Int,
    val maxCalories: Int,
    val maxDistance: Float,
    val clubId: Int,
    val snFrame: String,
    val snConsole: String,
    val accumulatedDistance: Float,
    val accumulatedTime: Int,
    val market: String
) : ResponseCommand(command, version, transactionId, result)
