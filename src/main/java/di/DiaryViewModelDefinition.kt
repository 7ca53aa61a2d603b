/*
 * Builds a DiaryViewModel from the Application resolved in the scope and a Bundle the caller must
 * pass as a parameter; without a Bundle, creation fails.
 */
package di

import android.app.Application
import android.os.Bundle
import com.quaravia.andhouseholdappliancessubsidy.module.plan.vm.DiaryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val DiaryViewModelDefinition =
    { scope: Scope, params: DefinitionParameters ->
        val bundle: Bundle = params.get()
        DiaryViewModel(
            scope.get(Application::class),
            bundle
        )
    }
