/*
 * Checks scan-to-login for the PC page. A logged-in phone with camera permission taps Mine's scan
 * entry. scan() then sets up the capture screen and hands home a capture result built from a real
 * QR encode and decode. A plain URL must give the failure toast. A code that starts with
 * BackendServer.PC_SCENE must give the success toast, and the backend must then record the phone's
 * user for that code.
 */
package com.zenlenia.wenshu;

import android.Manifest;
import android.app.Activity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.server.BackendServer;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.MyCaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Mine tab, scan: the PC page's login code, scanned by the signed-in phone, signs that PC in. */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginTest {

    @Test
    public void scanningThePcCodeSignsItIn() throws Exception {
        HomeActivity home = Screens.home();
        Screens.login();
        // With the camera permission granted, the scan entry starts the capture screen for a
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        scan(home, "https://example.com/not-a-login-code");
        // The verdict arrives asynchronously. The wait matches the toast by prefix, then the
        // assert checks the full message.
        Screens.waitUntil(() -> Screens.toast().startsWith("扫码登录失败"));
        assertEquals("扫码登录失败不是电脑端登录二维码", Screens.toast());

        // Prefixed with PC_SCENE so the backend treats it as a PC login code; pcUser later looks
        // up who signed in with this exact string.
        String code = BackendServer.PC_SCENE + "7f3a9c";
        scan(home, code);
        Screens.waitUntil(() -> "扫码登录成功".equals(Screens.toast()));
        assertEquals(UserProfile.getInstance().userId, BackendServer.pcUser(code));
    }

    /** Taps scan on the Mine tab, and the capture screen reads the QR code showing the text. */
    private static void scan(HomeActivity home, String text) throws Exception {
        Screens.mine(home).findViewById(R.id.ll_scan).performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MyCaptureActivity.class.getName(), request.intent.getComponent().getClassName());
        // Setting up the capture screen from the request checks that it starts, but its result is
        // built by hand on the next line.
        Robolectric.buildActivity(MyCaptureActivity.class, request.intent).setup();
        // CaptureManager.resultIntent packs the decoded result the way the capture screen returns
        // it, so home handles it as a real scan.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK,
                CaptureManager.resultIntent(new BarcodeResult(read(text), null), null));
    }

    /** What a QR reader gets from a picture of a QR code holding the text. */
    private static Result read(String text) throws Exception {
        // Each true module becomes an opaque black pixel and each false one white, stored row by
        // row at index y * 200 + x.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[200 * 200];
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                pixels[y * 200 + x] = code.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        // HybridBinarizer thresholds the luminance. Decoding the drawn code proves the text
        // survives the QR round trip, and it throws if the code cannot be read.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(200, 200, pixels))));
    }
}
