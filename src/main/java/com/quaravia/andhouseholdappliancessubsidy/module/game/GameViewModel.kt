package com.quaravia.andhouseholdappliancessubsidy.module.game

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseViewModel

/** The view model of the game page (fragment_game_page). */
class GameViewModel(app: Application) : MYBaseViewModel(app)
