package di

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.home_tab.HomeTabViewModel
import org.koin.core.scope.Scope

/**
 * This needs only the Application from the scope. The parameters are ignored.
 */
val HomeTabViewModelDefinition =
    { scope: Scope, _: u6.a_2 -> HomeTabViewModel(scope.c(null, Application::class, null)) }
