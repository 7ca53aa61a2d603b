/*
 * Mutable menu entry holding a name, an Int icon and an Int type.
 */
package com.quaravia.andhouseholdappliancessubsidy.data.bean

data class MenuBean(
    var name: String,
    var icon: Int,
    var type: Int
)
