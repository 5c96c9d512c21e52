/*
 * Page transformer that shrinks and fades pages by their distance from the centre. Scale falls
 * linearly with that distance down to mMinScale, and alpha follows the scale between mMinAlpha and
 * 1. Left and right pages use mirrored offsets, and pages reported invisible are simply made
 * transparent.
 */
package cn.bingoogolapple.bgabanner.transformer;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * 缩放的切换效果
 */
public class ZoomPageTransformer extends BGAPageTransformer {
    /**
     * Lower bounds for scale and alpha. The two-argument constructor can replace them only within
     * the setters' 0.6..1.0 range.
     */
    private float mMinScale = 0.85f;
    private float mMinAlpha = 0.65f;

    public ZoomPageTransformer() {
    }

    /**
     * 通过构造方法设置透明度和缩放比例的下限
     */
    public ZoomPageTransformer(float minAlpha, float minScale) {
        setMinAlpha(minAlpha);
        setMinScale(minScale);
    }

    public void setMinAlpha(float minAlpha) {
        // Values outside 0.6..1.0 are ignored silently, and the previous value is kept.
        if (minAlpha >= 0.6f && minAlpha <= 1.0f) {
            this.mMinAlpha = minAlpha;
        }
    }

    @Override
    public void handleInvisiblePage(View page, float position) {
        // Only alpha is set here; scale and translation keep their last values.
        ViewCompat.setAlpha(page, 0f);
    }

    public void setMinScale(float minScale) {
        if (minScale >= 0.6f && minScale <= 1.0f) {
            this.mMinScale = minScale;
        }
    }

    /**
     * 根据position动态赋值currentPage的大小和上下边距的高度
     */
    @Override
    public void handleRightPage(View page, float position) {

        // Worked example with the default 0.85 floor: position 0.1 gives max(0.85, 0.9) = 0.9, and
        // position 0.3 gives max(0.85, 0.7) = 0.85.
        float scaleFactor = Math.max(mMinScale, 1 - position);
        float vertMargin = page.getHeight() * (1 - scaleFactor) / 2;
        float horzMargin = page.getWidth() * (1 - scaleFactor) / 2;

        // Worked example at width 1000, height 2000 and scale 0.85: horzMargin 75, vertMargin 150,
        // so the offset is -75 + 75 = 0.
        ViewCompat.setTranslationX(page, (- horzMargin + (vertMargin / 2)));
        ViewCompat.setScaleX(page, scaleFactor);
        ViewCompat.setScaleY(page, scaleFactor);

        // Maps scaleFactor linearly from mMinScale..1 onto mMinAlpha..1. With the defaults, 0.85
        // gives 0.65 and 1 gives 1.
        ViewCompat.setAlpha(page, mMinAlpha + (scaleFactor - mMinScale) / (1 - mMinScale) * (1 - mMinAlpha));
    }

    @Override
    public void handleLeftPage(View page, float position) {

        // A left page's position runs negative, so 1 + position is the same distance rule:
        // position -0.1 gives max(0.85, 0.9) = 0.9.
        float scaleFactor = Math.max(mMinScale, position + 1);
        float vertMargin = page.getHeight() * (1 - scaleFactor) / 2;
        float horzMargin = page.getWidth() * (1 - scaleFactor) / 2;

        // Mirror of the right-page offset. At width 1000, height 1000 and scale 0.85, horzMargin
        // and vertMargin are both 75, so the page moves 75 - 37.5 = 37.5 to the right.
        ViewCompat.setTranslationX(page, (horzMargin - (vertMargin / 2)));
        ViewCompat.setScaleX(page, scaleFactor);
        ViewCompat.setScaleY(page, scaleFactor);

        ViewCompat.setAlpha(page, mMinAlpha + (scaleFactor - mMinScale) / (1 - mMinScale) * (1 - mMinAlpha));
    }



}
