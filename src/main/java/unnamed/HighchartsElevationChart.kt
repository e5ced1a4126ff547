/*
 * Draws an elevation profile in a Highcharts view. setupChart styles the chart, builds two Y axes
 * and two helper series, and hides drawing. The first refreshChart call then turns the sections
 * into elevation points and slope-coloured zones, sets the elevation axis bounds and turns drawing
 * back on. Later calls only reset the X axis title and swap the elevation series' data and zones.
 * Every method edits the shared chartOptions in place before calling update on the view.
 * setupChart must run before refreshChart, which reads the view's options and Y axis 0.
 */
package unnamed

import android.content.res.Resources
import com.highsoft.highcharts.core.HIChartView
import com.jalrilia.api.helper.Section
import com.jalrilia.api.helper.model.CoachingInterval
import com.jalrilia.training.R
import java.util.AbstractMap
import java.util.Arrays
import java.util.Collections
import java.util.Objects

class HighchartsElevationChart(
    val chartView: HIChartView,
    resources: Resources,
    val mode: TrainingMode,
) {
    /**
     * False until the first refreshChart pass builds the series. After that, refreshChart takes
     * the cheaper branch that only swaps data and zones.
     */
    var built = false
    /**
     * Cleared by updateExtremes; nothing else shown here sets it.
     */
    var updatePending = false
    var paddingEnabled = false
    var useFeet = false
    val chartOptions: ChartOptions = ChartOptions()
    /**
     * Zones keyed by section position, used when the mode is time based. Each zone's value is
     * where the next section starts.
     */
    val colorSeries = ArrayList<ColorValueModel>()
    /**
     * Zones keyed by converted section distance, used when the mode is not time based. Each zone
     * gets the same colour as its twin in colorSeries.
     */
    val rangeSeries = ArrayList<ColorValueModel>()
    /**
     * Each entry is a two-element list of position and elevation. It is filled once and only
     * appended to, so a second build pass would duplicate points.
     */
    val timePoints = ArrayList<Any>()
    /**
     * Each entry is a two-element list of converted distance and elevation, parallel to
     * timePoints.
     */
    val distancePoints = ArrayList<Any>()
    var sections: List<Section> = ArrayList<Section>()
    var coachingIntervals: List<CoachingInterval> = ArrayList<CoachingInterval>()

    /**
     * Drawn against Y axis 1 together with secondarySeries, after the elevation series, which is
     * always index 0.
     */
    val primarySeries = SplineState()
    val secondarySeries = SplineState()
    val seriesStyle = WrapperHoverProperty()
    var enabled = true

    /**
     * Added to the highest elevation before any feet conversion to give the elevation axis
     * headroom. For example, a top of 250 m gives a maximum of 350, or about 1148.29 in feet.
     */
    val yOffset = 100

    /**
     * Produces an X axis whose title is "label (unit)". Time mode pairs the time label with
     * minutes. Otherwise the distance label gets feet or metres depending on useFeet.
     */
    fun buildAxisTitle(isTimeMode: Boolean): ChartAxisOptions {
        val ctx = chartView.context
        val axisOptions = ChartAxisOptions()
        val title = ChartTitle()

        val titleFormat = "%s (%s)"
        title.setText(
            String.format(
                titleFormat,
                ctx.getString(
                    if (isTimeMode) R.string.time else R.string.distance
                ),
                ctx.getString(
                    if (isTimeMode) R.string.minutes else if (useFeet) R.string.feet else R.string.meters
                )
            )
        )
        axisOptions.setTitle(title)
        axisOptions.setVisible(true)
        return axisOptions
    }

    /**
     * Resets the chart block, title, exporting, navigation buttons, tooltip, legend and credits on
     * chartOptions, each with a false or empty setting.
     */
    fun applyChartStyle() {
        val bounds = when {
            // Margins follow Highcharts' top, right, bottom, left order, so padding adds 7.5 only
            // on the sides. Without padding, no margin is set at all.
            paddingEnabled -> ListFactory.fromArray(arrayOf<Number>(0, 7.5, 0, 7.5))
            else -> null
        }

        val style = ContainerStyle().apply {
            setBackgroundColor(ReedSolomonBlockDecoder("transparent"))
            if (bounds != null) setMargin(bounds)
        }

        chartOptions.apply {
            setChart(style)
            setTitle(ChartTitle().apply { setText("") })
            setExporting(ObservableWrapper().apply { disableAndNotify(false) })
            setNavigation(ObservableButtonConfig().apply {
                setButtonOptions(EnabledStateModel().apply { setEnabled(false) })
            })
            setTooltip(ChartTooltip().apply { setEnabled(false) })
            setLegend(EnabledSetting().apply { resetEnabled(false) })
            setCredits(EnabledStateWrapper().apply { disable(false) })
        }
    }

    /**
     * applyChartStyle must run first because it sets chartOptions.chart, which is read below to
     * set the chart type.
     */
    fun setupChart(useMetricUnits: Boolean) {
        val ctx = chartView.context
        applyChartStyle()

        // Becomes Y axis 0, the elevation axis; refreshChart later sets its min and max.
        val xAxis = AxisOptions().apply {
            setGridLineWidth(0)
            setTitle(ChartTitle().apply {
                setText(
                    "%s (%s)".format(
                        ctx.getString(R.string.elevation),
                        ctx.getString(if (useFeet) R.string.feet else R.string.meters)
                    )
                )
            })
            setVisible(true)
        }

        val titleSuffix =
            "${ctx.getString(R.string.speed)} (${ctx.getString(R.string.unit_bpm)})"

        // Becomes Y axis 1. It is drawn on the opposite side in grey and is shared by
        // primarySeries and secondarySeries.
        val yAxis = AxisOptions().apply {
            setGridLineWidth(0)
            setVisible(true)
            setTitle(ChartTitle().apply {
                setText(titleSuffix)
                setStyle(ChartTextStyle().apply {
                    setColor(ReedSolomonBlockDecoder("grey"))
                })
            })
            enableOpposite()
            setLabels(AxisLabels().apply {
                setStyle(ChartTextStyle().apply {
                    setColor(ReedSolomonBlockDecoder("grey"))
                })
            })
            setLineColor(ReedSolomonBlockDecoder("grey"))
        }

        seriesStyle.setHoverState(EnabledFlagModel())
        // One hover-state object with false passed to reset is shared by both helper series.
        seriesStyle.hoverState.reset(false)
        secondarySeries.apply {
            setMarker(CircleOptions().apply { setEnabled(false) })
            setStates(seriesStyle)
            setLineWidth(2)
            setColor(ReedSolomonBlockDecoder.fromPrefixed("A0A0A0"))
            // A left-stepped, dashed line on the secondary axis, with the default animation
            // duration reset.
            setStepLeft()
            setYAxis(1)
            useDashStyle()
            setAnimation(DurationObservable().apply { resetDuration() })
        }

        primarySeries.apply {
            setZoneAxisX()
            setYAxis(1)
            setStates(seriesStyle)
            setColor(ReedSolomonBlockDecoder.fromPrefixed("A0A0A0"))
            setAnimation(DurationObservable().apply { resetDuration() })
        }

        chartView.apply {
            // Drawing stays off until refreshChart has built the elevation series and turns it
            // back on.
            setWillNotDraw(true)
            chartOptions.chart.setType("areaspline")
            chartOptions.apply {
                // The title is chosen here from useMetricUnits. refreshChart later replaces this
                // axis with one built from the mode's timeBased flag.
                setXAxis(ListFactory.arrayListOf(arrayOf<ChartAxisOptions>(buildAxisTitle(useMetricUnits))))
                setYAxis(ListFactory.arrayListOf(arrayOf<AxisOptions>(xAxis, yAxis)))
            }
            options = chartOptions
            // The first update takes the whole tree; later ones pass a redraw flag.
            update(chartOptions)
        }
    }

    /**
     * Writes the bounds to X axis 0 and redraws at once.
     */
    fun updateYRange(minVal: Float, maxVal: Float) {
        val chart = chartView
        val options = chartOptions

        Objects.toString(mode)

        options.xAxis[0].setMin(minVal)
        options.xAxis[0].setMax(maxVal)

        chart.update(options, true)
    }

    /**
     * Fits X axis 0 to the data span. In coaching mode this is the first to the last interval
     * position. Otherwise it is the first to the last section, by position when time based or by
     * converted distance when not. The update passes false, unlike updateYRange.
     */
    fun updateExtremes() {
        updatePending = false

        val chart = chartView
        val useMeters = mode
        val curve = chartOptions
        val isTime = useMeters.timeBased
        Objects.toString(useMeters)

        if (useMeters == TrainingMode.COACHING) {
            curve.xAxis[0].setMin(CollectionUtils.first(coachingIntervals).position)
            curve.xAxis[0].setMax(CollectionUtils.last(coachingIntervals).position)
        } else {
            val startValue = if (isTime) {
                CollectionUtils.first(sections).position
            } else {
                MetricFormatter.getInstance()
                MetricFormatter.convert(CollectionUtils.first(sections).distance)
            }
            curve.xAxis[0].setMin(startValue)
            val endValue = if (isTime) {
                CollectionUtils.last(sections).position
            } else {
                MetricFormatter.getInstance()
                MetricFormatter.convert(CollectionUtils.last(sections).distance)
            }
            curve.xAxis[0].setMax(endValue)
        }

        chart.update(curve, false)
    }

    enum class ElevationSize {
        BY_DEFAULT,
        BIG,
        VERY_BIG
    }

    companion object {
        @JvmStatic
        fun refreshChart(elevationChart: HighchartsElevationChart) {
            val timeBased = elevationChart.mode.timeBased
            val chartView = elevationChart.chartView
            val rangeColors = elevationChart.rangeSeries
            val slopeColors = elevationChart.colorSeries
            val timeData = elevationChart.timePoints
            val distanceData = elevationChart.distancePoints
            if (!elevationChart.built) {
                val iterator = elevationChart.sections.iterator()
                var i = 0
                while (iterator.hasNext()) {
                    // i is incremented before use, so inside the body it indexes the section after
                    // the current one.
                    i++
                    val section = iterator.next()
                    val rangeColor = ColorValueModel()
                    val slopeColor = ColorValueModel()
                    // Each zone ends where the following section starts
                    if (i < elevationChart.sections.size) {
                        MetricFormatter.getInstance()
                        val nextDistance = elevationChart.sections.get(i).distance
                        rangeColor.setValue(MetricFormatter.convert(nextDistance))
                        slopeColor.setValue(elevationChart.sections.get(i).position)
                    }
                    // Buckets are slope ≤ -2, ≤ 2, ≤ 5, ≤ 8, and above 8, tested in that order. A
                    // slope of 3.0 falls in the third bucket and 8.5 in the last.
                    val slope = section.slope
                    slopeColor.setColor(
                        if (slope <= -2.0F) ReedSolomonBlockDecoder.fromPrefixed("106DBE")
                        else if (slope <= 2.0F) ReedSolomonBlockDecoder.fromPrefixed("18AE56")
                        else if (slope <= 5.0F) ReedSolomonBlockDecoder.fromPrefixed("FFFF37")
                        else if (slope <= 8.0F) ReedSolomonBlockDecoder.fromPrefixed("FFBC11")
                        else ReedSolomonBlockDecoder.fromPrefixed("FF0A13")
                    )
                    rangeColor.setColor(slopeColor.color)
                    // Metres to feet
                    val elevation: Float = if (elevationChart.useFeet) {
                        val rawElevation = section.elevation
                        MetricFormatter.unitType
                        (rawElevation * 3.28084).toFloat()
                    } else {
                        section.elevation
                    }
                    MetricFormatter.getInstance()
                    val distance = section.distance
                    distanceData.add(ListFactory.fromArray(arrayOf<Float>(MetricFormatter.convert(distance), elevation)))
                    timeData.add(ListFactory.fromArray(arrayOf<Float>(section.position, elevation)))
                    slopeColors.add(slopeColor)
                    rangeColors.add(rangeColor)
                }
                // Assumes setupChart has already set the view's options.
                val options = chartView.options as ChartOptions
                val lowIterator = elevationChart.sections.iterator()
                // Linear scan for the lowest section, keeping the first one found on ties. With no
                // sections, the axis minimum falls back to 0.
                var lowest: Section? = null
                if (lowIterator.hasNext()) {
                    lowest = lowIterator.next()
                    if (lowIterator.hasNext()) {
                        var lowestElevation = lowest.elevation
                        do {
                            val candidate = lowIterator.next()
                            val candidateElevation = candidate.elevation
                            if (lowestElevation.compareTo(candidateElevation) > 0) {
                                lowest = candidate
                                lowestElevation = candidateElevation
                            }
                        } while (lowIterator.hasNext())
                    }
                }
                val section = lowest
                var highElevation = 0.0F
                var lowElevation: Float = if (section != null) section.elevation else 0.0F
                val minAxis = options.yAxis.get(0)
                if (elevationChart.useFeet) {
                    MetricFormatter.unitType
                    lowElevation = (lowElevation * 3.28084).toFloat()
                }
                // The minimum is the lowest elevation converted to the display unit, with no
                // offset.
                minAxis.setMin(lowElevation)
                val highIterator = elevationChart.sections.iterator()
                // The same scan for the highest section. The strict less-than test keeps the first
                // maximum on ties.
                var highest: Section? = null
                if (highIterator.hasNext()) {
                    highest = highIterator.next()
                    if (highIterator.hasNext()) {
                        var highestElevation = highest.elevation
                        do {
                            val candidate = highIterator.next()
                            val candidateElevation = candidate.elevation
                            if (highestElevation.compareTo(candidateElevation) < 0) {
                                highest = candidate
                                highestElevation = candidateElevation
                            }
                        } while (highIterator.hasNext())
                    }
                }
                val highestSection = highest
                if (highestSection != null) {
                    highElevation = highestSection.elevation
                }
                val maxAxis = options.yAxis.get(0)
                val feet = elevationChart.useFeet
                val offset = elevationChart.yOffset
                // The offset is added in metres before conversion, so feet mode scales the offset
                // too.
                val maxValue: Float = if (feet) {
                    MetricFormatter.unitType
                    ((highElevation + offset) * 3.28084).toFloat()
                } else {
                    highElevation + offset
                }
                maxAxis.setMax(maxValue)
                val elevationSeries = SplineState()
                val states = WrapperHoverProperty()
                val hover = EnabledFlagModel()
                val disabled = false
                hover.reset(disabled)
                states.setHoverState(hover)
                elevationSeries.setStates(states)
                val marker = CircleOptions()
                marker.setEnabled(disabled)
                elevationSeries.setMarker(marker)
                // Data and zones must share an axis: distance points with rangeSeries, and time
                // points with colorSeries.
                elevationSeries.setData(if (!timeBased) distanceData else timeData)
                elevationSeries.setZoneAxisX()
                elevationSeries.setZones(if (timeBased) slopeColors else rangeColors)
                val preferences = AppPreferences.getPreferences(chartView.context)
                // The line width comes from the user's preference, defaulting to 5.
                elevationSeries.setLineWidth(preferences.getInt("accessibility_chart_elevation_size", 5))
                // The elevation series must stay at index 0, because the later branch edits series
                // 0 directly.
                options.setSeries(ListFactory.arrayListOf(arrayOf<SeriesOptions>(elevationSeries, elevationChart.primarySeries, elevationChart.secondarySeries)))
                // Only reached while built is false, so this always sets it to true.
                elevationChart.built = !elevationChart.built
                val chart = elevationChart.chartView
                // Undoes the setWillNotDraw(true) from setupChart so the finished chart becomes
                // visible.
                if (chart.willNotDraw()) {
                    chart.setWillNotDraw(false)
                }
                val currentOptions = chart.options
                chart.update(currentOptions, true, disabled)
                return
            }
            // Rebuilds the X axis title for the current mode and points series 0 at the matching
            // data and zones. These edits are made on the options object in place.
            val options = chartView.options as ChartOptions?
            if (options != null) {
                options.xAxis.set(0, elevationChart.buildAxisTitle(timeBased))
                val series = options.series.get(0)
                series.setData(if (!timeBased) distanceData else timeData)
                series.setZones(if (timeBased) slopeColors else rangeColors)
            }
        }
    }
}
