package unnamed

import com.jalrilia.MainViewModel

/**
 * Coroutine block that updates the stored [pdg] with `sro(false)`.
 */
fun resetState(viewModel: MainViewModel): suspend jl5.() -> Unit = {
    viewModel.profileStore.a { profile ->
        pdg.a(profile, null, null, null, null, null, null, sro(false), 895)
    }
}
