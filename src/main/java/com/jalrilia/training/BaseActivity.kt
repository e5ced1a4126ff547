/*
 * Base activity that builds a PermissionRequester in onCreate, forwards new intents to Batch and
 * sends runtime-permission results to the requester's fallbackActivity callback. By default a
 * single permission is matched to its Permission2 rationale string and several permissions share
 * one generic string; either id goes to permissionManager.request. It can also hide both system
 * bars.
 */
package com.jalrilia.training

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat.Type
import androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

import com.batch.android.Batch

import unnamed.Permission2
import unnamed.PermissionRequester

abstract class BaseActivity : AppCompatActivity(), PermissionRequester.PermissionCallback {

  /**
   * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var permissionManager: PermissionRequester


  /**
   * Active le mode fullscreen. Cache les barres système pour l'experience immersive.
   */
  fun enableFulScreen(view: View) {
    val windowInsetsController = WindowCompat.getInsetsController(window, view)
    // Hidden bars come back briefly after a swipe from the screen edge, then hide again.
    windowInsetsController.systemBarsBehavior = BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

    windowInsetsController.hide(Type.statusBars())
    windowInsetsController.hide(Type.navigationBars())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This activity acts as both the host and the PermissionCallback.
    permissionManager = PermissionRequester(this, this)
  }

  /**
   * Transmet le nouvel intent à Batch.
   */
  final override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    Batch.onNewIntent(this, intent)
  }

  final override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // La somme ne vaut 0 que si aucun résultat n'est refusé (un tableau vide compte comme refusé)
    val granted = grantResults.isNotEmpty() && grantResults.sum() == PackageManager.PERMISSION_GRANTED
    // Results are handed to the requester's fallbackActivity, not handled by this activity
    // directly.
    val callback = permissionManager.fallbackActivity
    if (granted) {
      callback.onDenied()
    } else {
      callback.onPermissionsResult(permissions)
    }
  }

  override fun onDenied() {
  }

  override fun onPermissionsResult(grantedPermissions: Array<String>) {
    if (grantedPermissions.size == 1) {
      val name = grantedPermissions[0]
      // A name with no matching entry falls back to Permission2.UNKNOWN and its rationale.
      val perm = Permission2.values().firstOrNull { it.permissionName.contentEquals(name) } ?: Permission2.UNKNOWN
      permissionManager.request(perm.rationaleResId)
    } else {
      permissionManager.request(R.string.permissions_optional)
    }
  }
}
