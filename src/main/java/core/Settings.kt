/*
 * Carries module options as a Lazy, read through its value when they are needed.
 */
package core

class Settings(val options: Lazy<Any?>)
