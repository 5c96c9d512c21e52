package com.zenlenia.wenshu.xzui.activity.home.document;

import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.zenlenia.wenshu.manager.VipStatusChecker;

class LoadCompleteListener implements OnLoadCompleteListener {
    private final PdfPreviewActivity activity;

    LoadCompleteListener(PdfPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadComplete(int nbPages) {
        activity.progressBar.setVisibility(View.GONE);
        boolean isVip = VipStatusChecker.getInstance().isVip();
        activity.refreshVipViews();
        activity.pdfView.post(() -> {
            boolean usable = activity.pdfView.isEnabled();
            int hgt = activity.pdfView.getHeight();
            int measuredHeght = activity.pdfView.getMeasuredHeight();
            try {
                activity.pdfView.jumpTo(0);
                int currentPage = activity.pdfView.getCurrentPage();

            } catch (Exception e) {
                String msg = e.getMessage();
            }
        });
    }
}
