/*
 * Carries a category type; position is always 1, the target tab index.
 */
package event

/**
 * Asks the main page to switch to the 平台 tab (position) and, unless type is -1, to show the
 * category type there.
 */
class TabSwitchEvent(val type: Int = -1) {
    val position = 1
}
