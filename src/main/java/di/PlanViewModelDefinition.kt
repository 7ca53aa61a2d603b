/*
 * Builds a PlanViewModel from the scope's Application; whatever parameters accompany the request
 * are not read.
 */
package di

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.plan.vm.PlanViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val PlanViewModelDefinition =
    { scope: Scope, _: DefinitionParameters -> PlanViewModel(scope.get(Application::class)) }
