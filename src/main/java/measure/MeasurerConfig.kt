/*
 * Pairs a measurer's name with its map of string parameters.
 */
package measure

data class MeasurerConfig(val name: String, val parameters: Map<String, String>)
