/*
 * Function value that maps a style object's info to its id string.
 */
package unnamed

import com.mapbox.maps.StyleObjectInfo

val StyleObjectIdMapper: (StyleObjectInfo) -> String = StyleObjectInfo::getId
