/*
 * Exercises three entries of the Mine page after login. The contact screen's QR code is fetched,
 * decoded and saved to the gallery. The PC page's copy-link action passes through a confirmation
 * dialog into the clipboard. The scan entry goes through the permission screen, which asks for the
 * camera alone. Each test starts at Home, opens Mine and waits for the profile to report a login
 * before it clicks, because the entries act on the logged-in user.
 */
package com.zenlenia.wenshu;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.WxQrCodeBean;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ActivityPc;
import com.zenlenia.wenshu.xzui.activity.mine.WeChatServiceActivity;
import com.zenlenia.wenshu.xzui.activity.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine's service QR code, the PC link and the camera permission asked before scanning. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void serviceQrCodeShownAndSaved() throws Exception {
        HomeActivity home = Screens.home();
        View mine = Screens.mine(home);
        Screens.waitUntil(() -> UserProfile.getInstance().isLoggedIn());
        mine.findViewById(R.id.ll_lxkf).performClick();
        WeChatServiceActivity service = Screens.next(home);
        assertEquals("联系我们", ((TextView) service.findViewById(R.id.m_title_tv)).getText().toString());
        ImageView qr = service.findViewById(R.id.qr_iv);
        Screens.waitUntil(() -> qr.getDrawable() != null);

        // The QR response is read back from preferences under this per-user key. The image is
        // downloaded from its qr_code URL and decoded with ZXing, so the check is on what the code
        // says and not on the pixels shown.
        String key = "CreateQyQrCode" + UserProfile.getInstance().userId;
        BufferedImage image = ImageIO.read(new URL(GsonUtils.jsonToBean((String) SPUtils.get(key, ""), WxQrCodeBean.class).getQr_code()));
        // Offset 0 and a scan size equal to the width pack the rows end to end, which is the
        // layout RGBLuminanceSource reads.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // The decoded text must end with the logged-in user's id, so a code made for another
        // account fails here.
        assertEquals("wenshu_安卓_" + UserProfile.getInstance().userId, read);

        // Storage access is granted before the save is clicked, and the test then waits for the
        // success toast, which arrives asynchronously.
        Screens.allowStorage();
        Screens.click(service, R.id.save_tv);
        Screens.waitUntil(() -> "成功保存到相册".equals(Screens.toast()));
    }

    @Test
    public void pcLinkCopied() {
        HomeActivity home = Screens.home();
        View mine = Screens.mine(home);
        Screens.waitUntil(() -> UserProfile.getInstance().isLoggedIn());
        mine.findViewById(R.id.ll_dnb).performClick();
        ActivityPc pc = Screens.next(home);
        Screens.click(pc, R.id.copy_link_tv);
        // Copying is confirmed through the dialog's positive button, and after that both the toast
        // and the clipboard content are checked.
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
        // Idling the main looper lets the permission screen build its list and send its request
        // before either is inspected.
        ShadowLooper.idleMainLooper();
        ListView list = permission.findViewById(R.id.m_permission_lv);
        assertEquals(1, list.getAdapter().getCount());
        // The system permission request appears as an activity started for result that carries the
        // requested names. This checks that the camera, and nothing else, is asked for.
        Intent ask = shadowOf(permission).getNextStartedActivityForResult().intent;
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
    }
}
