/*
 * Creates a PhoneModelViewModel from the Application in the scope plus a Bundle the requester must
 * pass among the parameters; without one, resolution fails before construction.
 */
package di

import android.app.Application
import android.os.Bundle
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhoneModelViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val PhoneModelViewModelDefinition =
    { scope: Scope, params: DefinitionParameters ->
        val bundle: Bundle = params.get()
        PhoneModelViewModel(
            scope.get(Application::class),
            bundle
        )
    }
