package model

/** A named value pushed by a creative. */
data class StateValue(val name: String, val value: String)
