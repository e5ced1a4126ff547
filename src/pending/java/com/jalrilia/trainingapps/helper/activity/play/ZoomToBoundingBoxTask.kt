/*
 * Fits the fragment's osmMap to its boundingBox without animation and with a 60-pixel border. Any
 * exception, including an unset osmMap, is wrapped with the bounding box in its message and sent
 * to ErrorReporter.
 */
package com.jalrilia.trainingapps.helper.activity.play

import unnamed.ErrorReporter
import unnamed.Logger

class ZoomToBoundingBoxTask(private val fragment: OSMMapFragment) : Runnable {
    override fun run() {
        try {
            fragment.osmMap.zoomToBoundingBox(
                fragment.boundingBox,
                false,
                60
            )
        } catch (e: java.lang.Exception) {
            val localException = Exception(
                ("$e zoomToBoundingBox bounding box:" + fragment.boundingBox).toString()
            )
            ErrorReporter.error(Logger.tag, localException, localException)
        }
    }

}
