/*
 * Main-tab view model for HomeTabActivity that adds nothing to AhzyMainViewModel.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.home_tab

import android.app.Application
import com.welsalia.common.module.main.AhzyMainViewModel

class HomeTabViewModel(app: Application) : AhzyMainViewModel(app)
