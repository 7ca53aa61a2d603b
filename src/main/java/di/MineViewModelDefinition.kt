/*
 * Creates a MineViewModel from the Application resolved in the scope, with request parameters left
 * unused.
 */
package di

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.mine.MineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val MineViewModelDefinition =
    { scope: Scope, _: DefinitionParameters -> MineViewModel(scope.get(Application::class)) }
