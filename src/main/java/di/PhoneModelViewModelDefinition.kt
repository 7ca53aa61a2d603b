package di

import android.app.Application
import android.os.Bundle
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhoneModelViewModel
import org.koin.core.scope.Scope

/**
 * Besides the Application, this needs a Bundle from params, so a request without one cannot build
 * the model.
 */
val PhoneModelViewModelDefinition =
    { scope: Scope, params: u6.a_2 ->
        val bundle: Bundle = params.a(Bundle::class)
        PhoneModelViewModel(
            scope.c(null, Application::class, null),
            bundle
        )
    }
