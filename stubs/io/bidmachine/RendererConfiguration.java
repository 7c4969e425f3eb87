// Stand-in for the ad SDK's renderer configuration (passed through only).
package io.bidmachine;

public class RendererConfiguration {
}
