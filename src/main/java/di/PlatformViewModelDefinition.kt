package di

import android.app.Application
import android.os.Bundle
import com.quaravia.andhouseholdappliancessubsidy.module.home.vm.PlatformViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The Bundle comes from params, so whoever requests PlatformViewModel has to pass one.
 */
val PlatformViewModelDefinition =
    { scope: Scope, params: DefinitionParameters ->
        val bundle: Bundle = params.get()
        PlatformViewModel(scope.get(Application::class), bundle)
    }
