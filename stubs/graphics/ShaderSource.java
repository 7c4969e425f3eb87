// Stand-in for a shader source of the SDK's drawables.
package graphics;

public interface ShaderSource {
    android.graphics.Shader shaderFor(boolean enabled);
}
