package mappers;

import com.google.protobuf.Value;
import kotlin.jvm.functions.Function1;

/** Maps an adaptive rendering algorithm name to a protobuf Value. */
public final class AlgorithmMapper implements Function1<Object, Object> {
    public static final AlgorithmMapper INSTANCE = new AlgorithmMapper();

    @Override
    public Object invoke(Object algorithm) {
        return Value.newBuilder().setStringValue(String.valueOf(algorithm)).build();
    }
}
