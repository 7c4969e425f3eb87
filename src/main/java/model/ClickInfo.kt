package model

/** Click details carried in an event's values. */
class ClickInfo
