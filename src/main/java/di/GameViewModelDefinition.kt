/*
 * Builds a GameViewModel from the Application resolved in the scope and ignores any request
 * parameters.
 */
package di

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.game.GameViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val GameViewModelDefinition =
    { scope: Scope, _: DefinitionParameters -> GameViewModel(scope.get(Application::class)) }
