// Stand-in for a reflection library's class reference.
package ej;

public class c_2<T> {
}
