/*
 * Creates a HomeTabViewModel from the Application found in the scope, ignoring any passed
 * parameters.
 */
package di

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.home_tab.HomeTabViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val HomeTabViewModelDefinition =
    { scope: Scope, _: DefinitionParameters -> HomeTabViewModel(scope.get(Application::class)) }
