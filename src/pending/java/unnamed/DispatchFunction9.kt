/*
 * Runs one of four actions picked by a fixed case index: checking a playlist form into field
 * errors, taking an identity hash, rethrowing a repository exception, or writing a marker into a
 * state editor.
 */
package unnamed

import com.jalrilia.api.RemoteRepositoryException

public class DispatchFunction9 (val caseIndex: Int) : Function1<Any?, Any?> {
  override fun invoke(something: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        val playlist = something as PlaylistForm
        // Keys are form field names; an empty map means no errors were found.
        val errors = hashMapOf<String, String>()
        if (playlist.name.isBlank()) {
          errors["name"] =
            "Name is required."
        }

        // Public playlists require a banner and a logo image.
        if (playlist.isPublic) {
          // Unlike the name check, these compare against an empty string only, so a
          // whitespace-only path is not reported.
          if (playlist.bannerPhotoPath == "") {
            errors["bannerPhotoPath"] =
              "A banner image is required for public playlists."
          }
          if (playlist.logoPhotoPath == "") {
            errors["logoPhotoPath"] =
              "A logo image is required for public playlists"
          }
        }

        errors
      }
      1 -> {
        val activity: ActivityRecord = something as ActivityRecord
        System.identityHashCode(activity)
      }
      2 -> {
        val repositoryException: RemoteRepositoryException = something as RemoteRepositoryException
        throw repositoryException
      }
      else -> {
        val editor: StateEditor = something as StateEditor
        editor.set(StateKeys.markerKey, Unit)
        Unit
      }
    }
  }
}
