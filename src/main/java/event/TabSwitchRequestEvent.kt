package event

/** Asks the 平台 page to show the category tab type. */
class TabSwitchRequestEvent(val type: Int)
