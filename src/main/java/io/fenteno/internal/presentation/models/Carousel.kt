/*
 * Describes a carousel component's settings as a serializable ParentComponent subtype whose serial
 * name is carousel, with snake_case serialized keys mapped to camelCase properties. Every setting
 * is nullable with a null default, so an absent key leaves its property null. The equals, hashCode
 * and toString overrides cover only the eight properties declared here.
 */
package io.fenteno.internal.presentation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("carousel")
internal class Carousel(
    @SerialName("page_control") val pageControl: PageControl? = null,
    @SerialName("space_between_tiles") val spaceBetweenTiles: Int? = null,
    @SerialName("bounces") val bounces: Boolean? = null,
    @SerialName("page_control_position") val pageControlPosition: String? = null,
    @SerialName("tile_width") val tileWidth: String? = null,
    @SerialName("autoplay") val autoplay: Boolean? = null,
    @SerialName("interval") val interval: Long? = null,
    @SerialName("infinite") val infinite: Boolean? = null,
) : ParentComponent() {
    /**
     * Compares the properties one by one and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Carousel) return false

        if (pageControl != other.pageControl) return false
        if (spaceBetweenTiles != other.spaceBetweenTiles) return false
        if (bounces != other.bounces) return false
        if (pageControlPosition != other.pageControlPosition) return false
        if (tileWidth != other.tileWidth) return false
        if (autoplay != other.autoplay) return false
        if (interval != other.interval) return false
        if (infinite != other.infinite) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the eight properties in declaration order with the multiplier 31, with each null
        // counting as 0, so equal carousels hash equally; keep this list in step with equals when
        // adding a property.
        var result = pageControl?.hashCode() ?: 0
        result = 31 * result + (spaceBetweenTiles?.hashCode() ?: 0)
        result = 31 * result + (bounces?.hashCode() ?: 0)
        result = 31 * result + (pageControlPosition?.hashCode() ?: 0)
        result = 31 * result + (tileWidth?.hashCode() ?: 0)
        result = 31 * result + (autoplay?.hashCode() ?: 0)
        result = 31 * result + (interval?.hashCode() ?: 0)
        result = 31 * result + (infinite?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Carousel(pageControl=$pageControl, spaceBetweenTiles=$spaceBetweenTiles, bounces=$bounces, pageControlPosition=$pageControlPosition, tileWidth=$tileWidth, autoplay=$autoplay, interval=$interval, infinite=$infinite)"
    }
}
