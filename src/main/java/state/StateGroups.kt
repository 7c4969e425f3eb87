package state

/** The creative's active state groups; "default" is always among them. */
class StateGroups {
    val activeGroups: MutableList<String> = arrayListOf("default")
}
