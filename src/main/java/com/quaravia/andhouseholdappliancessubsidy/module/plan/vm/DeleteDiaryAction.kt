/*
 * Deletes its single diary entry through the view model's DAO each time it is invoked.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.plan.vm

import com.quaravia.andhouseholdappliancessubsidy.data.db.Diary

class DeleteDiaryAction(
    private val model: DiaryViewModel,
    private val diary: Diary
) {
    operator fun invoke() {
        model.diaryDao.delete(diary)
    }
}
