/*
 * A single function object whose argument type and result depend on the kind fixed at
 * construction.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

/**
 * Kind 0 pops up to the end trial screen, inclusive.
 * Any other kind validates a [PlaylistFormData] and returns the field errors by key.
 */

class DispatchLambda11(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {

        // The argument is cast without a check to the type this kind expects, so a mismatched
        // argument throws ClassCastException.
        return when (kind) {
        0 -> {
            val nc = p1 as NavOptionsBuilder
            nc.popUpTo("end_trial_screen") {
                inclusive = true
            }
        }

        else -> {
            val values = p1 as PlaylistFormData
            val errorMap = hashMapOf<String, String>()

            if (values.name.isBlank()) {
                errorMap["name"] = "Name is required."
            }

            // The image rules apply only to public playlists, so a private playlist needs just a
            // non-blank name.
            if (values.isPublic) {
                // An image counts as present if either its local path or its URL is non-empty. For
                // example, an empty path with a URL set passes.
                if (values.bannerPhotoPath == "" && values.bannerPhotoUrl == "") {
                    errorMap["bannerPhotoPath"] = "A banner image is required for public playlists."
                }
                if (values.logoPhotoPath == "" && values.logoPhotoUrl == "") {
                    errorMap["logoPhotoPath"] = "A logo image is required for public playlists"
                }
            }

            // An empty map means no field failed validation.
            errorMap
        }


    }
}
}
