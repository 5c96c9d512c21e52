package com.zenlenia.wenshu.network.requests;

import android.content.Context;

import com.huaweicloud.sdk.core.auth.ICredential;
import com.huaweicloud.sdk.core.auth.BasicCredentials;
import com.huaweicloud.sdk.moderation.v3.model.RunTextModerationRequest;
import com.huaweicloud.sdk.moderation.v3.model.RunTextModerationResponse;
import com.huaweicloud.sdk.moderation.v3.model.TextDetectionDataReq;
import com.huaweicloud.sdk.moderation.v3.model.TextDetectionReq;
import com.huaweicloud.sdk.moderation.v3.ModerationClient;
import com.huaweicloud.sdk.moderation.v3.region.ModerationRegion;
import com.zenlenia.wenshu.utils.StringUtil;
import app.crypto.ApiConfig;

import java.util.ArrayList;
import java.util.List;
import app.callback.TextCheckListener;

public class TextModerator {
    Context context;

    public TextModerator(Context context) {
        this.context = context;
    }

    // Result codes: 0 passed, 1 flagged (with matched segments), 2 request failed.
    public void checkText(String text, TextCheckListener listener) {
        // Returns at once; the listener is called later on a new background thread, not the
        // caller's thread.
        Thread thread;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ICredential credential = new BasicCredentials().withAk("YOUR_ACCESS_KEY").withSk("YOUR_SECRET_KEY");
                    ModerationClient client = ModerationClient.newBuilder().withCredential(credential).withEndpoint(ApiConfig.host("https://moderation.cn-north-4.myhuaweicloud.com"))
                            .build();
                    RunTextModerationRequest request = new RunTextModerationRequest();
                    TextDetectionReq textReq = new TextDetectionReq();
                    TextDetectionDataReq textData = new TextDetectionDataReq();
                    textData.withText(text);
                    textReq.withData(textData);
                    textReq.withEventType("comment");
                    request.withBody(textReq);
                    RunTextModerationResponse response = client.runTextModeration(request);

                    // Only the exact value "pass" counts as passed; any other value takes the
                    // flagged path.
                    if (response.getResult().getSuggestion().equals("pass")) {
                        listener.checkText(0, null, "");
                    }
                    else {
                        // list and resultDetail get the same segments in the same order; the
                        // detail joins them with commas, e.g. "a" and "b" give "a,b". A flagged
                        // response with no segments yields code 1, an empty list and "".
                        List<String> list = new ArrayList<>();
                        String resultDetail = "";
                        for (int i = 0; i < response.getResult().getDetails().size(); i++){
                            for (int j = 0; j < response.getResult().getDetails().get(i).getSegments().size(); j++){
                                list.add(response.getResult().getDetails().get(i).getSegments().get(j).getSegment());

                                if (StringUtil.isEmpty(resultDetail)) {
                                    resultDetail = response.getResult().getDetails().get(i).getSegments().get(j).getSegment();
                                }
                                else {
                                    resultDetail = resultDetail + "," + response.getResult().getDetails().get(i).getSegments().get(j).getSegment();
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
