// Stand-in for Firebase's ObjectEncoder.
package encoderutil;

public interface ObjectEncoder extends BaseEncoder {
}
