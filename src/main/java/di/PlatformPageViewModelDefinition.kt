/*
 * Builds a PlatformPageViewModel from the Application registered in the scope, leaving any request
 * parameters unused.
 */
package di

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.platform.vm.PlatformPageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val PlatformPageViewModelDefinition =
    { scope: Scope, _: DefinitionParameters -> PlatformPageViewModel(scope.get(Application::class)) }
