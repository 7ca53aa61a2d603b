/*
 * Creates a VipViewModel from the scope's Application and ignores the parameters passed with the
 * request.
 */
package di

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.mine.vip.VipViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val VipViewModelDefinition =
    { scope: Scope, _: DefinitionParameters ->
        VipViewModel(scope.get(Application::class))
    }
