/*
 * Shows the elevation chart for map mode training, bound to the activity-scoped training
 * ViewModel. Three observers feed the chart elevation points, section targets and the selected
 * index, and each does nothing until the chart reports it is initialized. The first elevation
 * emission loads data off the main thread and then, on Main, reapplies sections and marks the
 * chart as loaded; later emissions update it without invalidating.
 */
package com.jalrilia.trainingapps.helper.fragment.mapmode.training

import com.jalrilia.training.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.jalrilia.api.helper.Section
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CoachingIntervalAdapter
import unnamed.MapModeTrainingChartBinding
import unnamed.UnitsHelper

class MapModeTrainingChartFragment : Fragment() {


    private lateinit var binding: MapModeTrainingChartBinding

    private var elevationChart: CoachingIntervalAdapter? = null

    private val trainingViewModel: MapModeTrainingViewModel by activityViewModels()

    private val viewCache = mutableMapOf<Int, View>()

    var sections: ArrayList<Section> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate<MapModeTrainingChartBinding>(
            inflater,
            R.layout.fragment_map_mode_training_chart,
            container,
            false
        ).apply {
            this.lifecycleOwner = this@MapModeTrainingChartFragment
            this.viewModel = trainingViewModel
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registering before the chart exists works because LiveData delivers to these observers
        // only once the view lifecycle is started, after onViewCreated has assigned
        // elevationChart.
        trainingViewModel.elevationData.observe(viewLifecycleOwner, ElevationHandler())
        trainingViewModel.sectionsData.observe(viewLifecycleOwner, SectionsHandler())
        trainingViewModel.indexData.observe(viewLifecycleOwner, IndexHandler())

        val translator = (activity as TrainingActivity).getTranslator()

        elevationChart =
            CoachingIntervalAdapter(
                binding.highchartElevation,
                resources,
                translator
            )

        // Imperial only when the global unit system is IMPERIAL; otherwise the chart uses metric.
        elevationChart?.imperialUnits =
            UnitsHelper.getInstance().currentUnitSystem == UnitsHelper.UnitSystem.IMPERIAL

        elevationChart?.bindMode(translator.mode)

        super.onViewCreated(view, savedInstanceState)
    }


    inner class ElevationHandler() : Observer<List<Pair<Int, Double>>> {
        override fun onChanged(value: List<Pair<Int, Double>>) {
            if (elevationChart!!.initialized) {
                if (trainingViewModel.isInitialLoad == true) {
                    val owner = viewLifecycleOwner
                    // The first load runs updateData on the IO dispatcher; the follow-up is
                    // launched from invokeOnCompletion so it starts only after that work finishes.
                    owner.lifecycleScope.launch(Dispatchers.IO) {
                        trainingViewModel.isInitialLoad = false
                        elevationChart?.updateData(value)
                    }.invokeOnCompletion {
                        // A non-null cause means the load failed or was cancelled, so the chart is
                        // not marked loaded.
                        if (it != null) return@invokeOnCompletion
                        owner.lifecycleScope.launch(Dispatchers.Main) {
                            // Updates the selector for the first time after a new mode has been loaded
                            trainingViewModel.sectionsData.value?.let { s -> SectionsHandler().onChanged(s) }
                            // chart is loaded
                            elevationChart?.isLoaded = true
                            // trigger LiveData observer
                            trainingViewModel.isChartLoaded = true
                            binding.highchartElevation.invalidate()
                        }
                    }
                } else {
                    // when the screen is rotated, do not invalidate the chart
                    elevationChart?.updateData(value, false)
                }

                // Also cleared synchronously, so an emission arriving before the IO job starts
                // takes the non-invalidating branch instead of launching a second load.
                trainingViewModel.isInitialLoad = false

            }

        }
    }

    inner class SectionsHandler() : Observer<List<Section>> {
        override fun onChanged(value: List<Section>) {
            // Called both by LiveData and directly after the first chart load, so sections that
            // arrived before the chart was ready still reach it.
            if (elevationChart!!.initialized) {
                elevationChart?.setTargetPower(value)
            }
        }
    }

    inner class IndexHandler() : Observer<Int> {
        override fun onChanged(index: Int) {
            if (elevationChart!!.initialized) {
                // A detached fragment or an index of -1 falls back to defaultIndex: index 7
                // selects 7, while -1 selects 0.
                val kmValue = if (activity != null && index != -1) index else defaultIndex
                elevationChart?.selectedIndex = kmValue
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping cached views along with the view keeps them from outliving the destroyed
        // layout.
        viewCache.clear()
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
