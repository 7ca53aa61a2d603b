/*
 * Supplies the lambda that builds an MYBaseViewModel from the scope's Application; any request
 * parameters are ignored.
 */
package di

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val MYBaseViewModelDefinition =
    { scope: Scope, _: DefinitionParameters ->
        MYBaseViewModel(scope.get(Application::class))
    }
