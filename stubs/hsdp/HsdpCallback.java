// Stand-in for the HSDP show callback.
package hsdp;

public interface HsdpCallback {
}
