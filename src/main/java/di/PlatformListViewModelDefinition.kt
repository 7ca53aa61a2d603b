package di

import android.app.Application
import android.os.Bundle
import com.quaravia.andhouseholdappliancessubsidy.module.platform.vm.PlatformListViewModel
import org.koin.core.scope.Scope

/**
 * Besides the Application, this needs a Bundle from params, so a request without one cannot build
 * the model.
 */
val PlatformListViewModelDefinition =
    { scope: Scope, params: u6.a_2 ->
        val bundle: Bundle = params.a(Bundle::class)
        PlatformListViewModel(
            scope.c(null, Application::class, null),
            bundle
        )
    }
