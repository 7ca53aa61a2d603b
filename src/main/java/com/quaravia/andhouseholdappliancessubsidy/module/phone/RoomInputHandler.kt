/*
 * Writes a picked text into PhoneInfo.room and keeps its index on the fragment's view model.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone

internal class RoomInputHandler(private val fragment: PhonePageFragment): Function2<String, Int, Unit> {
    override fun invoke(value: String, i: Int) {
        fragment.viewModel.updateField(PhoneInfoRoomProperty, value)
        fragment.viewModel.roomPosition = i
    }

}
