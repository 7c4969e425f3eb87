// Stand-in for the BidMachine SDK's protobuf text helper (io.bidmachine.b_2).
package io.bidmachine;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.TextFormat;

public class b_2 {
    public static String b(MessageOrBuilder message) {
        return TextFormat.shortDebugString(message);
    }
}

