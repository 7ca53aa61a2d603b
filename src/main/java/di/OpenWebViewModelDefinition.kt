/*
 * Creates an OpenWebViewModel from the scope's Application and a Bundle taken from the request
 * parameters; a request without a Bundle cannot be satisfied.
 */
package di

import android.app.Application
import android.os.Bundle
import com.quaravia.andhouseholdappliancessubsidy.module.web.OpenWebViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val OpenWebViewModelDefinition =
    { scope: Scope, params: DefinitionParameters ->
        val bundle: Bundle = params.get()
        OpenWebViewModel(
            scope.get(Application::class),
            bundle
        )
    }
