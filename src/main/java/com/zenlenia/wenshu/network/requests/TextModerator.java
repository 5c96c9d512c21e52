package com.zenlenia.wenshu.network.requests;

import android.content.Context;

import com.huaweicloud.sdk.core.auth.Wds999DS99966d_2;
import com.huaweicloud.sdk.core.auth.WwD6633WdWd_2;
import com.huaweicloud.sdk.moderation.v3.model.D66DWwWwss_2;
import com.huaweicloud.sdk.moderation.v3.model.Ww999s3_2;
import com.huaweicloud.sdk.moderation.v3.model.dS999wdWD_2;
import com.huaweicloud.sdk.moderation.v3.model.sS999sWd999_2;
import com.huaweicloud.sdk.moderation.v3.wDdsSS_2;
import com.zenlenia.wenshu.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TextModerator {
    Context context;

    public TextModerator(Context context) {
        this.context = context;
    }

    // Result codes: 0 passed, 1 flagged (with matched segments), 2 request failed.
    public void checkText(String text, InvoiceCallbacks.TextCheckListener listener) {
        // Returns at once; the listener is called later on a new background thread, not the
        // caller's thread.
        Thread thread;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Wds999DS99966d_2 credential = ((WwD6633WdWd_2) new WwD6633WdWd_2().W6699966WSs("YOUR_ACCESS_KEY")).dD999sDD33("YOUR_SECRET_KEY");
                    wDdsSS_2 client = wDdsSS_2.Ddw66dw999sDs().Wds999DS99966d(credential).WwddWWw(CloudRegions.Region.forId("cn-north-4"))
                            .sSs999wD();
                    D66DWwWwss_2 request = new D66DWwWwss_2();
                    sS999sWd999_2 textReq = new sS999sWd999_2();
                    dS999wdWD_2 textData = new dS999wdWD_2();
                    textData.wDdsSS(text);
                    textReq.SSdW(textData);
                    textReq.WwddWWw("comment");
                    request.wDdsSS(textReq);
                    Ww999s3_2 response = client.SSdW(request);

                    // Only the exact value "pass" counts as passed; any other value takes the
                    // flagged path.
                    if (response.wDdsSS().wDdsSS().equals("pass")) {
                        listener.checkText(0, null, "");
                    }
                    else {
                        // list and resultDetail get the same segments in the same order; the
                        // detail joins them with commas, e.g. "a" and "b" give "a,b". A flagged
                        // response with no segments yields code 1, an empty list and "".
                        List<String> list = new ArrayList<>();
                        String resultDetail = "";
                        for (int i = 0; i < response.wDdsSS().sSs999wD().size(); i++){
                            for (int j = 0; j < response.wDdsSS().sSs999wD().get(i).wDdsSS().size(); j++){
                                list.add(response.wDdsSS().sSs999wD().get(i).wDdsSS().get(j).sSs999wD());

                                if (StringUtil.isEmpty(resultDetail)) {
                                    resultDetail = response.wDdsSS().sSs999wD().get(i).wDdsSS().get(j).sSs999wD();
                                }
                                else {
                                    resultDetail = resultDetail + "," + response.wDdsSS().sSs999wD().get(i).wDdsSS().get(j).sSs999wD();
                                }
                            }
                        }
                        listener.checkText(1, list, resultDetail);
                    }
                }catch (Exception e){
                    listener.checkText(2, null, "");
                }
            }
        });
        thread.start();
    }
}
