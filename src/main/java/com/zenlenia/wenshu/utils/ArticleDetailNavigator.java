package com.zenlenia.wenshu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.TopicWordBean;
import com.zenlenia.wenshu.xzui.activity.home.document.PdfPreviewActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.WordDetailActivity;

/** Opens an article's detail screen, requiring login first. */
public final class ArticleDetailNavigator {
    private ArticleDetailNavigator() {
    }

    /** Does nothing when the context or article is null or the user is not logged in. */
    public static void open(Context context, TopicWordBean.Articles article) {
        if (context == null || article == null) {
            return;
        }
        // Login is checked before a screen is chosen. Neither detail activity opens unless the
        // user is logged in or ensureLogin returns true.
        if (!UserProfile.getInstance().isLoggedIn()) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (!Utils.ensureLogin(activity)) {
                return;
            }
        }

        Intent intent;
        // A null or empty pdfurl opens the Word detail screen, and any other value opens the PDF
        // preview. Both receive the same four extras.
        if (StringUtil.isEmpty(article.getPdfurl())) {
            intent = new Intent(context, WordDetailActivity.class);
        } else {
            intent = new Intent(context, PdfPreviewActivity.class);
        }
        intent.putExtra("docId", article.getId());
        intent.putExtra("title", article.getTitle());
        intent.putExtra("pdfurl", article.getPdfurl());
        intent.putExtra("docurl", article.getText_name());
        // "html" is put only when non-empty, so the receiver sees it absent rather than empty.
        if (!StringUtil.isEmpty(article.getHtml())) {
            intent.putExtra("html", article.getHtml());
        }
        if (!(context instanceof Activity)) {
            // Non-Activity contexts do not have an existing task to use as the caller.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
