package di

import android.app.Application
import android.os.Bundle
import com.quaravia.andhouseholdappliancessubsidy.module.plan.vm.DiaryViewModel
import org.koin.core.scope.Scope

/**
 * The Bundle comes from params, so whoever requests DiaryViewModel has to pass one.
 */
val DiaryViewModelDefinition =
    { scope: Scope, params: u6.a_2 ->
        val bundle: Bundle = params.a(Bundle::class)
        DiaryViewModel(
            scope.c(null, Application::class, null),
            bundle
        )
    }
