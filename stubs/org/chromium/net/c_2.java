// Stand-in for org.chromium.net.c_2 (Cronet): a callback type with no member called here.
package org.chromium.net;

public interface c_2 {
}
