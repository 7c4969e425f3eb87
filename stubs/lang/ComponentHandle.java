// Stand-in for the Vungle SDK's handle of an initialised component.
package lang;

public class ComponentHandle {
}
