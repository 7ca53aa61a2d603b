package di

import android.app.Application
import android.os.Bundle
import com.quaravia.andhouseholdappliancessubsidy.module.web.OpenWebViewModel
import org.koin.core.scope.Scope

/**
 * The Bundle comes from params, so whoever requests OpenWebViewModel has to pass one.
 */
val OpenWebViewModelDefinition =
    { scope: Scope, params: u6.a_2 ->
        val bundle: Bundle = params.a(Bundle::class)
        OpenWebViewModel(
            scope.c(null, Application::class, null),
            bundle
        )
    }
