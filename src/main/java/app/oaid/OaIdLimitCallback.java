package app.oaid;

import android.os.Bundle;

import java.util.Objects;

import oaidservice.OaIdCallback;

public class OaIdLimitCallback extends OaIdCallback.Base {
    /**
     * Volatile so other threads see updates. It is set only on resultCode 0 with a bundle;
     * otherwise the last value stays.
     */
    public volatile boolean idLimitState = false;

    @Override
    public void onResultValues(int resultCode, long idValidTime, boolean isLimit, float floatValue, double doubleValue, String unionId) {

    }

    @Override
    public void onResultBundle(int resultCode, Bundle bundle) {
        Objects.toString(bundle);
        if (resultCode == 0) {
            if (bundle != null) {
                idLimitState = bundle.getBoolean("oa_id_limit_state");
            }
        }
    }
}
