// Stand-in for the HSDP remote service.
package hsdpservice;

public interface HsdpService {
}
