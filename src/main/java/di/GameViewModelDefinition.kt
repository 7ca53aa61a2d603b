package di

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.game.GameViewModel
import org.koin.core.scope.Scope

/**
 * This needs only the Application from the scope. The parameters are ignored.
 */
val GameViewModelDefinition =
    { scope: Scope, _: u6.a_2 -> GameViewModel(scope.c(null, Application::class, null)) }
