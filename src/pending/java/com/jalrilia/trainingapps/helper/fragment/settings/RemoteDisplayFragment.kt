/*
 * Shows the paired remote display devices stored in the local database and lets the user pair new
 * ones by QR scan or by typed code. onCreateView inflates the layout, registers callbacks as
 * RemoteDisplayManager's listener, builds the reusable menu dialog and fills the list through
 * loadRemotes. Manager events come back through callbacks: connect, disconnect and dissociate each
 * reload the list, and dissociate first deletes the device's row. A code from the scanner result
 * or from the code dialog ends in pairRemote, which sends a handshake. onDestroyView unregisters
 * the listener only if it is still this fragment's own.
 */
package com.jalrilia.trainingapps.helper.fragment.settings

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.remotedisplay.model.json.CommandResponse
import com.jalrilia.trainingapps.helper.BottomNavigationActivity
import com.jalrilia.trainingapps.helper.remotedisplay.ActivityQRScanner
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager
import unnamed.AppDialog
import unnamed.CodeSettingsClickListener
import unnamed.CursorHelper
import unnamed.DbHelper
import unnamed.DbQuery
import unnamed.DialogUtils
import unnamed.EnterCodeCallback
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.LocaleSettings
import unnamed.RemoteDevice
import unnamed.RemoteDeviceAdapter
import unnamed.RemoteDeviceDao
import unnamed.RemoteListener
import unnamed.SettingsClickListener
import unnamed.StringRes
import unnamed.UrlKey

class RemoteDisplayFragment : Fragment() {

    /**
     * Routes clicks by kind: 0 opens the pairing menu and 1 opens a help article picked by
     * language. Both cast target to RemoteDisplayFragment, so any other target type throws. Any
     * other kind does nothing.
     */
    class RemoteDisplayClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (this.kind) {
                0 -> {
                    showRemoteMenu(target as RemoteDisplayFragment)
                }
                // Language "fr" selects the French help article, and every other value falls back
                // to the English one.
                1 -> {
                    var baseContext = target as RemoteDisplayFragment
                    (baseContext.requireActivity() as BottomNavigationActivity).openUrl(UrlKey.KEY_OTHER_URL, when(LocaleSettings.language) {
                        "fr" -> "https://support.example/hc/fr/articles/360038226271-Comment-utiliser-la-fonction-d-affichage-WEB-"
                        else -> "https://support.example/hc/en-us/articles/360038226271-How-to-use-the-remote-display-feature-"
                    })
                }

            }
        }
    }
    /**
     * Receives remote display events while registered as the manager's listener. Handlers that
     * need a context use context?.let or a null check, so they skip that work when the fragment
     * has no context.
     */
    private val callbacks = object : RemoteListener {
        override fun onMessage(message: String) {
            context?.let {
                Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
            }
        }

        // Disconnects first, then starts the scanner. Its result returns to onActivityResult under
        // request code 667, which must match the check there.
        override fun onScanRequested() {
            context?.let {
                RemoteDisplayManager.sendDisconnect(it)
                startActivityForResult(Intent(context, ActivityQRScanner::class.java), 667)
            }
        }

        override fun onReady() {
        }

        override fun onConnected() {
            "Ecran ${RemoteDisplayManager.currentRemoteAssociate} connecté"
            // A new connection changes what the list shows, so it is rebuilt from the database.
            refreshRemotes(this@RemoteDisplayFragment)
        }

        override fun onConnecting() {
        }

        override fun onDisconnected() {
            // Logs only while the manager still reports a connection.
            if (RemoteDisplayManager.connected) {
                Log.e("RemoteDisplay", "Ecran ${RemoteDisplayManager.currentRemoteAssociate} déconnecté")
            }
            refreshRemotes(this@RemoteDisplayFragment)
        }

        override fun onStopped() {
        }

        override fun onDissociate(remote: RemoteDevice) {
            Log.e("RemoteDisplay", "Ecran ${remote.browserId} dissocié")
            // Deletes the device's row inside a transaction. The finally always ends it, and it
            // commits only if setTransactionSuccessful was reached, so a throwing delete is not
            // committed. The list is reloaded below even when there is no context.
            if (context != null) {
                val database = JalriliaDatabase.getInstance(context)
                val dao = database.remoteDeviceDao() as RemoteDeviceDao
                dao.db.assertNotSuspendingTransaction()
                dao.db.beginTransaction()
                try {
                    dao.deletionAdapter.handle(remote)
                    dao.db.setTransactionSuccessful()
                } finally {
                    dao.db.endTransaction()
                }
            }
            refreshRemotes(this@RemoteDisplayFragment)
        }

        override fun onDevicesDisabled() {
            // loadRemotes sets this back to true on the next reload.
            rootView.findViewById<RecyclerView>(IdRes.remoteDevicesRecyclerView).isEnabled = false
        }

        override fun onVideoTime(time: Long) {
        }

        override fun onCommandResponse(commandResponse: CommandResponse) {
        }
    }
    /**
     * Set in onCreateView. loadRemotes and every callback that reaches it need this and rootView
     * set first, or the lateinit access throws.
     */
    private lateinit var database: JalriliaDatabase
    private lateinit var rootView: View
    /**
     * Created once per view in onCreateView and reused by showRemoteMenu. It stays null if there
     * was no context then, and showRemoteMenu then returns early.
     */
    private var dialog: AppDialog? = null
    /**
     * Replaced as a whole by each loadRemotes call, and a new adapter is built around the new
     * list.
     */
    private var remoteDevices = arrayListOf<RemoteDevice>()

    /**
     * Re-reads every stored device and rebuilds the adapter. It enables the list first because
     * onDevicesDisabled may have turned it off.
     */
    private fun loadRemotes() {
        rootView.findViewById<RecyclerView>(IdRes.remoteDevicesRecyclerView).isEnabled = true
        val dao = database.remoteDeviceDao() as RemoteDeviceDao
        val query = DbQuery.acquire("SELECT * FROM JalriliaRemoteDevice", 0)
        dao.db.assertNotSuspendingTransaction()
        // The cursor and the query are released in finally, even when a column lookup or a read
        // throws.
        val cursor = DbHelper.query(dao.db, query, false, null)
        remoteDevices = try {
            // Each index is resolved once by column name, so the loop does not depend on column
            // order.
            val idColumn = CursorHelper.getColumnIndexOrThrow(cursor, "id")
            val browserIdColumn = CursorHelper.getColumnIndexOrThrow(cursor, "browserId")
            val deviceOsColumn = CursorHelper.getColumnIndexOrThrow(cursor, "deviceOs")
            val displayNameColumn = CursorHelper.getColumnIndexOrThrow(cursor, "displayName")
            val browserColumn = CursorHelper.getColumnIndexOrThrow(cursor, "browser")
            val browserVersionColumn = CursorHelper.getColumnIndexOrThrow(cursor, "browserVersion")
            val deviceColumn = CursorHelper.getColumnIndexOrThrow(cursor, "device")
            val ipColumn = CursorHelper.getColumnIndexOrThrow(cursor, "ip")
            val devices = ArrayList<RemoteDevice>(cursor.count)
            while (cursor.moveToNext()) {
                val remote = RemoteDevice()
                // A null id stays null rather than being read as a number.
                remote.id = if (cursor.isNull(idColumn)) null else cursor.getLong(idColumn)
                remote.browserId = cursor.getString(browserIdColumn)
                remote.deviceOs = cursor.getString(deviceOsColumn)
                remote.displayName = cursor.getString(displayNameColumn)
                remote.browser = cursor.getString(browserColumn)
                remote.browserVersion = cursor.getString(browserVersionColumn)
                remote.device = cursor.getString(deviceColumn)
                remote.ip = cursor.getString(ipColumn)
                devices.add(remote)
            }
            devices
        } finally {
            cursor.close()
            query.release()
        }

        // With one or more devices the add container is shown. With none, both it and textView59
        // are hidden. textView59 is only ever hidden here and is never shown again by this code.
        if (remoteDevices.size > 0) {
            rootView.findViewById<ConstraintLayout>(IdRes.remoteDisplayAddContainer).visibility = View.VISIBLE
        } else {
            rootView.findViewById<ConstraintLayout>(IdRes.remoteDisplayAddContainer).visibility = View.GONE
            rootView.findViewById<TextView>(IdRes.textView59).visibility = View.GONE
        }

        rootView.findViewById<RecyclerView>(IdRes.remoteDevicesRecyclerView).also {
            // A new adapter is built on every load. With 0 devices the list is simply empty.
            it.adapter = RemoteDeviceAdapter(remoteDevices)
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(LayoutRes.fragment_remote_display, container, false)
        database = JalriliaDatabase.getInstance(context)
        // Listen to remote display events
        RemoteDisplayManager.listener = callbacks
        // Prepare menu dialog
        context?.let { context ->
            dialog = AppDialog(context).also {
                // showRemoteMenu later finds its text and buttons in this same custom view by id.
                DialogUtils.setCustomView(it, LayoutRes.remote_display_empty_cell)
            }
        }
        // Must run after rootView and database are assigned above.
        loadRemotes()

        // Kind 0 opens the pairing menu, and kind 1 on the FAQ button opens the help article.
        rootView.findViewById<Button>(IdRes.remoteDeviceAddButton).setOnClickListener(RemoteDisplayClickListener(0, this@RemoteDisplayFragment))
        rootView.findViewById<ImageButton>(IdRes.faqImageButton).setOnClickListener(RemoteDisplayClickListener(1, this@RemoteDisplayFragment))

        return rootView
    }

    override fun onResume() {
        val context = requireContext()
        // Screen view tracking
        if (!"Settings - Remote display fragment".isBlank()) {
            // Logs a screen_view event on every resume, using the same text as both screen name
            // and screen class.
            FirebaseAnalytics.getInstance(context).logEvent("screen_view", Bundle().apply {
                putString("screen_name", "Settings - Remote display fragment")
                putString("screen_class", "Settings - Remote display fragment")
            })
        }
        "Onresume = ${remoteDevices}"
        super.onResume()
    }

    override fun onPause() {
        "Onpause = ${remoteDevices}"
        super.onPause()
    }

    override fun onDestroyView() {
        // Clears the shared listener only when it is still this fragment's own, so a listener set
        // by another instance since then is kept.
        if (RemoteDisplayManager.listener === callbacks) {
            RemoteDisplayManager.listener = null
        }
        super.onDestroyView()
    }

    /**
     * A null code does nothing and leaves the dialog open. Otherwise the menu dialog closes and a
     * handshake carries the code.
     */
    private fun pairRemote(code: String?) {
        code?.let {
            dialog?.dismiss()
            RemoteDisplayManager.sendHandshake(requireContext(), it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the scanner request is handled. resultCode is not checked, so any returned data is
        // used. A missing extra yields null, which pairRemote ignores.
        if (requestCode == 667 && data != null) {
            pairRemote(data.getStringExtra("scan_qr_code_data"))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Returns silently without a context or a prepared dialog. The click listeners are set
         * again on every show, replacing the earlier ones.
         */
        fun showRemoteMenu(frg: RemoteDisplayFragment) {
            if (frg.context == null || frg.dialog == null) {
                return
            }

            val dialog = frg.dialog!!
            val contentView = DialogUtils.getCustomView(dialog)

            contentView.findViewById<TextView>(IdRes.textView53).also {
                it.text = "https://remote.example"
            }

            contentView.findViewById<Button>(IdRes.remoteDisplayCodeSettingsButton).setOnClickListener(CodeSettingsClickListener(dialog, frg))
            contentView.findViewById<Button>(IdRes.remoteDisplaySettingsButton).setOnClickListener(SettingsClickListener(contentView))

            dialog.show()
        }

        /**
         * These static helpers give the nested listener and the callbacks access to private
         * members such as loadRemotes and pairRemote.
         */
        fun refreshRemotes(frg: RemoteDisplayFragment) {
            frg.loadRemotes()
        }

        /**
         * The entered value goes through the same pairing path as a scanned code, so null is
         * ignored.
         */
        fun onCodeEntered(frg: RemoteDisplayFragment, value: String?) {
            frg.pairRemote(value)
        }

        /**
         * Opens a separate numeric input dialog limited to 6 characters. EnterCodeCallback
         * receives both the fragment and the menu dialog passed in.
         */
        fun showEnterCodeDialog(frg: RemoteDisplayFragment, dialog: AppDialog) {
            frg.context?.let {
                AppDialog(it).let {
                    DialogUtils.setMessage(it, StringRes.enter_code_desc)
                    DialogUtils.setInput(it, title = StringRes.enter_code_title, inputType = InputType.TYPE_CLASS_NUMBER, callback = EnterCodeCallback(frg, dialog), maxLength = 6)
                    it.show()
                }
            }
        }
    }
}
