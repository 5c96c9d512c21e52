package com.zenlenia.wenshu.ui.chrome;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenlenia.wenshu.R;

/**
 * Page title bar with a navigation icon, a centered title and leading and trailing action strips.
 */
public class PageTitleBar extends LinearLayout {
    private final View statusBarSpacer;
    private final HeaderRow headerRow;
    private final ImageView navigationView;
    private final ActionStrip leadingActions;
    private final TextView titleView;
    private final ActionStrip trailingActions;
    private final View divider;
    private final boolean lightTheme;

    public PageTitleBar(Context context) {
        this(context, null);
    }

    public PageTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        TypedArray attributes = context.obtainStyledAttributes(
                attrs, R.styleable.PageTitleBar, defStyleAttr, 0);
        // The numeric indices are positions within R.styleable.PageTitleBar, so reordering or
        // inserting attributes in that styleable shifts what each read returns.
        lightTheme = attributes.getBoolean(3, false);
        // A light title bar defaults to a white title; an explicit title colour attribute still
        // wins.
        int defaultTitleColor = lightTheme
                ? Color.WHITE
                : context.getResources().getColor(R.color.title_color);
        int titleColor = attributes.getColor(9, defaultTitleColor);
        // The title and navigation views keep these ids unless the layout overrides them, so
        // lookups by these ids find the built-in views.
        int titleViewId = attributes.getResourceId(10, R.id.m_title_tv);
        int navigationViewId = attributes.getResourceId(4, R.id.m_back_iv);

        statusBarSpacer = new View(context);
        statusBarSpacer.setId(R.id.page_status_bar_spacer);
        statusBarSpacer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // The spacer starts at zero height, so it takes no space until something gives it a
        // height.
        addView(statusBarSpacer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        headerRow = new HeaderRow(context);
        headerRow.setId(R.id.title_layout);
        addView(headerRow, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.page_navigation_height)));

        navigationView = new AppCompatImageView(context);
        navigationView.setId(navigationViewId);
        navigationView.setImageResource(lightTheme
                ? R.mipmap.icon_arrow_left_white
                : R.mipmap.icon_arrow_left_black);
        navigationView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // This padding centres the icon in a square the height of the row. For example, a 48px row
        // and a 24px icon give 12px on every side.
        int navigationPadding = (getResources().getDimensionPixelSize(R.dimen.page_navigation_height)
                - getResources().getDimensionPixelSize(R.dimen.page_navigation_icon_size)) / 2;
        navigationView.setPadding(
                navigationPadding, navigationPadding, navigationPadding, navigationPadding);
        navigationView.setContentDescription(context.getString(R.string.page_navigate_back));
        navigationView.setVisibility(attributes.getBoolean(5, true) ? VISIBLE : GONE);
        TypedValue outValue = new TypedValue();
        // The ripple background is applied only when the theme resolves the attribute; otherwise
        // the view keeps no background.
        if (context.getTheme().resolveAttribute(
                android.R.attr.selectableItemBackgroundBorderless, outValue, true)) {
            navigationView.setBackgroundResource(outValue.resourceId);
        }
        headerRow.addView(navigationView);
        leadingActions = new ActionStrip(context);
        headerRow.addView(leadingActions);

        titleView = new AppCompatTextView(context);
        titleView.setId(titleViewId);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.page_navigation_title_size));
        titleView.setTextColor(titleColor);
        titleView.setText(attributes.getText(7));
        int style = attributes.getBoolean(8, false)
                ? Typeface.BOLD : Typeface.NORMAL;
        titleView.setTypeface(titleView.getTypeface(), style);
        headerRow.addView(titleView);

        trailingActions = new ActionStrip(context);
        // This end padding counts only while the strip shows something, because ActionStrip
        // reports zero width when it is empty.
        trailingActions.setPaddingRelative(0, 0, dpToPx(8), 0);
        headerRow.addView(trailingActions);

        AppCompatTextView rightText = new AppCompatTextView(context);
        rightText.setId(R.id.m_right_tv);
        // With no background, an empty right text counts as having no content, so its 48dp minimum
        // width is never reserved.
        rightText.setBackground(null);
        rightText.setMinWidth(dpToPx(48));
        rightText.setTextColor(titleColor);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setGravity(Gravity.CENTER);
        rightText.setSingleLine(true);
        rightText.setPadding(dpToPx(12), 0, dpToPx(12), 0);
        rightText.setText(attributes.getText(6));
        trailingActions.addView(rightText, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The trailing strip holds, in order, the right text, then share, right and collect. Share
        // and right have no image yet, so they take no width until a drawable is set.
        int[] actionIds = new int[]{R.id.m_share_iv, R.id.m_right_iv, R.id.iv_collect};
        for (int actionId : actionIds) {
            AppCompatImageView action = new AppCompatImageView(context);
            action.setId(actionId);
            action.setBackground(null);
            action.setScaleType(ImageView.ScaleType.FIT_CENTER);
            action.setPadding(dpToPx(14), dpToPx(14), dpToPx(14), dpToPx(14));
            if (actionId == R.id.iv_collect) {
                int collectIcon = attributes.getResourceId(0, 0);
                if (collectIcon != 0) {
                    action.setImageResource(collectIcon);
                }
                action.setVisibility(attributes.getBoolean(1, false) ? VISIBLE : GONE);
            }
            trailingActions.addView(action, new ViewGroup.LayoutParams(
                    dpToPx(48),
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        divider = new View(context);
        divider.setId(R.id.partline);
        divider.setBackgroundColor(context.getResources().getColor(R.color.partline));
        divider.setVisibility(attributes.getBoolean(2, false) ? VISIBLE : GONE);
        addView(divider, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                Math.max(1, dpToPxFloat(0.5f))));

        // The array is recycled only after every attribute read above.
        attributes.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children inflated from XML come after the spacer, header row and divider, and they are
        // moved into the trailing strip. Walking backwards keeps the indices valid while removing,
        // and inserting each at 0 keeps their XML order, ahead of the built-in actions.
        for (int index = getChildCount() - 1; index >= 0; index--) {
            View child = getChildAt(index);
            if (child == statusBarSpacer || child == headerRow || child == divider) {
                continue;
            }
            removeViewAt(index);
            trailingActions.addView(child, 0);
        }
    }

    private int dpToPx(int value) {
        return dpToPxFloat(value);
    }

    private int dpToPxFloat(float value) {
        // This rounds to the nearest pixel, so small values can become 0.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private final class HeaderRow extends RelativeLayout {
        HeaderRow(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int exactHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

            // The navigation view is square at the row height, or zero wide when GONE.
            navigationView.measure(
                    MeasureSpec.makeMeasureSpec(
                            navigationView.getVisibility() == GONE ? 0 : height,
                            MeasureSpec.EXACTLY),
                    exactHeight);
            int availableEndWidth = Math.max(0,
                    width - navigationView.getMeasuredWidth());
            leadingActions.measure(
                    MeasureSpec.makeMeasureSpec(availableEndWidth, MeasureSpec.AT_MOST),
                    exactHeight);
            trailingActions.measure(
                    MeasureSpec.makeMeasureSpec(
                            Math.max(0, availableEndWidth - leadingActions.getMeasuredWidth()),
                            MeasureSpec.AT_MOST),
                    exactHeight);

            // The title is narrowed by the wider side on both edges, plus 4dp, so it stays centred
            // without overlapping either side. For example, a width of 360 with nav 48, leading 0,
            // trailing 96 and 4dp = 4px gives a clearance of 100 and a title width of 160.
            int actionClearance = Math.max(
                    navigationView.getMeasuredWidth() + leadingActions.getMeasuredWidth(),
                    trailingActions.getMeasuredWidth()) + dpToPx(4);
            int titleWidth = Math.max(0, width - actionClearance * 2);
            titleView.measure(
                    MeasureSpec.makeMeasureSpec(titleWidth, MeasureSpec.EXACTLY),
                    exactHeight);
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            int width = right - left;
            int height = bottom - top;
            // The start-side views and the trailing strip are mirrored in RTL. The title is
            // centred, so it needs no mirroring.
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;

            int navWidth = navigationView.getMeasuredWidth();
            int leadingWidth = leadingActions.getMeasuredWidth();
            navigationView.layout(rtl ? width - navWidth : 0, 0,
                    rtl ? width : navWidth, height);
            leadingActions.layout(
                    rtl ? width - navWidth - leadingWidth : navWidth, 0,
                    rtl ? width - navWidth : navWidth + leadingWidth, height);

            int trailingWidth = trailingActions.getMeasuredWidth();
            trailingActions.layout(rtl ? 0 : width - trailingWidth, 0,
                    rtl ? trailingWidth : width, height);

            int titleWidth = titleView.getMeasuredWidth();
            int titleLeft = (width - titleWidth) / 2;
            titleView.layout(titleLeft, 0, titleLeft + titleWidth, height);
        }
    }

    private static final class ActionStrip extends ViewGroup {
        ActionStrip(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int totalWidth = 0;
            int availableWidth = MeasureSpec.getSize(widthMeasureSpec);
            for (int index = 0; index < getChildCount(); index++) {
                View child = getChildAt(index);
                boolean visible = hasContent(child);
                // Children without content are still measured, at zero width and full height, so
                // that layout always has sizes for them.
                if (!visible) {
                    child.measure(
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                    continue;
                }

                LayoutParams params = child.getLayoutParams();
                // The width spec's mode is ignored; its size only caps the total. Each child gets
                // what is left after earlier children and padding.
                int childAvailableWidth = Math.max(
                        0, availableWidth - totalWidth - getPaddingLeft() - getPaddingRight());
                // A fixed child width is clamped to the space left, and a wrap or match width is
                // measured AT_MOST that space.
                int maxWidth = params.width >= 0
                        ? Math.min(params.width, childAvailableWidth)
                        : childAvailableWidth;
                int widthMode = params.width < 0
                        ? MeasureSpec.AT_MOST
                        : MeasureSpec.EXACTLY;
                child.measure(
                        MeasureSpec.makeMeasureSpec(maxWidth, widthMode),
                        getChildMeasureSpec(heightMeasureSpec, 0, params.height));
                totalWidth += child.getMeasuredWidth();
            }
            // Padding is added only when at least one child has width, so an empty strip collapses
            // to zero.
            setMeasuredDimension(totalWidth == 0
                    ? 0
                    : totalWidth + getPaddingLeft() + getPaddingRight(), height);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            // Children are placed from the start edge inward, right to left in RTL, and each is
            // centred vertically.
            int start = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                    ? right - left - getPaddingRight()
                    : getPaddingLeft();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            for (int index = 0; index < getChildCount(); index++) {
                View child = getChildAt(index);
                int width = hasContent(child) ? child.getMeasuredWidth() : 0;
                int childLeft = rtl ? start - width : start;
                int childTop = (bottom - top - child.getMeasuredHeight()) / 2;
                child.layout(childLeft, childTop,
                        rtl ? start : start + width,
                        childTop + child.getMeasuredHeight());
                start += rtl ? -width : width;
            }
        }

        @Override
        protected LayoutParams generateDefaultLayoutParams() {
            // Children added without params wrap their width and fill the strip's height.
            return new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * This decides whether a child takes width in ActionStrip. A GONE view never does. A TextView
     * needs text, a background or a compound drawable, and an ImageView needs a drawable or
     * background. Any other view always counts.
     */
    private static boolean hasContent(View view) {
        if (view.getVisibility() == GONE) {
            return false;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (!TextUtils.isEmpty(textView.getText()) || textView.getBackground() != null) {
                return true;
            }
            for (Drawable drawable : textView.getCompoundDrawables()) {
                if (drawable != null) {
                    return true;
                }
            }
            return false;
        }
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            return imageView.getDrawable() != null || imageView.getBackground() != null;
        }
        return true;
    }

    public boolean isLightTheme() {
        return lightTheme;
    }

    public View getStatusBarSpacer() {
        return statusBarSpacer;
    }

    public ImageView getNavigationView() {
        return navigationView;
    }

    public ViewGroup getLeadingActions() {
        return leadingActions;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ViewGroup getTrailingActions() {
        return trailingActions;
    }

    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setNavigationVisible(boolean visible) {
        navigationView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnNavigationClickListener(OnClickListener listener) {
        navigationView.setOnClickListener(listener);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
