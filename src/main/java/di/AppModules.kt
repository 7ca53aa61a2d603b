// Koin 2.2's module keeps its root scope and its definition set for its inline DSL only.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package di

import com.quaravia.andhouseholdappliancessubsidy.data.net.MyApi
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.game.GameViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.home.vm.HomePageViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.home.vm.PlatformViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.home_tab.HomeTabViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.mine.MineViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.mine.vip.VipViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhoneBrandViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhoneModelViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhonePriceViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhoneViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.plan.vm.DiaryViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.plan.vm.PlanViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.platform.vm.PlatformListViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.platform.vm.PlatformPageViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.web.OpenWebViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.dsl.module

// Each view model is registered as a factory definition and then flagged as a view model definition.
val viewModelModule: Module = module {
    // Builds the definition by hand with the arguments the inline DSL would use. It uses the
    // module's root scope qualifier and the class the definition is looked up by. The qualifier is
    // null, so it resolves by type alone. The creation lambda comes from its own file.
    // Kind.Factory makes each resolution call that lambda anew. The empty secondary type list
    // means it is not bound to any supertype. makeOptions(false) asks for no override of its own.
    val myBaseDefinition = BeanDefinition<MYBaseViewModel>(
        rootScope, MYBaseViewModel::class, null, MYBaseViewModelDefinition, Kind.Factory, emptyList(), makeOptions(false)
    )
    // Adds the definition to the module's set, which is what Koin loads when this module is passed
    // at startup; a definition built but never added here cannot be resolved.
    definitions.addDefinition(myBaseDefinition)
    // The flag is set after the definition is already in the set, which works because the set
    // holds this same object, so the loaded definition carries the flag without being added again.
    myBaseDefinition.setIsViewModel()

    // VipViewModel needs only the Application, so it can be requested without any parameters.
    val vipDefinition = BeanDefinition<VipViewModel>(
        rootScope, VipViewModel::class, null, VipViewModelDefinition, Kind.Factory, emptyList(), makeOptions(false)
    )
    definitions.addDefinition(vipDefinition)
    vipDefinition.setIsViewModel()

    val homePageDefinition = BeanDefinition<HomePageViewModel>(
        rootScope, HomePageViewModel::class, null, HomePageViewModelDefinition, Kind.Factory, emptyList(), makeOptions(false)
    )
    definitions.addDefinition(homePageDefinition)
    homePageDefinition.setIsViewModel()

    val mineDefinition = BeanDefinition<MineViewModel>(
        rootScope, MineViewModel::class, null, MineViewModelDefinition, Kind.Factory, emptyList(), makeOptions(false)
    )
    definitions.addDefinition(mineDefinition)
    mineDefinition.setIsViewModel()

    val homeTabDefinition = BeanDefinition<HomeTabViewModel>(
        rootScope, HomeTabViewModel::class, null, HomeTabViewModelDefinition, Kind.Factory, emptyList(), makeOptions(false)
    )
    definitions.addDefinition(homeTabDefinition)
    homeTabDefinition.setIsViewModel()

    // OpenWebViewModelDefinition reads a Bundle from the request parameters, so callers must pass
    // one or creation fails; the same holds for the Platform, PhoneModel, PhonePrice, PlatformList
    // and Diary blocks below.
    val openWebDefinition = BeanDefinition<OpenWebViewModel>(
        rootScope, OpenWebViewModel::class, null, OpenWebViewModelDefinition, Kind.Factory, emptyList(), makeOptions(false)
    )
    definitions.addDefinition(openWebDefinition)
    openWebDefinition.setIsViewModel()

    val platformDefinition = BeanDefinition<PlatformViewModel>(
        rootScope, PlatformViewModel::class, null, PlatformViewModelDefinition, Kind.Factory, emptyList(), makeOptions(false)
    )
    definitions.addDefinition(platformDefinition)
    platformDefinition.setIsViewModel()

    val platformPageDefinition = BeanDefinition<PlatformPageViewModel>(
        rootScope, PlatformPageViewModel::class, null, PlatformPageViewModelDefinition, Kind.Factory, emptyList(), makeOptions(false)
    )
    definitions.addDefinition(platformPageDefinition)
    platformPageDefinition.setIsViewModel()

    val phoneDefinition = BeanDefinition<PhoneViewModel>(
        rootScope, PhoneViewModel::class, null, PhoneViewModelDefinition, Kind.Factory, emptyList(), makeOptions(false)
    )
    definitions.addDefinition(phoneDefinition)
    phoneDefinition.setIsViewModel()

    val phoneBrandDefinition = BeanDefinition<PhoneBrandViewModel>(
        rootScope, PhoneBrandViewModel::class, null, PhoneBrandViewModelDefinition, Kind.Factory, emptyList(), makeOptions(false)
    )
    definitions.addDefinition(phoneBrandDefinition)
    phoneBrandDefinition.setIsViewModel()

    val phoneModelDefinition = BeanDefinition<PhoneModelViewModel>(
        rootScope, PhoneModelViewModel::class, null, PhoneModelViewModelDefinition, Kind.Factory, emptyList(), makeOptions(false)
    )
    definitions.addDefinition(phoneModelDefinition)
    phoneModelDefinition.setIsViewModel()

    val phonePriceDefinition = BeanDefinition<PhonePriceViewModel>(
        rootScope, PhonePriceViewModel::class, null, PhonePriceViewModelDefinition, Kind.Factory, emptyList(), makeOptions(false)
    )
    definitions.addDefinition(phonePriceDefinition)
    phonePriceDefinition.setIsViewModel()

    val platformListDefinition = BeanDefinition<PlatformListViewModel>(
        rootScope, PlatformListViewModel::class, null, PlatformListViewModelDefinition, Kind.Factory, emptyList(), makeOptions(false)
    )
    definitions.addDefinition(platformListDefinition)
    platformListDefinition.setIsViewModel()

    val planDefinition = BeanDefinition<PlanViewModel>(
        rootScope, PlanViewModel::class, null, PlanViewModelDefinition, Kind.Factory, emptyList(), makeOptions(false)
    )
    definitions.addDefinition(planDefinition)
    planDefinition.setIsViewModel()

    val diaryDefinition = BeanDefinition<DiaryViewModel>(
        rootScope, DiaryViewModel::class, null, DiaryViewModelDefinition, Kind.Factory, emptyList(), makeOptions(false)
    )
    definitions.addDefinition(diaryDefinition)
    diaryDefinition.setIsViewModel()

    // Last view model block: adding another view model takes the same three steps here (build,
    // add, flag) plus a creation lambda in its own file in this package, or Koin cannot resolve
    // it.
    val gameDefinition = BeanDefinition<GameViewModel>(
        rootScope, GameViewModel::class, null, GameViewModelDefinition, Kind.Factory, emptyList(), makeOptions(false)
    )
    definitions.addDefinition(gameDefinition)
    gameDefinition.setIsViewModel()
}

/**
 * Keeps the network API binding apart from the view models; MyApi can be resolved only when this
 * module is loaded too.
 */
val apiModule: Module = module {
    // Kind.Single makes Koin build MyApi once and hand the same instance to every later lookup,
    // unlike the factory view model definitions above.
    val myApiDefinition = BeanDefinition<MyApi>(
        rootScope, MyApi::class, null, MyApiDefinition, Kind.Single, emptyList(), makeOptions(false)
    )
    // No setIsViewModel call follows, so MyApi stays a plain singleton binding.
    definitions.addDefinition(myApiDefinition)
}
