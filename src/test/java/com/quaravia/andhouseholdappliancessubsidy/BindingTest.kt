/*
 * Robolectric checks of data binding. Every layout known to the generated mapper must inflate to
 * its matching Impl class and bind without throwing. The phone price layout must show each field
 * of a bound record. Inflation uses the app theme, and Koin is stopped after each test so the next
 * start does not find it already running.
 */
package com.quaravia.andhouseholdappliancessubsidy

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneInfo
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentPhonePriceBinding
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhonePriceViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingTest {

    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        val layouts = DataBinderMapperImpl.LayoutIds.layoutNameToId
        // Thirty layouts are expected, so adding or removing a bound layout must change this
        // count.
        assertEquals(30, layouts.size)
        for ((tag, layoutId) in layouts) {
            // For example, layout/fragment_phone_price_0 becomes fragment_phone_price, which is
            // expected as FragmentPhonePriceBindingImpl.
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
            val expected = name.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(expected, binding.javaClass.simpleName)
            // Runs the bindings with no variables set, so every layout's expressions must bind
            // without throwing.
            binding.executePendingBindings()
        }
    }

    @Test
    fun pricePageShowsTheBoundRecord() {
        val info = PhoneInfo(brand = "华为", model = "Mate 60", useMsg = "轻微划痕", time = "1年内", room = "256G", price = "4000", realPrice = "1960.00")
        val args = android.os.Bundle().apply { putParcelable("phoneInfo", info) }
        val binding = FragmentPhonePriceBinding.inflate(inflater, null, false)
        binding.viewModel = PhonePriceViewModel(RuntimeEnvironment.getApplication(), args)
        binding.executePendingBindings()
        val texts = binding.root.allViews().filterIsInstance<TextView>().flatMap { listOf(it.text.toString(), it.hint?.toString()) }
        // Hints count as well as texts, and the real price is expected with a currency mark and a
        // space: 1960.00 shows as ¥ 1960.00.
        assertTrue(texts.containsAll(listOf("华为", "Mate 60", "轻微划痕", "1年内", "256G", "¥ 1960.00")))
        // The new price is shown as given, without the mark.
        assertEquals("4000", binding.tvPrice.text.toString())
        assertEquals("1年内", binding.tvTime.text.toString())
    }
}
