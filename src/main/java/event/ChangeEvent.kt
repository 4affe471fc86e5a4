package event

/** Asks the main screen for a tab; posted on the default EventBus. */
class ChangeEvent(val tab: Int)
