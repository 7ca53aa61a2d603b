package di

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.home.vm.PlatformViewModel
import org.koin.core.scope.Scope

/**
 * This needs only the Application from the scope. The parameters are ignored.
 */
val PlatformViewModelDefinition =
    { scope: Scope, _: u6.a_2 -> PlatformViewModel(scope.c(null, Application::class, null)) }
