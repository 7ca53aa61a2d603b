/*
 * Writes a picked text into PhoneInfo.time and keeps its index on the fragment's view model.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone

internal class TimeInputHandler (private val fragment: PhonePageFragment): Function2<String, Int, Unit> {
    override fun invoke(value: String, i: Int) {
        fragment.viewModel.updateField(PhoneInfoTimeProperty, value)
        fragment.viewModel.timePosition = i
    }

}
