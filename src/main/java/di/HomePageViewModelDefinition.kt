/*
 * Supplies the lambda that builds a HomePageViewModel from the scope's Application; request
 * parameters are not read.
 */
package di

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.home.vm.HomePageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val HomePageViewModelDefinition =
    { scope: Scope, _: DefinitionParameters ->
        HomePageViewModel(scope.get(Application::class))
    }
