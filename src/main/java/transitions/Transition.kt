package transitions

/** A transition listed in an event task's animation. */
open class Transition
