package com.zenlenia.wenshu;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ActivityPc;
import com.zenlenia.wenshu.xzui.activity.mine.WeChatServiceActivity;
import com.zenlenia.wenshu.xzui.activity.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine's service QR code, the PC link and the camera permission asked before scanning. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @Test
    public void serviceQrCodeShown() {
        HomeActivity home = Screens.home();
        View mine = Screens.mine(home);
        Screens.waitUntil(() -> UserProfile.getInstance().isLoggedIn());
        mine.findViewById(R.id.ll_lxkf).performClick();
        WeChatServiceActivity service = Screens.next(home);
        String key = "CreateQyQrCode" + UserProfile.getInstance().userId;
        Screens.waitUntil(() -> !((String) SPUtils.get(key, "")).isEmpty());
        assertTrue(((String) SPUtils.get(key, "")).contains("service-qr-"));
        assertEquals("联系我们", ((TextView) service.findViewById(R.id.m_title_tv)).getText().toString());
    }

    @Test
    public void pcLinkCopied() {
        HomeActivity home = Screens.home();
        View mine = Screens.mine(home);
        Screens.waitUntil(() -> UserProfile.getInstance().isLoggedIn());
        mine.findViewById(R.id.ll_dnb).performClick();
        ActivityPc pc = Screens.next(home);
        Screens.click(pc, R.id.copy_link_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        assertEquals("复制成功", Screens.toast());
        assertEquals("http://www.pc-portal.example", ClipboardHelper.getInstance(pc).readClipboardText());
    }

    @Test
    public void scanAsksForCamera() {
        HomeActivity home = Screens.home();
        View mine = Screens.mine(home);
        Screens.waitUntil(() -> UserProfile.getInstance().isLoggedIn());
        mine.findViewById(R.id.ll_scan).performClick();
        PermissionActivity permission = Screens.next(home);
        ShadowLooper.idleMainLooper();
        ListView list = permission.findViewById(R.id.m_permission_lv);
        assertEquals(1, list.getAdapter().getCount());
        Intent ask = shadowOf(permission).getNextStartedActivityForResult().intent;
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
    }
}
