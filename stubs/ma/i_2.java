// Stand-in for Firebase sessions' component; o provides the session repository.
package ma;

import java.util.function.Supplier;

public class i_2 {
    public Supplier<Object> o;
}
