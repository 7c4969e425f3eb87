package model

/** A creative event; its tasks run through the event handlers. */
class Event(val name: String)
