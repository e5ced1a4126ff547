package unnamed

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.jalrilia.training.R

/**
 * The app's data-binding mapper: gives the binding of a view inflated from one of the app's data-binding
 * layouts (the workout screen's player_card: ChartCardViewHolder).
 */
object BindingMapperHolder {
    @JvmField
    val mapper: MergedDataBinderMapper = MergedDataBinderMapper().apply {
        addMapper(object : DataBinderMapper() {
            override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
                when (layoutId) {
                    R.layout.player_card -> ChartCardViewHolderImpl(bindingComponent, view)
                    R.layout.fragment_multi_rank -> FragmentMultiRankBinding(bindingComponent, view)
                    else -> null
                }
        })
    }
}
