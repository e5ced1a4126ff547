package com.jalrilia.video

import com.google.gson.annotations.SerializedName

/**
 * A treasure hidden along a scenic video's route: the index of the route point it lies at, which
 * the player compares with the point it reaches. The wire name is fixed by no file.
 */
data class Treasure(@SerializedName("point_index") val pointIndex: Int)
