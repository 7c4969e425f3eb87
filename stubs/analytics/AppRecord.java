// Stand-in for the measurement store's app record.
package analytics;

public final class AppRecord {
    public final String appId;
    public boolean sgtmEligible;
    public int clientUploadEligibility;
    public String instanceId;
    public String serverPreviewHeader;

    public AppRecord(String appId) {
        this.appId = appId;
    }

    public boolean isSgtmEligible() {
        return sgtmEligible;
    }

    public int getClientUploadEligibility() {
        return clientUploadEligibility;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getServerPreviewHeader() {
        return serverPreviewHeader;
    }

    public String getAppId() {
        return appId;
    }
}
