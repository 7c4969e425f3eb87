/*
 * Immutable width and height pair with data-class equality and copy.
 */
package model

data class ImageSize(val width: Int, val height: Int)
