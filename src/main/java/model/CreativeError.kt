package model

/** An error reported by a broken creative. */
class CreativeError(val message: String?)
