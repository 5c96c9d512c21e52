// Stand-in for android-pdf-viewer: reads the file and counts its pages, but draws nothing (pdfium is native).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private int mPageCount;
    private int mCurrentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public void jumpTo(int page) {
        mCurrentPage = Math.max(0, Math.min(page, mPageCount - 1));
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void recycle() {
        mPageCount = 0;
        mCurrentPage = 0;
    }

    public class Configurator {
        private final File mFile;
        private OnLoadCompleteListener mOnLoad;
        private OnErrorListener mOnError;

        private Configurator(File file) {
            mFile = file;
        }

        // Swipe and double tap: nothing is drawn here to swipe through or zoom.
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            mOnLoad = onLoadCompleteListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            mOnError = onErrorListener;
            return this;
        }

        /**
         * The page-error listener is dropped, as no page is ever rendered to fail.
         */
        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            return this;
        }

        public void load() {
            recycle();
            try {
                // The whole file is read on the calling thread, whereas android-pdf-viewer decodes
                // in a background task; only the callbacks are posted to the UI thread.
                String text = new String(Files.readAllBytes(mFile.toPath()), StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF")) {
                    throw new IOException("File is not a PDF: " + mFile);
                }
                int pages = 0;
                Matcher m = PAGE.matcher(text);
                while (m.find()) {
                    pages++;
                }
                final int count = Math.max(1, pages);
                post(() -> {
                    mPageCount = count;
                    if (mOnLoad != null) {
                        mOnLoad.loadComplete(count);
                    }
                });
            } catch (IOException e) {
                post(() -> {
                    if (mOnError != null) {
                        mOnError.onError(e);
                    }
                });
            }
        }
    }
}
