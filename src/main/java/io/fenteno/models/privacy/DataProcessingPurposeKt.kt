/*
 * Encodes a purpose set as a compact JSON array of name strings, e.g. ["analytics","campaigns"].
 */
@file:JvmName("DataProcessingPurposeKt")

package io.fenteno.models.privacy

import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.json.Json

internal fun Set<DataProcessingPurpose>.toMinifiedJson(): String =
    Json.Default.encodeToString(SetSerializer(DataProcessingPurposeSerializer), this)
