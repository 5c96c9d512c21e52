// Stand-in for GravityEngine tracking SDK: takes the OAID the app found; tracking only, so it is just kept.
package cn.gravity.android.oaid;

import android.content.Context;

public class OaidHelper {

    private static String oaid;

    public static void setOaid(Context context, String id) {
        oaid = id;
    }
}
