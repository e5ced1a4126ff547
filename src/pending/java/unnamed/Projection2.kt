/*
 * Wraps a Mapbox bindgen Value; INITIAL holds a plain string value, and the w7i constructor builds
 * its Value through vfd.e from one "name" pair.
 */
package unnamed

import com.mapbox.bindgen.Value

data class Projection2(
    val value: Value,
) {
    companion object {
        val INITIAL = Projection2(Value.valueOf("Projection.INITIAL"))

        init {
            Value.nullValue()
            Projection2(w7i.b)
            Projection2(w7i.c)
        }
    }

    constructor(
        projection: w7i,
    ) : this(Value.valueOf(vfd.e(Pair("name", Value(projection.a)))))

    override fun toString(): String = "Projection(value=$value)"
}
