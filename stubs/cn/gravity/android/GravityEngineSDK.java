// Stand-in for GravityEngine tracking SDK: the SDK's types the app names; nothing is sent.
package cn.gravity.android;

public class GravityEngineSDK {

    public enum AutoTrackEventType {
        APP_VIEW_SCREEN
    }

    public interface IGEGetDeviceInfoCallback {
        void onGetDeviceInfo(String id);
    }
}
