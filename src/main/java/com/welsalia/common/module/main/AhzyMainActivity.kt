package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.quaravia.andhouseholdappliancessubsidy.R
import com.welsalia.base.arch.BaseViewModel

/**
 * The main page: shows fragment_tab_home (the app's bottom tabs), makes the page's view model (r())
 * and then lets the page set itself up in o(savedInstanceState); l() is its binding.
 */
abstract class AhzyMainActivity : AppCompatActivity() {

    private lateinit var binding: ViewDataBinding

    fun l(): ViewDataBinding = binding

    abstract fun o(savedInstanceState: Bundle?)

    abstract fun r(): BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_tab_home)
        r()
        o(savedInstanceState)
    }
}
