/*
 * Runs under Robolectric and walks the about section of the Mine screen. From HomeActivity it
 * clicks each entry, uses Screens to take the activity started next, and checks titles and texts.
 * The order matters: the contact page opens only after Screens.waitUntil sees a non-empty contact
 * number from AppConfigManager. The personal-data check goes from the device list to the detail
 * page to the history page, each opened from the one before.
 */
package com.zenlenia.wenshu;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.mine.AboutActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ContactActivity;
import com.zenlenia.wenshu.xzui.activity.mine.HelpActivity;
import com.zenlenia.wenshu.xzui.activity.personal.AlgorithmActivity;
import com.zenlenia.wenshu.xzui.activity.personal.HistoryActivity;
import com.zenlenia.wenshu.xzui.activity.personal.Personal2Activity;
import com.zenlenia.wenshu.xzui.activity.personal.PersonalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** About and help from Mine: terms, privacy, contact, algorithm and personal-data pages. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void pagesShown() {
        HomeActivity home = Screens.home();
        View mine = Screens.mine(home);
        mine.findViewById(R.id.ll_yhxy).performClick();
        // The terms and privacy entries both open HelpActivity, so only the title tells the two
        // pages apart.
        assertEquals("用户服务条款", title(Screens.<HelpActivity>next(home)));
        mine.findViewById(R.id.ll_yszc).performClick();
        // The privacy title starts with the app_name string resource, so it follows the configured
        // app name.
        assertEquals(home.getString(R.string.app_name) + "隐私政策", title(Screens.<HelpActivity>next(home)));

        mine.findViewById(R.id.ll_gywm).performClick();
        AboutActivity about = Screens.next(home);
        assertEquals("关于", title(about));
        // The contact number loads asynchronously; without this wait, the phone text on the
        // contact page could be compared with an empty value.
        Screens.waitUntil(() -> !AppConfigManager.getInstance().getContactNumber().isEmpty());
        Screens.click(about, R.id.m_contact_ll);
        ContactActivity contact = Screens.next(about);
        assertEquals(AppConfigManager.getInstance().getContactNumber(),
                ((TextView) contact.findViewById(R.id.m_phone_tv)).getText().toString());
        Screens.click(about, R.id.m_algorithm_ll);
        assertNotNull(Screens.<AlgorithmActivity>next(about));

        Screens.click(about, R.id.lin_personal_msg_list);
        PersonalActivity personal = Screens.next(about);
        ListView devices = personal.findViewById(R.id.m_device_lv);
        // Clicks position 0 with a null view and id 0, which is enough to start the detail page.
        devices.performItemClick(null, 0, 0);
        Personal2Activity detail = Screens.next(personal);
        assertEquals("设备属性信息", ((TextView) detail.findViewById(R.id.m_name_tv)).getText().toString());
        ListView items = detail.findViewById(R.id.m_personal_lv);
        // The row is built again with getView after the click, so the count assertion reads the
        // adapter's current data.
        items.getAdapter().getView(0, null, items).findViewById(R.id.m_info_ll).performClick();
        View row = items.getAdapter().getView(0, null, items);
        // A zero collection count is expected here, and the history list opened below must be
        // empty.
        assertEquals("收集情况：0次", ((TextView) row.findViewById(R.id.m_collect_num_tv)).getText().toString());
        row.findViewById(R.id.m_look_tv).performClick();
        HistoryActivity history = Screens.next(detail);
        assertEquals(0, ((ListView) history.findViewById(R.id.m_history_lv)).getAdapter().getCount());
    }

    /**
     * Every page checked by title must contain a TextView with id m_title_tv.
     */
    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.m_title_tv)).getText().toString();
    }
}
