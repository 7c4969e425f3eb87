/*
 * Holds an AnimationRunner for layout animation work.
 */
package views

class LayoutAnimator(val runner: AnimationRunner)
