package transitions

/** Animates an element's layout change. */
class LayoutTransition : Transition()
