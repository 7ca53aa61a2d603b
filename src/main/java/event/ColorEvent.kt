package event

/** A phone model was picked. */
class ColorEvent(val model: String)
