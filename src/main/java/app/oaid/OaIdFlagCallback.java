package app.oaid;

import android.os.Bundle;

import oaidservice.OaIdCallback;

public class OaIdFlagCallback extends OaIdCallback.Base {
    public volatile String oaIdFlag = "";

    @Override
    public void onResultValues(int resultCode, long idValidTime, boolean isLimit, float floatValue, double doubleValue, String unionId) {

    }

    @Override
    public void onResultBundle(int resultCode, Bundle bundle) {
        if (resultCode == 0) {
            if (bundle != null) {
                // getString gives null when the key is absent, so the flag can become null even
                // though it starts as "".
                oaIdFlag = bundle.getString("oa_id_flag");
            }
        }
    }
}
