/*
 * Writes a picked text into PhoneInfo.useMsg and keeps its index on the fragment's view model too.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone

internal class UseMsgInputHandler (private val fragment: PhonePageFragment): Function2<String, Int, Unit> {
    override fun invoke(value: String, i: Int) {
        fragment.viewModel.updateField(PhoneInfoUseMsgProperty, value)
        fragment.viewModel.useMsgPosition = i
    }

}
