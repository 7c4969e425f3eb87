/*
 * A one-method callback that receives a permission response of any type.
 */
package events

fun interface PermissionCallback {
    fun invoke(response: Any?)
}
