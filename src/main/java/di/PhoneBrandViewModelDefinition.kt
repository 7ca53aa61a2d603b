/*
 * Builds a PhoneBrandViewModel from the Application registered in the scope; the parameters passed
 * with the request are ignored.
 */
package di

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhoneBrandViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val PhoneBrandViewModelDefinition =
    { scope: Scope, _: DefinitionParameters -> PhoneBrandViewModel(scope.get(Application::class)) }
