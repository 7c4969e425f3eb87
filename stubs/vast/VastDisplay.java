// Stand-in for the VAST SDK's display view.
package vast;

public class VastDisplay {
}
