package com.welsalia.base.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * The container page: it shows one fragment, named in its start intent, with the arguments a
 * starter collected. e_2.a_2.b(fragment) makes a starter, its b(key, value) adds an argument and
 * e_2.a(starter, X::class.java) opens X.
 */
class e_2 : AppCompatActivity() {

    /** Collects the arguments of the page to open from fragment. */
    class a_2(val fragment: Fragment) {
        val arguments = Bundle()

        /** Adds an argument: a Parcelable as it is, anything else as text. */
        fun b(key: String, value: Any?): a_2 {
            if (value is Parcelable) arguments.putParcelable(key, value) else arguments.putString(key, value?.toString())
            return this
        }

        companion object {
            @JvmStatic
            fun b(fragment: Fragment) = a_2(fragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(FRAGMENT)!!)
            fragment.arguments = intent.getBundleExtra(ARGUMENTS)
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        private const val FRAGMENT = "fragment"
        private const val ARGUMENTS = "arguments"

        @JvmStatic
        fun a(starter: a_2, fragmentClass: Class<out Fragment>) {
            val context: Context = starter.fragment.requireContext()
            context.startActivity(
                Intent(context, e_2::class.java)
                    .putExtra(FRAGMENT, fragmentClass.name)
                    .putExtra(ARGUMENTS, starter.arguments)
            )
        }
    }
}
