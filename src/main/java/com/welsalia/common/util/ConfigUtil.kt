/*
 * Answers key lookups from assets/config.json, which is parsed once, on the first lookup, using
 * the Context held by Koin.
 */
package com.welsalia.common.util

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.koin.core.context.GlobalContext

/**
 * The app's settings: assets/config.json, one JSON object read once. A value is handed out as
 * text: a string as it is, anything else (a list, a number, true) as its JSON.
 */
object ConfigUtil {

    /**
     * Because this is lazy, Koin must be started before the first getConfigValue. A file that is
     * not a JSON object throws at that point.
     */
    private val config: JsonObject by lazy {
        val context = GlobalContext.get().get<Context>()
        context.assets.open("config.json").reader().use { JsonParser.parseReader(it).asJsonObject }
    }

    /** The value under key, or null where the settings have none. */
    @JvmStatic
    fun getConfigValue(key: String): String? {
        val value = config.get(key) ?: return null
        // For example, "abc" gives abc and [1,2] gives the text [1,2]. An explicit JSON null is
        // not a primitive, so it comes back as the text null.
        return if (value.isJsonPrimitive) value.asString else value.toString()
    }
}
