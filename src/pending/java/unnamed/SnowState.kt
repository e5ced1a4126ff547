/*
 * Keeps twenty snow effect settings as Compose MutableState values and, when Content is composed,
 * passes each one with its string key and properties.setProperty to UpdateProperty. Nine value
 * settings pair with a TransitionSpec state and two theme flags stand alone, all starting from
 * their type's shared DEFAULT. The ...Value getters read the current contents of those states.
 * equals and hashCode work on properties plus those current contents rather than on the
 * MutableState holders, so they shift whenever a state changes, and toString prints the contents.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.Objects

/**
 * flag only reaches the SnowProperties instance; the no-argument constructor passes true.
 */
class SnowState(flag: Boolean) {
    /**
     * properties is the single target of every setProperty call made from Content, and equals and
     * hashCode include it, while toString leaves it out.
     */
    val properties: SnowProperties = SnowProperties(InitialProperties.DEFAULT, flag)
    /**
     * Each setting starts at its type's shared DEFAULT and can be changed through its
     * MutableState; Content hands the state itself, not a copy of its value, to UpdateProperty.
     */
    val centerThinning: MutableState<NumberValue> = mutableStateOf(NumberValue.DEFAULT)
    /**
     * Nine of the settings have a TransitionSpec partner like this one; colorUseTheme and
     * vignetteColorUseTheme have none.
     */
    val centerThinningTransition: MutableState<TransitionSpec> = mutableStateOf(TransitionSpec.DEFAULT)
    val color: MutableState<ColorValue> = mutableStateOf(ColorValue.DEFAULT)
    val colorTransition: MutableState<TransitionSpec> = mutableStateOf(TransitionSpec.DEFAULT)
    /**
     * A BooleanValue setting with no transition partner, as with vignetteColorUseTheme.
     */
    val colorUseTheme: MutableState<BooleanValue> = mutableStateOf(BooleanValue.DEFAULT)
    val density: MutableState<NumberValue> = mutableStateOf(NumberValue.DEFAULT)
    val densityTransition: MutableState<TransitionSpec> = mutableStateOf(TransitionSpec.DEFAULT)
    val direction: MutableState<DirectionValue> = mutableStateOf(DirectionValue.DEFAULT)
    val directionTransition: MutableState<TransitionSpec> = mutableStateOf(TransitionSpec.DEFAULT)
    val flakeSize: MutableState<NumberValue> = mutableStateOf(NumberValue.DEFAULT)
    val flakeSizeTransition: MutableState<TransitionSpec> = mutableStateOf(TransitionSpec.DEFAULT)
    val intensity: MutableState<NumberValue> = mutableStateOf(NumberValue.DEFAULT)
    val intensityTransition: MutableState<TransitionSpec> = mutableStateOf(TransitionSpec.DEFAULT)
    val opacity: MutableState<NumberValue> = mutableStateOf(NumberValue.DEFAULT)
    val opacityTransition: MutableState<TransitionSpec> = mutableStateOf(TransitionSpec.DEFAULT)
    /**
     * vignette holds the NumberValue and vignetteTransition its transition, while vignetteColor
     * with vignetteColorTransition and vignetteColorUseTheme form a separate colour group.
     */
    val vignette: MutableState<NumberValue> = mutableStateOf(NumberValue.DEFAULT)
    val vignetteColor: MutableState<ColorValue> = mutableStateOf(ColorValue.DEFAULT)
    val vignetteColorTransition: MutableState<TransitionSpec> = mutableStateOf(TransitionSpec.DEFAULT)
    val vignetteColorUseTheme: MutableState<BooleanValue> = mutableStateOf(BooleanValue.DEFAULT)
    val vignetteTransition: MutableState<TransitionSpec> = mutableStateOf(TransitionSpec.DEFAULT)

    /**
     * Each ...Value getter reads state.value, so a read inside composition or a snapshot observer
     * subscribes the reader to that state; reading the fields themselves does not.
     */
    val centerThinningValue: NumberValue
        get() { return this.centerThinning.value }
    val centerThinningTransitionValue: TransitionSpec
        get() { return this.centerThinningTransition.value }
    val colorValue: ColorValue
        get() { return this.color.value }
    val colorTransitionValue: TransitionSpec
        get() { return this.colorTransition.value }
    val colorUseThemeValue: BooleanValue
        get() { return this.colorUseTheme.value }
    val densityValue: NumberValue
        get() { return this.density.value }
    val densityTransitionValue: TransitionSpec
        get() { return this.densityTransition.value }
    val directionValue: DirectionValue
        get() { return this.direction.value }
    val directionTransitionValue: TransitionSpec
        get() { return this.directionTransition.value }
    val flakeSizeValue: NumberValue
        get() { return this.flakeSize.value }
    val flakeSizeTransitionValue: TransitionSpec
        get() { return this.flakeSizeTransition.value }
    val intensityValue: NumberValue
        get() { return this.intensity.value }
    val intensityTransitionValue: TransitionSpec
        get() { return this.intensityTransition.value }
    val opacityValue: NumberValue
        get() { return this.opacity.value }
    val opacityTransitionValue: TransitionSpec
        get() { return this.opacityTransition.value }
    val vignetteValue: NumberValue
        get() { return this.vignette.value }
    val vignetteColorValue: ColorValue
        get() { return this.vignetteColor.value }
    val vignetteColorTransitionValue: TransitionSpec
        get() { return this.vignetteColorTransition.value }
    val vignetteColorUseThemeValue: BooleanValue
        get() { return this.vignetteColorUseTheme.value }
    val vignetteTransitionValue: TransitionSpec
        get() { return this.vignetteTransition.value }

    /**
     * Builds a state whose SnowProperties gets flag true.
     */
    constructor() : this(true)

    /**
     * Must be called from a composable; it makes twenty UpdateProperty calls, one per state, in a
     * fixed order.
     */
    @Composable
    fun Content() {
        // The bound reference captures this object's properties, and since that field is a val
        // every call targets the same SnowProperties.
        val setProperty = this.properties::setProperty
        // Keys are kebab-case forms of the field names, e.g. centerThinningTransition becomes
        // center-thinning-transition; a new setting needs its state, a key here, and matching
        // entries in equals, hashCode and toString.
        UpdateProperty(setProperty, this.centerThinning, "center-thinning")
        UpdateProperty(setProperty, this.centerThinningTransition, "center-thinning-transition")
        UpdateProperty(setProperty, this.color, "color")
        UpdateProperty(setProperty, this.colorTransition, "color-transition")
        UpdateProperty(setProperty, this.colorUseTheme, "color-use-theme")
        // Calls stay unconditional: composable calls are matched by position, so skipping one on
        // some recompositions would shift the ones after it.
        UpdateProperty(setProperty, this.density, "density")
        UpdateProperty(setProperty, this.densityTransition, "density-transition")
        UpdateProperty(setProperty, this.direction, "direction")
        UpdateProperty(setProperty, this.directionTransition, "direction-transition")
        UpdateProperty(setProperty, this.flakeSize, "flake-size")
        UpdateProperty(setProperty, this.flakeSizeTransition, "flake-size-transition")
        UpdateProperty(setProperty, this.intensity, "intensity")
        UpdateProperty(setProperty, this.intensityTransition, "intensity-transition")
        UpdateProperty(setProperty, this.opacity, "opacity")
        UpdateProperty(setProperty, this.opacityTransition, "opacity-transition")
        UpdateProperty(setProperty, this.vignette, "vignette")
        UpdateProperty(setProperty, this.vignetteColor, "vignette-color")
        UpdateProperty(setProperty, this.vignetteColorTransition, "vignette-color-transition")
        UpdateProperty(setProperty, this.vignetteColorUseTheme, "vignette-color-use-theme")
        // vignetteTransition is listed last here but belongs to vignette; the order only has to
        // stay stable, not grouped.
        UpdateProperty(setProperty, this.vignetteTransition, "vignette-transition")
    }

    /**
     * Compares properties and then the twenty current values in a fixed order, returning false at
     * the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other != null && this.javaClass == other.javaClass) {
            // The cast cannot fail here because the class check just passed.
            val otherState: SnowState = other as SnowState
            // Values are read at call time, so two states equal now stop being equal once either
            // one's MutableState changes.
            if (!(this.properties == otherState.properties)) {
                return false
            } else if (!(this.centerThinningValue == otherState.centerThinningValue)) {
                return false
            } else if (!(this.centerThinningTransitionValue == otherState.centerThinningTransitionValue)) {
                return false
            } else if (!(this.colorValue == otherState.colorValue)) {
                return false
            } else if (!(this.colorTransitionValue == otherState.colorTransitionValue)) {
                return false
            } else if (!(this.colorUseThemeValue == otherState.colorUseThemeValue)) {
                return false
            } else if (!(this.densityValue == otherState.densityValue)) {
                return false
            } else if (!(this.densityTransitionValue == otherState.densityTransitionValue)) {
                return false
            } else if (!(this.directionValue == otherState.directionValue)) {
                return false
            } else if (!(this.directionTransitionValue == otherState.directionTransitionValue)) {
                return false
            } else if (!(this.flakeSizeValue == otherState.flakeSizeValue)) {
                return false
            } else if (!(this.flakeSizeTransitionValue == otherState.flakeSizeTransitionValue)) {
                return false
            } else if (!(this.intensityValue == otherState.intensityValue)) {
                return false
            } else if (!(this.intensityTransitionValue == otherState.intensityTransitionValue)) {
                return false
            } else if (!(this.opacityValue == otherState.opacityValue)) {
                return false
            } else if (!(this.opacityTransitionValue == otherState.opacityTransitionValue)) {
                return false
            } else if (!(this.vignetteValue == otherState.vignetteValue)) {
                return false
            } else if (!(this.vignetteColorValue == otherState.vignetteColorValue)) {
                return false
            } else if (!(this.vignetteColorTransitionValue == otherState.vignetteColorTransitionValue)) {
                return false
            } else if (!(this.vignetteColorUseThemeValue == otherState.vignetteColorUseThemeValue)) {
                return false
            } else {
                // The last setting decides the result once all earlier ones matched.
                return this.vignetteTransitionValue == otherState.vignetteTransitionValue
            }
        } else {
            return false
        }
    }

    /**
     * Hashes the same twenty-one values equals compares, read at call time; a SnowState used as a
     * hash key while its states change will be looked up under a stale hash.
     */
    override fun hashCode(): Int {
        // Objects.hash combines the values in argument order, so reordering them changes every
        // hash but not equality.
        return Objects.hash(
            this.properties,
            this.centerThinningValue,
            this.centerThinningTransitionValue,
            this.colorValue,
            this.colorTransitionValue,
            this.colorUseThemeValue,
            this.densityValue,
            this.densityTransitionValue,
            this.directionValue,
            this.directionTransitionValue,
            this.flakeSizeValue,
            this.flakeSizeTransitionValue,
            this.intensityValue,
            this.intensityTransitionValue,
            this.opacityValue,
            this.opacityTransitionValue,
            this.vignetteValue,
            this.vignetteColorValue,
            this.vignetteColorTransitionValue,
            this.vignetteColorUseThemeValue,
            this.vignetteTransitionValue
        )
    }

    /**
     * Prints the twenty current setting values under their field names, without properties.
     */
    override fun toString(): String {
        return "SnowState(centerThinning=" +
            this.centerThinningValue +
            ", centerThinningTransition=" +
            this.centerThinningTransitionValue +
            ", color=" +
            this.colorValue +
            ", colorTransition=" +
            this.colorTransitionValue +
            ", colorUseTheme=" +
            this.colorUseThemeValue +
            ", density=" +
            this.densityValue +
            ", densityTransition=" +
            this.densityTransitionValue +
            ", direction=" +
            this.directionValue +
            ", directionTransition=" +
            this.directionTransitionValue +
            ", flakeSize=" +
            this.flakeSizeValue +
            ", flakeSizeTransition=" +
            this.flakeSizeTransitionValue +
            ", intensity=" +
            this.intensityValue +
            ", intensityTransition=" +
            this.intensityTransitionValue +
            ", opacity=" +
            this.opacityValue +
            ", opacityTransition=" +
            this.opacityTransitionValue +
            ", vignette=" +
            this.vignetteValue +
            ", vignetteColor=" +
            this.vignetteColorValue +
            ", vignetteColorTransition=" +
            this.vignetteColorTransitionValue +
            ", vignetteColorUseTheme=" +
            this.vignetteColorUseThemeValue +
            ", vignetteTransition=" +
            this.vignetteTransitionValue +
            ")"
    }

    private companion object {
        init {
            // A default instance is built when the class is loaded.
            SnowState(false)
        }
    }
}
