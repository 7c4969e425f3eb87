package util

/** Click payload handed on to the ad callback. */
class ClickData
