/*
 * Copies 18 values from the captured Mapbox GesturesSettings into the passed GesturesSettings.a.
 * Each target field is named one letter before its source, from a taking b to r taking s.
 */
package unnamed

import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

class GesturesSettingsApplier(val settings: GesturesSettings) : (GesturesSettings.a) -> Unit {
    override fun invoke(a1: GesturesSettings.a) {
        val c1 = settings
        a1.a = c1.b
        a1.b = c1.c
        a1.c = c1.d
        a1.d = c1.e
        a1.e = c1.f
        a1.f = c1.g
        a1.g = c1.h
        a1.h = c1.i
        a1.i = c1.j
        a1.j = c1.k
        a1.k = c1.l
        a1.l = c1.m
        a1.m = c1.n
        a1.n = c1.o
        a1.o = c1.p
        a1.p = c1.q
        a1.q = c1.r
        a1.r = c1.s
    }
}
