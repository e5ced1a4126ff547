/*
 * Feature request at version 1 that names the feature as a string.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

class FeatureCommand(
    transactionId: Int?, val feature: String
) : Command(ListCommand.FEATURE.commandString, 1, transactionId)
