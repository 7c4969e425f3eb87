// Stand-in for androidx profileinstaller's diagnostics callback (renamed copy).
package profile;

public interface DiagnosticsCallback {
    void onDiagnostic();

    void onResultReceived(int code, Object data);
}
