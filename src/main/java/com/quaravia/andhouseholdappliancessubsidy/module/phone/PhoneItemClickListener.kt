/*
 * Turns a tap on a popup list row into a call of the given callback, then closes the fragment's
 * open popup.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone

import android.view.View
import android.widget.AdapterView

class PhoneItemClickListener(
    private val dataList: List<String>,
    private val onSelect: (phone: String, pos: Int) -> Unit,
    private val fragment: PhonePageFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View, i: Int, l: Long) {
        val phone = dataList[i]
        // The position passed on is one-based: tapping the first row, where i is 0, reports 1.
        onSelect(phone, i + 1)
        fragment.run {
            popup?.dismiss()
        }
    }

}
