package com.zenlenia.wenshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;
import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.network.requests.bean.CouponInfos;
import com.zenlenia.wenshu.network.requests.bean.VipProducts;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.activity.mine.MemberServiceActivity;
import com.zenlenia.baseutils.utils.TimeUtils;

import app.callback.AgreementListener;
import app.callback.ItemClickListener;

/**
 * 使用优惠券弹窗
 */
public class CouponDialog extends Dialog implements View.OnClickListener {

    private CountdownView couponCountdown;
    private TextView priceTextView, discountPriceTextView, agreementTextView;
    private TextView oldPriceTextView;
    private View alipayLayout, wxLayout;
    private View buyView, closeView, choiceView, agreementLink;
    private ImageView wxIconView, alipayIconView, choiceIconView;
    CouponInfos coupon;
    VipProducts vipProduct;
    String couponFilePath;
    /**
     * Same codes as the pay picker: 1 is WeChat, 2 is Alipay (the default).
     */
    int payType = 2;
    int couponIndex = 0;
    boolean agreed = false;
    ItemClickListener itemsClickListener;
    Context ownerContext;

    public CouponDialog(Context context) {
        super(context, R.style.DialogStyle);
        ownerContext = context;
    }

    /** 更新支付方式图标 */
    private void updatePayIcons() {
        wxIconView.setImageResource(payType == 1 ? R.mipmap.icon_example_selected : R.mipmap.icon_rb_normal);
        alipayIconView.setImageResource(payType == 2 ? R.mipmap.icon_example_selected : R.mipmap.icon_rb_normal);
    }

    /** 确认使用优惠券 */
    private void confirmCoupon() {
        // The coupon is saved under "vip_coupon" and "coupon_get" is posted only when nothing is
        // stored yet, so an earlier coupon is never overwritten. itemsClickListener must be set
        // before buy is tapped.
        if (StringUtil.isEmpty((String) SPUtils.get("vip_coupon", ""))) {
            SPUtils.put("vip_coupon", new Gson().toJson(coupon));
            RefreshEvent event = new RefreshEvent("coupon_get");
            event.setCoupon(coupon);
            RxBus.get().post("refresh", event);
        }
        itemsClickListener.onItemsClick(payType);
        dismiss();
    }

    private void bindViews(View rootView) {
        couponCountdown = rootView.findViewById(R.id.m_coupon_time_tv);
        priceTextView = rootView.findViewById(R.id.m_price_tv);
        discountPriceTextView = rootView.findViewById(R.id.m_discount_price_tv);
        oldPriceTextView = rootView.findViewById(R.id.m_old_price_tv);
        wxIconView = rootView.findViewById(R.id.m_wechat_iv);
        alipayIconView = rootView.findViewById(R.id.m_alipay_iv);
        choiceIconView = rootView.findViewById(R.id.m_choice_iv);
        agreementTextView = rootView.findViewById(R.id.m_xieyi_tv);
        wxLayout = rootView.findViewById(R.id.m_wechat_ll);
        alipayLayout = rootView.findViewById(R.id.m_alipay_ll);
        buyView = rootView.findViewById(R.id.m_buy_tv);
        closeView = rootView.findViewById(R.id.m_close_iv);
        choiceView = rootView.findViewById(R.id.m_choice_iv);
        agreementLink = rootView.findViewById(R.id.m_xieyi_tv);
        wxLayout.setOnClickListener(v -> {
            onClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        alipayLayout.setOnClickListener(v -> {
            onClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        buyView.setOnClickListener(v -> {
            onClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        closeView.setOnClickListener(v -> {
            onClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        choiceView.setOnClickListener(v -> {
            onClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        agreementLink.setOnClickListener(v -> {
            onClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Can be called before onCreate. The icon is updated only once the views are bound.
     */
    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
        if (choiceIconView != null) {
            choiceIconView.setImageResource(agreed ? R.mipmap.icon_choose : R.mipmap.icon_unchoose);
        }
    }

    /** 协议状态变更回调 */
    public interface OnAgreeListener {
        void onAgreeChanged(boolean agreed);
    }

    OnAgreeListener agreeListener;

    public void setOnItemsClickListener(ItemClickListener callback) {
        itemsClickListener = callback;
    }

    public void setCouponIndex(int index) {
        couponIndex = index;
    }

    public void setCoupon(CouponInfos coupon) {
        this.coupon = coupon;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_wechat_ll:
                payType = 1;
                updatePayIcons();
                break;
            case R.id.m_alipay_ll:
                payType = 2;
                updatePayIcons();
                break;
            case R.id.m_buy_tv:
                // Without agreement, buy opens VipAgreementDialog and returns. Its confirm marks
                // agreed, notifies agreeListener and finishes the purchase, so the user does not
                // tap buy twice.
                if (!agreed) {
                    VipAgreementDialog dialog = new VipAgreementDialog(ownerContext);
                    dialog.setCallbackListener(new AgreementListener() {
                        @Override
                        public void onConfirm() {
                            choiceIconView.setImageResource(R.mipmap.icon_choose);
                            agreed = true;
                            if (agreeListener != null) {
                                agreeListener.onAgreeChanged(true);
                            }
                            confirmCoupon();
                        }
                    });
                    dialog.show();
                    GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                confirmCoupon();
                break;
            case R.id.m_close_iv:
                // Closing keeps the coupon the same way confirmCoupon does, again only if none is
                // stored.
                if (StringUtil.isEmpty((String) SPUtils.get("vip_coupon", ""))) {
                    SPUtils.put("vip_coupon", new Gson().toJson(coupon));
                    RefreshEvent event = new RefreshEvent("coupon_get");
                    event.setCoupon(coupon);
                    RxBus.get().post("refresh", event);
                }
                dismiss();
                break;
            // Toggling on here shows icon_choice_blue, while setAgreed and the agreement dialog
            // show icon_choose.
            case R.id.m_choice_iv:
                if (agreed) {
                    agreed = false;
                    choiceIconView.setImageResource(R.mipmap.icon_unchoose);
                } else {
                    choiceIconView.setImageResource(R.mipmap.icon_choice_blue);
                    agreed = true;
                }
                if (agreeListener != null) {
                    agreeListener.onAgreeChanged(agreed);
                }
                break;
            case R.id.m_xieyi_tv:
                ownerContext.startActivity(new Intent(ownerContext, MemberServiceActivity.class));
                break;
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_use_coupon);
        bindViews(getWindow().getDecorView());
        getWindow().setLayout(Utils.getScreenW(ownerContext) - Utils.dip2px(ownerContext, 80.0F), -2);
        // Everything below needs a coupon. When one is set, vipProduct must be set as well, since
        // its real price is read further down.
        if (coupon != null) {
            // An empty end_time means a fresh window: it starts now and lasts getCouponTime()
            // seconds, but never past the server's endtime. Example: start 1000, couponTime 3600
            // gives 4600. If endtime parses to 4000, end_time becomes 4000, the earlier of the
            // two. All values are epoch seconds.
            if (StringUtil.isEmpty(coupon.end_time)) {
                coupon.start_time = System.currentTimeMillis() / 1000L + "";
                int couponTime = AppConfigManager.getInstance().getCouponTime();
                long couponEnd = Long.parseLong(coupon.start_time) + couponTime;
                coupon.end_time = couponEnd + "";
                long apiEnd = Long.parseLong(TimeUtils.parseToUnixTime(coupon.endtime, "yyyy-MM-dd HH:mm:ss"));
                if (apiEnd - couponEnd > 0L) {
                    coupon.end_time = couponEnd + "";
                } else {
                    coupon.end_time = apiEnd + "";
                }
            }
            // Thresholds are one hour (3600 s) and one day (86400 s). The two shorter branches are
            // identical; only a window of a day or more passes true to dD999sDD33.
            long duration = Long.parseLong(coupon.end_time) - Long.parseLong(coupon.start_time);
            DynamicConfig.Builder builder = new DynamicConfig.Builder();
            if (duration < 3600L) {
                builder.setShowDay(false).setShowHour(true).setShowMinute(true).setShowSecond(true).setShowMillisecond(false);
            } else if (duration < 86400L) {
                builder.setShowDay(false).setShowHour(true).setShowMinute(true).setShowSecond(true).setShowMillisecond(false);
            } else {
                builder.setShowDay(true).setShowHour(true).setShowMinute(true).setShowSecond(true).setShowMillisecond(false);
            }
            DynamicConfig config = builder.build();
            couponCountdown.dynamicShow(config);
            // Remaining time is clamped to at least one second, so an expired coupon counts down
            // from 1 s rather than a negative value. It is passed in milliseconds.
            long remaining = Long.parseLong(coupon.end_time) - System.currentTimeMillis() / 1000L;
            couponCountdown.start(Math.max(1L, remaining) * 1000L);
            priceTextView.setText(Utils.setFormat("#.##", coupon.price) + "");
            agreementTextView.setText(Html.fromHtml("开通前请阅读<font color='#5490FF'>《会员服务协议》</font>"));
            // Discounted price is realprice minus the coupon price as floats, shown with "#.##".
            // Example: 68 and 10 give "58.0", displayed as 58. Either string being non-numeric
            // makes parseFloat throw.
            String currentPriceStr = Float.parseFloat(vipProduct.getRealprice()) - Float.parseFloat(coupon.price) + "";
            discountPriceTextView.setText(Utils.setFormat("#.##", currentPriceStr) + "");
            oldPriceTextView.setText(vipProduct.getRealprice());
            oldPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            oldPriceTextView.getPaint().setAntiAlias(true);
        }
        couponFilePath = CommonConfig.getCouponFilePath();
    }

    public void setOnAgreeListener(OnAgreeListener listener) {
        agreeListener = listener;
    }

    public void setVipProduct(VipProducts vipProduct) {
        this.vipProduct = vipProduct;
    }
}
