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
import org.koin.core.definition.Kind

// Each view model is registered as a factory definition and then flagged as a view model definition.
val viewModelModule: t6.a_2 = b1.f_2.N {
    // Kind.Factory makes Koin build a new MYBaseViewModel on each request instead of sharing one.
    // The empty list adds no extra bound types.
    val myBaseDefinition = q6.a_2<MYBaseViewModel>(
        a, MYBaseViewModel::class, MYBaseViewModelDefinition, Kind.Factory, emptyList(), a(false)
    )
    t6.b.a(d, myBaseDefinition)
    // Every block below repeats these three steps. A new view model needs its class, its
    // definition lambda and both calls.
    m6.a_2.a(myBaseDefinition)

    val vipDefinition = q6.a_2<VipViewModel>(
        a, VipViewModel::class, VipViewModelDefinition, Kind.Factory, emptyList(), a(false)
    )
    t6.b.a(d, vipDefinition)
    m6.a_2.a(vipDefinition)

    val homePageDefinition = q6.a_2<HomePageViewModel>(
        a, HomePageViewModel::class, HomePageViewModelDefinition, Kind.Factory, emptyList(), a(false)
    )
    t6.b.a(d, homePageDefinition)
    m6.a_2.a(homePageDefinition)

    val mineDefinition = q6.a_2<MineViewModel>(
        a, MineViewModel::class, MineViewModelDefinition, Kind.Factory, emptyList(), a(false)
    )
    t6.b.a(d, mineDefinition)
    m6.a_2.a(mineDefinition)

    val homeTabDefinition = q6.a_2<HomeTabViewModel>(
        a, HomeTabViewModel::class, HomeTabViewModelDefinition, Kind.Factory, emptyList(), a(false)
    )
    t6.b.a(d, homeTabDefinition)
    m6.a_2.a(homeTabDefinition)

    // The OpenWeb, PhoneModel, PhonePrice, PlatformList and Diary definitions also take a Bundle
    // from params, so each request for them has to supply one.
    val openWebDefinition = q6.a_2<OpenWebViewModel>(
        a, OpenWebViewModel::class, OpenWebViewModelDefinition, Kind.Factory, emptyList(), a(false)
    )
    t6.b.a(d, openWebDefinition)
    m6.a_2.a(openWebDefinition)

    val platformDefinition = q6.a_2<PlatformViewModel>(
        a, PlatformViewModel::class, PlatformViewModelDefinition, Kind.Factory, emptyList(), a(false)
    )
    t6.b.a(d, platformDefinition)
    m6.a_2.a(platformDefinition)

    val platformPageDefinition = q6.a_2<PlatformPageViewModel>(
        a, PlatformPageViewModel::class, PlatformPageViewModelDefinition, Kind.Factory, emptyList(), a(false)
    )
    t6.b.a(d, platformPageDefinition)
    m6.a_2.a(platformPageDefinition)

    val phoneDefinition = q6.a_2<PhoneViewModel>(
        a, PhoneViewModel::class, PhoneViewModelDefinition, Kind.Factory, emptyList(), a(false)
    )
    t6.b.a(d, phoneDefinition)
    m6.a_2.a(phoneDefinition)

    val phoneBrandDefinition = q6.a_2<PhoneBrandViewModel>(
        a, PhoneBrandViewModel::class, PhoneBrandViewModelDefinition, Kind.Factory, emptyList(), a(false)
    )
    t6.b.a(d, phoneBrandDefinition)
    m6.a_2.a(phoneBrandDefinition)

    val phoneModelDefinition = q6.a_2<PhoneModelViewModel>(
        a, PhoneModelViewModel::class, PhoneModelViewModelDefinition, Kind.Factory, emptyList(), a(false)
    )
    t6.b.a(d, phoneModelDefinition)
    m6.a_2.a(phoneModelDefinition)

    val phonePriceDefinition = q6.a_2<PhonePriceViewModel>(
        a, PhonePriceViewModel::class, PhonePriceViewModelDefinition, Kind.Factory, emptyList(), a(false)
    )
    t6.b.a(d, phonePriceDefinition)
    m6.a_2.a(phonePriceDefinition)

    val platformListDefinition = q6.a_2<PlatformListViewModel>(
        a, PlatformListViewModel::class, PlatformListViewModelDefinition, Kind.Factory, emptyList(), a(false)
    )
    t6.b.a(d, platformListDefinition)
    m6.a_2.a(platformListDefinition)

    val planDefinition = q6.a_2<PlanViewModel>(
        a, PlanViewModel::class, PlanViewModelDefinition, Kind.Factory, emptyList(), a(false)
    )
    t6.b.a(d, planDefinition)
    m6.a_2.a(planDefinition)

    val diaryDefinition = q6.a_2<DiaryViewModel>(
        a, DiaryViewModel::class, DiaryViewModelDefinition, Kind.Factory, emptyList(), a(false)
    )
    t6.b.a(d, diaryDefinition)
    m6.a_2.a(diaryDefinition)

    val gameDefinition = q6.a_2<GameViewModel>(
        a, GameViewModel::class, GameViewModelDefinition, Kind.Factory, emptyList(), a(false)
    )
    t6.b.a(d, gameDefinition)
    m6.a_2.a(gameDefinition)
}

/**
 * apiModule holds only MyApi and is kept separate from the view model module.
 */
val apiModule: t6.a_2 = b1.f_2.N {
    // Kind.Single makes Koin create MyApi once and hand the same instance to every caller, so
    // MyApiDefinition runs at most once per container.
    val myApiDefinition = q6.a_2<MyApi>(
        a, MyApi::class, MyApiDefinition, Kind.Single, emptyList(), a(false)
    )
    // There is only one call here because MyApi is not a view model, so it skips the second step.
    t6.b.a(d, myApiDefinition)
}
