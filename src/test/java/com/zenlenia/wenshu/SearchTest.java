/*
 * Drives Home's search box into the aggregate search screen. A word that matches one template must
 * list it. A word with no match must give an empty-result toast. An image request built with only
 * a model must still return a target.
 */
package com.zenlenia.wenshu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.baseutils.glide.ImageRequestBuilder;
import com.zenlenia.wenshu.xzui.activity.AggregateSearchActivity;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Aggregate search from Home's search box: a word, then the sections that match it. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void searchShowsMatchingTemplates() {
        HomeActivity home = Screens.home();
        Screens.click(home, R.id.btnSearch);
        AggregateSearchActivity search = Screens.next(home);
        Screens.type(search, R.id.search_et, "请示");
        Screens.click(search, R.id.search_tv);
        RecyclerView templates = search.findViewById(R.id.rv_template);
        Screens.waitUntil(() -> templates.getVisibility() == View.VISIBLE);
        // The list is measured and laid out by hand so it creates its child rows; without this,
        // getChildAt(0) would be null.
        templates.measure(0, 0);
        templates.layout(0, 0, 1000, 2000);
        assertEquals(1, templates.getAdapter().getItemCount());
        assertEquals("请示.doc", ((TextView) templates.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        Screens.type(search, R.id.search_et, "无此词语");
        Screens.click(search, R.id.search_tv);
        // No section matches this word, so the screen toasts 结果为空 instead of listing anything.
        assertEquals("结果为空", Screens.toast());
    }

    @Test
    public void imageLoadsWithoutSetOptions() {
        HomeActivity home = Screens.home();
        Screens.click(home, R.id.btnSearch);
        AggregateSearchActivity search = Screens.next(home);
        // Only a model and a target view are given, with no options set before into.
        assertNotNull(ImageRequestBuilder.of(search).model("https://example.com/a.png").into(new ImageView(search)));
    }
}
