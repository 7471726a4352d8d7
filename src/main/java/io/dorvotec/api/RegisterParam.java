/*
 * Carries the registration values (device, user, app ids, access and push tokens, outbound proxy,
 * OS type) as eight strings with getters and setters. The fields are package-private, so code in
 * the same package can read them directly. The no-argument constructor sets every field to an
 * empty string, while the overloaded constructors assign only the values they receive.
 */
package io.dorvotec.api;

public class RegisterParam {
    /**
     * Package-private, so classes in this package can bypass the getters.
     */
    String deviceId;
    String userId;
    String ucAppId;
    String appId;
    String accessToken;
    String fcmToken;
    String outboundProxy;
    String osType;

    /**
     * Every field starts as an empty string, so the getters return null only after a setter is
     * given null.
     */
    public RegisterParam() {
        this.deviceId = "";
        this.userId = "";
        this.ucAppId = "";
        this.appId = "";
        this.accessToken = "";
        this.fcmToken = "";
        this.outboundProxy = "";
        this.osType = "";
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppId() {
        return appId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getOsType() { return osType; }

    public String getOutboundProxy() { return outboundProxy; }

    public String getUcAppId() {
        return ucAppId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setOsType(String osType) { this.osType = osType; }

    public void setOutboundProxy(String outboundProxy) { this.outboundProxy = outboundProxy; }

    public void setUcAppId(String ucAppId) {
        this.ucAppId = ucAppId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Assigns six fields, so outboundProxy and osType stay null with this constructor.
     */
    public RegisterParam(String deviceId, String userId, String ucAppId, String appId, String accessToken, String fcmToken) {
        this.deviceId = deviceId;
        this.userId = userId;
        this.ucAppId = ucAppId;
        this.appId = appId;
        this.accessToken = accessToken;
        this.fcmToken = fcmToken;
    }

    public RegisterParam(String deviceId, String userId, String ucAppId, String appId, String accessToken, String fcmToken, String outboundProxy) {
        // Reuses the six-value constructor, then sets outboundProxy; osType stays null.
        this(deviceId, userId, ucAppId, appId, accessToken, fcmToken);
        this.outboundProxy = outboundProxy;
    }

    public RegisterParam(String deviceId, String userId, String ucAppId, String appId, String accessToken, String fcmToken, String outboundProxy, String osType) {
        // Reuses the six-value constructor and then sets the last two fields, so all eight hold
        // the given values.
        this(deviceId, userId, ucAppId, appId, accessToken, fcmToken);
        this.outboundProxy = outboundProxy;
        this.osType = osType;
    }

}
