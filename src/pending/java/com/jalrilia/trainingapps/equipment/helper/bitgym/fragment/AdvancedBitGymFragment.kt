/*
 * Shows the BitGym equipment list from ConnectionSource in a ListView on the advanced screen, one
 * row per equipment with a label, a detection text and an icon. onCreateView builds the adapter
 * and the click listener, then calls updateListHeight, which refreshes the adapter and sets the
 * ListView to the full height of all its rows. The adapter re-reads
 * ConnectionSource.getBitgymEquipments() on every count and row call, and selectedPosition decides
 * the radio state of each row.
 */
package com.jalrilia.trainingapps.equipment.helper.bitgym.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import com.jalrilia.trainingapps.R
import com.jalrilia.trainingapps.equipment.helper.fragment.AdvancedFragment
import unnamed.ConnectionSource
import unnamed.EquipmentTypeClickListener

class AdvancedBitGymFragment : AdvancedFragment() {

    private var listView: ListView? = null
    private var adapter: BitGymEquipmentAdapter? = null
    // -1 means no position is selected
    private var selectedPosition = -1


    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Refreshes the adapter, then adds the measured height of every row plus one divider between
     * each pair of rows. For example, 3 rows of 100 px with a 2 px divider give 300 + 2 * 2 = 304
     * px, and an empty list gets 0.
     */
    fun updateListHeight() {
        adapter?.notifyDataSetChanged()

        var totalHeight = 0
        val listAdapter = listView?.adapter
        if (listAdapter != null) {
            for (i in 0 until listAdapter.count) {
                val listItem = listAdapter.getView(i, null, listView)
                // Measures with unspecified constraints so each row reports its natural height.
                listItem.measure(0, 0)
                totalHeight += listItem.measuredHeight
            }
        }

        listView?.layoutParams = listView?.layoutParams?.apply {
            // The coerce keeps the divider count at zero for an empty list instead of going to -1.
            height = totalHeight + (listView?.dividerHeight ?: 0) * ((listAdapter?.count ?: 0) - 1).coerceAtLeast(0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val v = inflater.inflate(R.layout.fragment_advanced_bitgym, container, false)

        listView = v.findViewById<View>(R.id.equipment_type_list) as ListView
        // The adapter must be attached before updateListHeight runs, because that method reads
        // listView.adapter.
        adapter = BitGymEquipmentAdapter(hostActivity)
        listView?.adapter = adapter
        listView?.setItemsCanFocus(false)
        listView?.onItemClickListener = EquipmentTypeClickListener(this)

        listener().onAdvancedViewCreated()
        updateListHeight()

        return v
    }

    inner class BitGymEquipmentAdapter(context: Activity?) : BaseAdapter() {

        private val inflater: LayoutInflater

        /**
         * Reads the source list on every call, so a changed equipment list shows up after the next
         * notifyDataSetChanged.
         */
        override fun getCount(): Int = ConnectionSource.getBitgymEquipments().size

        /**
         * Items are just their positions; getView looks up the equipment by index.
         */
        override fun getItem(position: Int): Any = position

        override fun getItemId(position: Int): Long = position.toLong()

        init {
            inflater = LayoutInflater.from(context)
        }

        override fun getView(position: Int, row: View?, parent: ViewGroup): View {
            // Reuses the recycled row when the list supplies one; otherwise it inflates a fresh
            // one.
            val convertView = row ?: inflater.inflate(R.layout.equipment_type_manual_selection_row, parent, false)
            // Walks the indices only to find the one equal to position, so a position outside the
            // list returns the row unfilled.
            for(k in ConnectionSource.getBitgymEquipments().indices) {
                if (k == position) {
                    val name: TextView = convertView.findViewById(R.id.name)
                    val uniqueId: TextView = convertView.findViewById(R.id.uniqueId)
                    val networkType: ImageView = convertView.findViewById(R.id.networkType)

                    // branches on the ordinal of the equipment type
                    name.text = when (ConnectionSource.getBitgymEquipments()[k].type.ordinal) {
                        1, 2 -> getString(R.string.equipmentTypeBike)
                        5 -> getString(R.string.equipmentTypeTreadmill)
                        3 -> getString(R.string.equipmentTypeElliptical)
                        4 -> getString(R.string.equipmentTypeRowingMachine)
                        else -> getString(R.string.equipmentTypeBike)
                    }

                    // Maps the equipment id to the name used in the detection line; any other id
                    // puts an empty name into the formatted string.
                    val uniqueIdString: String = when (ConnectionSource.getBitgymEquipments()[k].id) {
                        31 -> "BitGym Bike"
                        33 -> "BitGym Treadmill"
                        32 -> "BitGym Elliptical"
                        34 -> "BitGym Rowing Machine"
                        134 ->  "BitGym Home Trainer"
                        else -> ""
                    }
                    uniqueId.text = getString(R.string.advanced_detection_with, uniqueIdString)

                    // Uses the same ordinal grouping as the label, so the text and the icon always
                    // match; for example, ordinal 2 gives both the bike text and the bike
                    // drawable.
                    val networkTypeId: Int = when (ConnectionSource.getBitgymEquipments()[k].type.ordinal) {
                        1, 2 -> R.drawable.veloappartement
                        5 -> R.drawable.equipment_treadmill
                        3 -> R.drawable.equipment_elliptical
                        4 -> R.drawable.equipment_rowing_machine
                        else -> R.drawable.veloappartement
                    }
                    networkType.setImageResource(networkTypeId)

                    // Toggle radio checked state when selectedPosition has a valid value
                    if (selectedPosition != -1) {
                        // The radio is only touched once a selection exists, so while
                        // selectedPosition is -1 rows keep whatever state they were inflated or
                        // recycled with.
                        val radio = convertView.findViewById<RadioButton>(R.id.choice)
                        radio.isChecked = selectedPosition == position
                    }
                    break
                }
            }
            return convertView
        }
    }
}
