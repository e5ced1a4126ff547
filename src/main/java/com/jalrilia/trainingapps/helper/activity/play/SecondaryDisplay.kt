package com.jalrilia.trainingapps.helper.activity.play

import com.jalrilia.training.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalrilia.trainingapps.helper.activity.play.mirroring.PresentationFragment
import com.jalrilia.trainingapps.helper.fragment.PlayFragment

/**
 * Fragment qui va servir de conteneur à un fragment pour l'utiliser dans un Presentation Fragment
 */
class SecondaryDisplay : PresentationFragment() {
    // ----------------------------------------------------------------------------------------
    // ATTRIBUTS

    /**
     * Cache de vue
     */
    private val fragmentCache: MutableMap<Any?, Any?> = LinkedHashMap()

    // ----------------------------------------------------------------------------------------
    // OVERRIDES

    /**
     * methode heriter bien remplir le contenair
     */
  final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var transaction = childFragmentManager.beginTransaction()
        // The fragment is created by class name through the fragment factory, so PlayFragment
        // needs a constructor the factory can call.
        val fragment = childFragmentManager.fragmentFactory.instantiate(
            requireContext().classLoader, PlayFragment::class.java.name)

        // ajout du fragment dans le trainingFragment de l'activité
        val trainingActivity = requireActivity() as TrainingActivity
        // The host must be a TrainingActivity and PlayFragment must be a TrainingFragment,
        // otherwise these casts throw ClassCastException. The activity then refers to this child
        // fragment.
        trainingActivity.currentFragment = fragment as TrainingFragment

        // placement du fragment dans le contenair
        transaction.replace(R.id.externalDisplayContainerFragment, fragment, "SecondaryDisplay")
        transaction.commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.activity_external_display, container, false)
    }


    final override fun onDestroyView() {
        super.onDestroyView()
         // The view cache is emptied each time the view is destroyed, so no entries outlive the
         // view they came from.
         clearViewCache()
    }

    // ----------------------------------------------------------------------------------------
    // CACHE
    /**
     * Nettoie le cache des vues
     */
  final override fun clearViewCache() {
        fragmentCache.clear()
    }

    /** The view of this id in the fragment's view, kept in the cache once found; null when it has none. */
    fun findCachedView(id: Int): View? {
        val cached = fragmentCache[id] as View?
        if (cached != null) return cached
        val found = view?.findViewById<View>(id) ?: return null
        fragmentCache[id] = found
        return found
    }

    // ------------------------------------------------------------------------------
    // CONSTANTES

    companion object {
        const val FLAGS = 0
    }
}
