/*
 * Base main page. onCreate sets fragment_tab_home as the content through data binding and keeps
 * that binding. It then calls getViewModel and initView, in that order, so both can use binding,
 * and initView runs after the view model has been requested.
 */
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.quaravia.andhouseholdappliancessubsidy.R
import com.welsalia.base.arch.BaseViewModel

/**
 * The main page: shows fragment_tab_home (the app's bottom tabs) in binding, makes the page's view
 * model (getViewModel()) and then lets the page set itself up in initView(savedInstanceState).
 */
abstract class AhzyMainActivity : AppCompatActivity() {

    lateinit var binding: ViewDataBinding
        private set

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun getViewModel(): BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_tab_home)
        // The result is not kept here. The call comes before initView so that the subclass's model
        // exists by the time the page sets itself up.
        getViewModel()
        initView(savedInstanceState)
    }
}
