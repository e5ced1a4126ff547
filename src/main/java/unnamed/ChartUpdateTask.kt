/*
 * Rebuilds the elevation chart of a play fragment, and does nothing when the chart fragment is not
 * added. Outside coaching mode it builds a chart from the session sections, unless the video is a
 * rowing section. In that case it marks the fragment as loading and hides the chart foreground. In
 * coaching mode it sets up an area chart with a hidden x axis and two y axes. On the first run it
 * builds two series from the session coaching intervals, and on later runs it refreshes the
 * existing series, chosen by the chart's built flag. Both paths store the chart as the fragment's
 * chart state, attach a redraw listener to the zoom control and refresh overlay visibility.
 */
package unnamed

import com.jalrilia.api.helper.model.CoachingInterval.CoachingType
import com.jalrilia.training.R
import com.jalrilia.content.VideoSection
import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import com.jalrilia.trainingapps.helper.fragment.PlayFragment
import java.util.AbstractMap
import java.util.Arrays
import java.util.Collections

class ChartUpdateTask(val playFragment: PlayFragment) : Runnable {
    override fun run() {
        if (playFragment.playMode != TrainingMode.COACHING) {
            val sections = PlaySession.sections
            val chartFragment = playFragment.chartFragment
            if (!chartFragment.isAdded) {
                return
            }
            // Only a VideoSection whose sport is exactly "rowing" counts; any other video takes
            // the chart path.
            val isRowingVideo = playFragment.video is VideoSection &&
                playFragment.video.sport == "rowing"
            // Loading is true only for rowing sections, which get no chart here.
            chartFragment.loading = isRowingVideo
            if (!isRowingVideo) {
                val chart = HighchartsElevationChart(
                    chartFragment.chartView,
                    chartFragment.resources,
                    chartFragment.trainingMode
                )
                chart.sections = sections
                chart.paddingEnabled = true
                chart.setupChart(chartFragment.trainingMode.timeBased)
                HighchartsElevationChart.refreshChart(chart)
                chartFragment.chartState = chart
                chartFragment.binding.coachingZoomInOut.setOnClickListener(RedrawChartClickListener(chartFragment))
                chartFragment.updateOverlayVisibility()
            } else {
                // Visibility 8 is View.GONE, so the foreground layer is hidden instead of drawing
                // a chart.
                chartFragment.binding.chartHolderForeground.setVisibility(8)
            }
        } else {
            val chartFragment = playFragment.chartFragment
            if (!chartFragment.isAdded) {
                return
            }
            val intervals = PlaySession.coachingIntervals
            val chartView = chartFragment.chartView
            val resources = chartFragment.resources
            // Unlike the other path, the training mode here comes from the fragment's activity
            // state.
            val trainingMode = chartFragment.activityState.trainingType
            val chart = HighchartsElevationChart(chartView, resources, trainingMode)
            chart.paddingEnabled = true
            chart.applyChartStyle()

            // One title with empty text is shared by both y axes, so neither axis shows a label.
            val title = ChartTitle()
            title.setText("")
            val xAxis = ChartAxisOptions()
            xAxis.setVisible(false)
            val yAxis = AxisOptions()
            yAxis.setGridLineWidth(0)
            yAxis.setVisible(resources.getBoolean(R.bool.kn_show_grid))
            yAxis.setTitle(title)
            val oppositeAxis = AxisOptions()
            oppositeAxis.setGridLineWidth(0)
            oppositeAxis.setVisible(resources.getBoolean(R.bool.kn_show_grid))
            oppositeAxis.setTitle(title)
            // The second y axis sits on the opposite side and carries the percentage series at
            // axis index 1.
            oppositeAxis.enableOpposite()
            // Drawing is suppressed while the options are replaced; each branch below turns it
            // back on.
            chartView.setWillNotDraw(true)

            val options = chart.chartOptions
            options.chart.setType("area")
            options.setXAxis(ListFactory.arrayListOf(arrayOf(xAxis)))
            options.setYAxis(ListFactory.arrayListOf(arrayOf(yAxis, oppositeAxis)))
            chartView.options = options
            chartView.update(options)

            chart.coachingIntervals = intervals
            // A false built flag builds both series from scratch; a true one only refreshes the
            // data of the series already on the options.
            val built = chart.built
            val colorSeries = chart.colorSeries
            val timePoints = chart.timePoints

            if (!built) {
                val distancePoints = chart.distancePoints
                var index = 0
                for (interval in intervals) {
                    // The index is incremented before use, so it points at the next interval; for
                    // positions 0, 300 and 900 the zones end at 300, at 900 and open.
                    index++
                    val zone = ColorValueModel()
                    // A zone ends where the next interval starts; the last one stays open.
                    if (index < chart.coachingIntervals.size) {
                        zone.setValue(chart.coachingIntervals[index].position)
                    }
                    // Recovery and cool-down share a colour, as do active and stretching; unlisted
                    // types fall back to the warm-up colour.
                    val color = when (interval.coachingType) {
                        CoachingType.WARM_UP -> ReedSolomonBlockDecoder.fromPrefixed("98E6EA")
                        CoachingType.COOL_DOWN -> ReedSolomonBlockDecoder.fromPrefixed("1893B2")
                        CoachingType.ACTIVE -> ReedSolomonBlockDecoder.fromPrefixed("00BEF0")
                        CoachingType.RECOVERY -> ReedSolomonBlockDecoder.fromPrefixed("1893B2")
                        CoachingType.STRETCHING -> ReedSolomonBlockDecoder.fromPrefixed("00BEF0")
                        CoachingType.MUSCLE_STREGTHENING -> ReedSolomonBlockDecoder.fromPrefixed("BBB7B7")
                        else -> ReedSolomonBlockDecoder.fromPrefixed("98E6EA")
                    }
                    zone.setColor(color)
                    colorSeries.add(zone)
                    // Each interval adds one point per series: its position with its raw value for
                    // the area series, and its position with its percentage for the spline.
                    timePoints.add(ListFactory.fromArray(arrayOf(interval.position, interval.rawValue)))
                    distancePoints.add(ListFactory.fromArray(arrayOf(interval.position, interval.percentage)))
                }

                // Both series share one hover-state object, reset to false, and one animation
                // object.
                val states = WrapperHoverProperty()
                states.setHoverState(EnabledFlagModel())
                states.hoverState.reset(false)
                val animation = DurationObservable()
                animation.resetDuration()

                val areaSeries: SeriesOptions = LineSeries()
                areaSeries.setAnimation(animation)
                areaSeries.setData(timePoints)
                // Zones are split along x, matching the zone end values taken from interval
                // positions above.
                areaSeries.setZoneAxisX()
                areaSeries.setZones(colorSeries)
                areaSeries.setLineWidth(0)
                // Left steps hold each value flat from its own position until the next interval
                // starts.
                areaSeries.setStepLeft()
                // Axis 0 is the raw-value axis and axis 1 the opposite percentage axis, in the
                // order they were set on the options.
                areaSeries.setYAxis(0)
                areaSeries.setStates(states)
                val areaMarker = CircleOptions()
                areaMarker.setEnabled(false)
                areaSeries.setMarker(areaMarker)

                val splineSeries: SeriesOptions = SplineState()
                splineSeries.setAnimation(animation)
                splineSeries.setData(distancePoints)
                splineSeries.setLineWidth(2)
                splineSeries.setStepLeft()
                splineSeries.setYAxis(1)
                splineSeries.setColor(ReedSolomonBlockDecoder.fromPrefixed("F28DB5"))
                splineSeries.setStates(states)
                val splineMarker = CircleOptions()
                splineMarker.setEnabled(false)
                splineSeries.setMarker(splineMarker)

                val renderedView = chart.chartView
                val viewOptions = renderedView.options as ChartOptions
                // Each axis range spans the minimum to the maximum over all intervals; with an
                // empty interval list the !! throws here.
                viewOptions.yAxis[0].setMin(chart.coachingIntervals.minByOrNull { it.rawValue }!!.rawValue)
                viewOptions.yAxis[0].setMax(chart.coachingIntervals.maxByOrNull { it.rawValue }!!.rawValue)
                viewOptions.yAxis[1].setMin(chart.coachingIntervals.minByOrNull { it.percentage }!!.percentage)
                viewOptions.yAxis[1].setMax(chart.coachingIntervals.maxByOrNull { it.percentage }!!.percentage)
                viewOptions.setSeries(ListFactory.arrayListOf(arrayOf(areaSeries, splineSeries)))
                // Built is false inside this branch, so the toggle sets it to true and the next
                // run takes the refresh path.
                chart.built = !chart.built
                if (renderedView.willNotDraw()) {
                    renderedView.setWillNotDraw(false)
                }

                val currentOptions = renderedView.options
                renderedView.update(currentOptions, true, false)
            } else {
                val animation = DurationObservable()
                animation.resetDuration()
                // Series 0 is the area series and series 1 the spline, in the order of the first
                // build; the point lists and zones are the ones the chart holds, not refilled
                // here.
                val firstSeries = options.series[0]
                firstSeries.setData(timePoints)
                firstSeries.setZones(colorSeries)
                firstSeries.setAnimation(animation)
                val secondSeries = options.series[1]
                secondSeries.setData(chart.distancePoints)
                secondSeries.setAnimation(animation)
                chartView.setWillNotDraw(false)
            }

            chartFragment.chartState = chart
            // Visibility 0 is View.VISIBLE, which shows the coaching legend and scale.
            chartFragment.binding.coachingPanellegend.setVisibility(0)
            chartFragment.binding.coachingScale.setVisibility(0)
            chartFragment.binding.coachingZoomInOut.setOnClickListener(RedrawChartClickListener(chartFragment))
            chartFragment.updateOverlayVisibility()
        }
    }
}
