/*
 * View model for the home page that adds nothing to MYBaseViewModel.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.home.vm

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseViewModel

class HomePageViewModel(app: Application) : MYBaseViewModel(app) {
}
