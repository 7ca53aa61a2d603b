package di

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.mine.MineViewModel
import org.koin.core.scope.Scope

/**
 * This needs only the Application from the scope. The parameters are ignored.
 */
val MineViewModelDefinition =
    { scope: Scope, _: u6.a_2 -> MineViewModel(scope.c(null, Application::class, null)) }
