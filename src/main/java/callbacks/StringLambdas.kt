package callbacks

/** Log details of one value; kind 6 reports layout params that did not parse. */
class StringLambdas(private val text: String?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 6) "Invalid layout params - $text" else text.toString()
}
