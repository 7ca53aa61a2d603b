/*
 * Holds the url of a web page, read once from its bundle; the url is null when the key is absent.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.web

import android.app.Application
import android.os.Bundle
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseViewModel

class OpenWebViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    /** The address to show, the "url" the page was opened with. */
    val url: String? = bundle.getString("url")
}
