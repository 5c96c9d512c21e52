package com.zenlenia.wenshu.network.requests;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.util.ArrayList;

public class FileConvertUtils {
    final static String baseUrl = app.crypto.ApiConfig.host("https://server.example/chat");

    /**
     * Codes 1, 5, 6 and 9 give "pptx", 3 and 10 give "docx", and unknown codes give "pdf". Code 6
     * differs from typeToExtension, which gives "jpg".
     */
    public static String typeToOutputExtension(int toFileType) {
        switch (toFileType) {
            case 0:
                return "xlsx";
            case 1:
            case 5:
            case 6:
            case 9:
                return "pptx";
            case 2:
                return "png";
            case 3:
            case 10:
                return "docx";
            case 7:
                return "img";
            default:
                return "pdf";
        }
    }

    /**
     *
     * @return 文件后缀名
     */
    public static String typeToExtension(int toFileType) {
        // Codes not listed, including 5, 7, 9 and 10, give "pdf".
        String extension = "pdf";
        switch (toFileType){
            case 0:
                extension = "xlsx";
                break;
            case 1:
                extension = "pptx";
                break;
            case 2:
                extension = "png";
                break;
            case 3:
                extension = "docx";
                break;
            case 6:
                extension = "jpg";
                break;
        }
        return extension;
    }

    public static String buildChatUrl(int type) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(baseUrl)
                .append("/api6/c=").append(type).append("&v=4").append("&a=andwsd");
        return urlBuilder.toString();
    }


    /**
     * Renders every page and stacks them vertically into one bitmap. If rendering fails partway,
     * the pages already rendered are still stitched.
     */
    public static Bitmap renderPdfToBitmap(Context context, File pdfFile,ProgressCallback progressListener)  {
        ArrayList<Bitmap> mBitmaps = new ArrayList<>();
        try {
            android.graphics.pdf.PdfRenderer pdfRenderer = new android.graphics.pdf.PdfRenderer(ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY));
            final int pageCount = pdfRenderer.getPageCount();
            for (int i=0;i<pageCount; i++){
                // 打开一页PDF文件
                android.graphics.pdf.PdfRenderer.Page page = pdfRenderer.openPage(i);
                // PDF sizes are in points, at 72 per inch. The scale is integer-divided, so 440
                // dpi gives 6, and a 612 pt page becomes 3672 px.
                int width = page.getWidth()*(context.getResources().getDisplayMetrics().densityDpi/72);
                int height = page.getHeight()*(context.getResources().getDisplayMetrics().densityDpi/72);
                // 创建一个Bitmap，用于展示渲染后的PDF
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                // 绘制内容
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE); // 先绘制白色背景
                canvas.drawBitmap(bitmap, 0, 0, null); // 传入白色背景的bitmap

                // 将PDF的页面内容，绘制到Bitmap上
                page.render(bitmap, new Rect(0, 0, width, height), null, android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                mBitmaps.add(bitmap);
                page.close();
                if(progressListener!=null){
                    // Progress is reported after each page as i/pageCount, so 4 pages report 0,
                    // 0.25, 0.5 and 0.75; 1.0 is never sent.
                    progressListener.onProgress(((double)i/(double)pageCount));
                }
            }

            pdfRenderer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stitchBitmaps(mBitmaps);
    }

    /**
     * Pages are left-aligned and the result takes the widest page's width. The input bitmaps are
     * recycled and cannot be used afterwards.
     */
    private static Bitmap stitchBitmaps(ArrayList<Bitmap> bitmaps){
        int width = 0;
        int height = 0;
        for (Bitmap bitmap:bitmaps){
            height += bitmap.getHeight();
            if (width < bitmap.getWidth()){
                width = bitmap.getWidth();
            }
        }
        // A zero width or height, as with an empty list, makes createBitmap throw
        // IllegalArgumentException.
        Bitmap stitchBitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(stitchBitmap);
        int lastHeight = 0;
        for (int i=0; i < bitmaps.size() ; i++){
            canvas.drawBitmap(bitmaps.get(i),0,lastHeight,null);
            lastHeight=lastHeight+bitmaps.get(i).getHeight();
            bitmaps.get(i).recycle();
        }
        return stitchBitmap;
    }

    public interface ProgressCallback{
        void onProgress(double progress);
    }

}
