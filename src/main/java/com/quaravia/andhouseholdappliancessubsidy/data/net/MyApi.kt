package com.quaravia.andhouseholdappliancessubsidy.data.net

/** The app's server API; no page calls it, so it declares no request. */
interface MyApi
