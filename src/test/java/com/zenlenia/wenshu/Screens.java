/*
 * Helpers the UI tests share for driving the app under Robolectric. home() starts BackendServer
 * and goes from splash to home. next() builds whichever activity was started last. waitUntil runs
 * the main looper while network replies come in on other threads. click, clickItem and tab wrap
 * taps and then idle the looper. login() and smsCode() go through the real SMS screen and read its
 * private code field. file(), recording() and video() make media under the cache's picked folder,
 * which Documents serves as content Uris for pick() and pickMedia(). NumericAddresses replaces a
 * libcore address check.
 */
package com.zenlenia.wenshu;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dmcbig.mediapicker.PickerActivity;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.server.BackendServer;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.SplashActivity;
import com.zenlenia.wenshu.xzui.activity.mine.MobileLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: the backend stand-in, the start to home, waiting, the SMS login. */
final class Screens {
    /**
     * The phone number used by login(), which LoginTest expects Mine to show after the SMS login.
     */
    static final String PHONE = "13800138000";

    private Screens() {
    }

    /** Starts the app as on a later run (consent given): splash, then home, which is returned. */
    static HomeActivity home() {
        // The backend runs before the splash is built, so the app's requests at startup reach it.
        BackendServer.start();
        SPUtils.put("version", Utils.getVersionCode());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of looper time let the splash's delayed step run and record the intent it
        // started.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Home is built from the splash's own intent, so any extras the splash put on it reach
        // home.
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    /** Starts the activity the given one started last, and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        // Reading the next started activity also removes it from the queue, so each start can be
        // built only once. A second call sees the following start, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail("no activity started from " + from.getClass().getSimpleName());
        }
        try {
            // The class comes from the intent's component. The cast is unchecked, so a wrong T
            // fails at the caller with a ClassCastException.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    static void waitUntil(BooleanSupplier condition) {
        // Twenty seconds of wall time in total, after which the test fails.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Each round runs 100 ms of looper time, then sleeps 20 ms of real time so other
            // threads can post their answers.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the last toast, or null. */
    static String toast() {
        // Shadow toasts are kept per test, so this is null until the app shows its first toast.
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Unlike type(), a click idles the main looper afterwards, so work posted by the click handler
     * runs before this returns.
     */
    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens home's Mine tab and returns its fragment's view. */
    static View mine(HomeActivity home) {
        return tab(home, R.id.m_mine_ll, com.zenlenia.wenshu.xzui.fragment.MineNewFragment.class);
    }

    /** Opens home's Tools tab and returns its fragment's view. */
    static View tools(HomeActivity home) {
        return tab(home, R.id.ll_tools, com.zenlenia.wenshu.xzui.fragment.ToolsFragment.class);
    }

    /**
     * The tab is clicked first, then the attached fragments are searched for one of the given
     * class. If none is attached, the method throws.
     */
    private static View tab(HomeActivity home, int tabId, Class<?> fragment) {
        click(home, tabId);
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + fragment.getSimpleName());
    }

    /** Taps the row at position of a list (laid out first if it has no rows yet). */
    static void clickItem(RecyclerView list, int position) {
        // The list is measured 1080 wide and at most 1920 high, then laid out, so that holders
        // exist. A position outside the laid-out rows has no holder, and the call fails there.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The row at position of a list (laid out first only if it has no rows yet), or an empty view if not shown. */
    static View item(RecyclerView list, int position) {
        // Lays out only when no child exists yet, and at least 1920 high, so a list that is
        // already laid out is read as it is.
        if (list.getChildCount() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A missing holder gives a blank View, so callers searching it find no children instead of
        // getting null.
        return holder == null ? new View(list.getContext()) : holder.itemView;
    }

    /** Taps the entry with this title in the hot writing grid of home's first tab. */
    static void hotWriting(HomeActivity home, String title) {
        // The grid is tapped at the index the title has in this list, so the grid's rows must
        // follow the list's order.
        java.util.List<com.zenlenia.wenshu.network.requests.bean.TextBean> items = Utils.getHomeHotWritingData();
        for (int i = 0; i < items.size(); i++) {
            if (title.equals(items.get(i).title)) {
                clickItem(home.findViewById(R.id.recyclerView_hot_writing), i);
                return;
            }
        }
        throw new AssertionError("no hot writing entry " + title);
    }

    /** The user allows the app all-files access (the storage permission the file screens check). */
    static void allowStorage() {
        Application app = RuntimeEnvironment.getApplication();
        // The op is set by its string name for this app's uid and package, so the app's own check
        // for all-files access succeeds.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** A small file of the test's own, in the phone's storage (the app's cache folder here). */
    static File file(String name, byte[] content) {
        // Documents.of reads from the same picked folder by name, so two files with the same name
        // overwrite each other.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked/" + name);
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), content);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** A two-second WAV recording (8 kHz silence) carrying the words in its comment tag (LIST/INFO/ICMT). */
    static byte[] recording(String words) {
        // The text is NUL-terminated, and textSize rounds its length up to even. For example, 43
        // bytes become 44.
        byte[] text = (words + "\0").getBytes(StandardCharsets.UTF_8);
        int textSize = text.length + text.length % 2;
        int samples = 16000;
        // 12 bytes of RIFF header, 24 of fmt, 20 of LIST header (8 LIST, 4 INFO, 8 ICMT), the
        // padded text, 8 of data header, then 16000 samples of 2 bytes. A textSize of 44 gives
        // 32108 bytes.
        ByteBuffer wav = ByteBuffer.allocate(12 + 24 + 20 + textSize + 8 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own id and size field, so it is the capacity
        // minus 8.
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(wav.capacity() - 8).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        // PCM, mono, 8000 Hz, 16000 bytes per second (8000 × 2), block align 2, 16 bits. So 16000
        // samples last two seconds.
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        // The LIST size covers INFO (4), the ICMT id (4), its size (4) and the padded text, so it
        // is 12 + textSize.
        wav.put("LIST".getBytes(StandardCharsets.US_ASCII)).putInt(12 + textSize).put("INFO".getBytes(StandardCharsets.US_ASCII))
                .put("ICMT".getBytes(StandardCharsets.US_ASCII)).putInt(text.length).put(text);
        // Skips the pad byte, if there is one, leaving the zero that allocate put there.
        wav.position(wav.position() + textSize - text.length);
        // The sample bytes are never written, so they stay zero from allocate, which is silence.
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        return wav.array();
    }

    /** A one-second MP4 video made by Debian's ffmpeg, carrying the words in its comment tag. */
    static File video(String name, String words) {
        // file() creates the empty file and its folder first; ffmpeg then overwrites it because of
        // -y.
        File file = file(name, new byte[0]);
        try {
            // Two generated inputs, a one-second 64×48 test picture at 5 fps and a one-second sine
            // tone, with the words written into the comment metadata.
            java.lang.Process ffmpeg = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "testsrc=duration=1:size=64x48:rate=5",
                    "-f", "lavfi", "-i", "sine=duration=1", "-pix_fmt", "yuv420p", "-metadata", "comment=" + words, file.getPath())
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            // A non-zero exit fails the test. A missing binary shows up as an IOException from
            // start(), which is handled below.
            if (ffmpeg.waitFor() != 0) {
                throw new AssertionError("ffmpeg could not make " + name);
            }
        } catch (IOException | InterruptedException e) {
            throw new AssertionError("this test needs Debian's ffmpeg", e);
        }
        return file;
    }

    /** The phone's document storage a file chooser answers from: the files made by file(...), by name. */
    public static final class Documents extends ContentProvider {
        /**
         * pick() builds its Uris under this authority, and registers the provider under it before
         * it answers a chooser.
         */
        static final String AUTHORITY = "com.zenlenia.wenshu.test.documents";

        private static File of(Uri uri) {
            // getLastPathSegment returns the decoded segment, so the names pick() encodes with
            // Uri.encode map back to the same file.
            return new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked"), uri.getLastPathSegment());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query answers one row with the file's display name, size and path, whatever
            // the projection asks for.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE,
                    MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{of(uri).getName(), of(uri).length(), of(uri).getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            String name = of(uri).getName();
            // The MIME type comes from the text after the last dot. A name with no dot is looked
            // up whole, as if it were the extension.
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The file is opened read-only, whatever mode the caller asks for.
            return ParcelFileDescriptor.open(of(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * libcore's check for a literal IP address, as on a phone. Robolectric's resolves the name, so
     * "localhost" passes as an IP, and the OSS client then sends the Host header it only sets for
     * IP endpoints configured with one (null here), which OkHttp refuses.
     */
    @Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false, minSdk = 29)
    public static final class NumericAddresses {
        @Implementation
        protected static InetAddress parseNumericAddressNoThrow(String address) {
            if (address == null || !address.matches("[0-9.]+|[0-9a-fA-F:.]*:[0-9a-fA-F:.]*")) {
                return null;
            }
            try {
                return InetAddress.getByName(address);
            } catch (UnknownHostException e) {
                return null;
            }
        }
    }

    /** Answers the file chooser (ACTION_GET_CONTENT) the activity started last with the file, as a content Uri. */
    static void pick(Activity activity, File file) {
        Robolectric.setupContentProvider(Documents.class, Documents.AUTHORITY);
        Uri uri = Uri.parse("content://" + Documents.AUTHORITY + "/document/" + Uri.encode(file.getName()));
        // The same start is also queued as a plain started activity. Taking it off the queue on
        // the next line keeps a later next() from building the chooser.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        // The reply carries the content Uri with the read-grant flag, as a chooser's answer would.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        ShadowLooper.idleMainLooper();
    }

    /** Picks the file in the media picker the activity started last and hands its answer back. */
    static void pickMedia(Activity activity, File file) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        // The picker is built from the app's request, and pick() then answers the chooser the
        // picker itself starts.
        Activity picker = Robolectric.buildActivity(PickerActivity.class, request.intent).setup().get();
        pick(picker, file);
        // The picker's result code and intent are passed back under the app's own request intent,
        // as the platform would deliver them.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Logs in with an SMS code through the app's own SMS login screen. */
    static void login() {
        login(PHONE);
    }

    /** Logs in as the user of this phone number. */
    static void login(String phone) {
        // Built on its own, not started from any screen, so this works from whichever screen a
        // test is on.
        MobileLoginActivity login = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        type(login, R.id.m_phone_et, phone);
        // No tap may come within 800 ms before the code request, or the app drops it.
        pause();
        click(login, R.id.m_code_tv);
        type(login, R.id.m_code_et, smsCode(login, phone));
        click(login, R.id.m_choice_iv);
        click(login, R.id.m_login_tv);
        // the screen closes after the app's login event (and its toast), which come on the main thread after the answer
        waitUntil(() -> login.isFinishing() && UserProfile.getInstance().isLoggedIn() && phone.equals(UserProfile.getInstance().telephone));
    }

    /**
     * The SMS code sent to the phone, once the SMS login screen has it too: the screen shows "sent" before it asks,
     * and takes the code from the answer on another thread, which has come by the time a person types the code.
     */
    static String smsCode(MobileLoginActivity screen, String phone) {
        // Each poll reads the private smsAuthCode by reflection, and passes once it equals the
        // code the backend issued for the phone.
        waitUntil(() -> {
            try {
                java.lang.reflect.Field code = MobileLoginActivity.class.getDeclaredField("smsAuthCode");
                code.setAccessible(true);
                return code.get(screen) != null && code.get(screen).equals(BackendServer.smsCode(phone));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        // The backend's code is returned, and it now matches what the screen will check.
        return BackendServer.smsCode(phone);
    }

    /** A user's pause between taps: the app drops a tap that follows another within 800 ms of wall time (Utils.isFastDoubleClick). */
    static void pause() {
        // Both clocks move forward: one second of looper time runs posted work, and the real sleep
        // covers the 800 ms wall-clock window.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
