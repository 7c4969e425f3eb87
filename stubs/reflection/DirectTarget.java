// Stand-in for a reflection library's direct target holding its class.
package reflection;

public class DirectTarget implements CallableTarget {
    public final ClassReference<?> targetClass;

    public DirectTarget(ClassReference<?> targetClass) {
        this.targetClass = targetClass;
    }
}
