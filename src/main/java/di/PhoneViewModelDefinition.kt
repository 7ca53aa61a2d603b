/*
 * Creates a PhoneViewModel from the Application resolved in the scope and ignores request
 * parameters.
 */
package di

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhoneViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val PhoneViewModelDefinition =
    { scope: Scope, _: DefinitionParameters -> PhoneViewModel(scope.get(Application::class)) }
