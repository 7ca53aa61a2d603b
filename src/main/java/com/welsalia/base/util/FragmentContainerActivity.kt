/*
 * Single-fragment host activity. open builds an intent with the fragment's class name and the
 * starter's bundle. onCreate makes that fragment, gives it the bundle as its arguments and adds it
 * to the content view.
 */
package com.welsalia.base.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * The container page: it shows one fragment, named in its start intent, with the arguments a
 * starter collected. Starter(fragment) makes a starter, its put(key, value) adds an argument and
 * open(starter, X::class.java) opens X.
 */
class FragmentContainerActivity : AppCompatActivity() {

    /** Collects the arguments of the page to open from fragment. */
    class Starter(val fragment: Fragment) {
        /**
         * Passed whole as the intent's arguments extra.
         */
        val arguments = Bundle()

        /** Adds an argument: a Parcelable as it is, anything else as text. */
        fun put(key: String, value: Any?): Starter {
            // For example, put("id", 5) stores "5", and put("url", null) stores null.
            if (value is Parcelable) arguments.putParcelable(key, value) else arguments.putString(key, value?.toString())
            return this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so the fragment is
        // added only on the first creation.
        if (savedInstanceState == null) {
            // The class name must be in the intent, as open puts it there. The fragment needs a
            // constructor without arguments.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(FRAGMENT)!!)
            fragment.arguments = intent.getBundleExtra(ARGUMENTS)
            // android.R.id.content is the activity's content root.
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        private const val FRAGMENT = "fragment"
        private const val ARGUMENTS = "arguments"

        @JvmStatic
        fun open(starter: Starter, fragmentClass: Class<out Fragment>) {
            // The starter's fragment must be attached, or requireContext throws.
            val context: Context = starter.fragment.requireContext()
            context.startActivity(
                Intent(context, FragmentContainerActivity::class.java)
                    .putExtra(FRAGMENT, fragmentClass.name)
                    .putExtra(ARGUMENTS, starter.arguments)
            )
        }
    }
}
