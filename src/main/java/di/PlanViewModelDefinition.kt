package di

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.plan.vm.PlanViewModel
import org.koin.core.scope.Scope

/**
 * This needs only the Application from the scope. The parameters are ignored.
 */
val PlanViewModelDefinition =
    { scope: Scope, _: u6.a_2 -> PlanViewModel(scope.c(null, Application::class, null)) }
