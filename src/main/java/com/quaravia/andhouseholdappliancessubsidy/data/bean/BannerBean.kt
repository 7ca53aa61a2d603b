/*
 * Wraps a replaceable list of MenuBean items in one data class value.
 */
package com.quaravia.andhouseholdappliancessubsidy.data.bean

data class BannerBean(
    var menuBeanList: List<MenuBean>
)
