package event

/** An entry of the diary was added, changed or deleted. */
class DiaryChangedEvent
