/*
 * Lets Gson read a JSON array into List<String> despite generic erasure.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.home

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
