// Stand-in for a reflection library's class reference.
package reflection;

public class ClassReference<T> {
}
