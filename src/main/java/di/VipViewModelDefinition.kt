package di

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.mine.vip.VipViewModel
import org.koin.core.scope.Scope

/**
 * This needs only the Application from the scope. The parameters are ignored.
 */
val VipViewModelDefinition =
    { scope: Scope, _: u6.a_2 ->
        VipViewModel(scope.c(null, Application::class, null))
    }
