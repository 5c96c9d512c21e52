package com.zenlenia.wenshu.xzui.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;
import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.manager.pay.AlipayManager;
import com.zenlenia.wenshu.manager.pay.PayOrderDialog;
import com.zenlenia.wenshu.manager.pay.WxPayManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.SceneRequest;
import com.zenlenia.wenshu.network.requests.VipProductFetcher;
import com.zenlenia.wenshu.network.requests.bean.CouponInfos;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.network.requests.bean.VipProducts;
import com.zenlenia.wenshu.ui.adapter.VipProductAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.EvaluationAdapter;
import com.zenlenia.wenshu.ui.dialog.CouponDialog;
import com.zenlenia.wenshu.ui.dialog.PayMethodDialog;
import com.zenlenia.wenshu.ui.dialog.VipAgreementDialog;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;

import app.callback.AgreementListener;
import app.callback.ErrorResultCallback;
import app.callback.ItemClickListener;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import androidx.annotation.NonNull;
import logging.Logger2;

/**
 * VIP purchase screen. It loads products, applies one coupon to the lifetime product, and sends
 * payment to WeChat Pay or Alipay.
 */
public class ChargeActivity extends BaseActivity {

    private RecyclerView vipProductList;
    private List<VipProducts> vipProducts = new ArrayList<>();
    CouponInfos coupon;
    VipProductAdapter vipProductAdapter;
    String productName;

    /**
     * True while a valid, unexpired coupon is held. It decides whether back exits at once.
     */
    boolean hasCoupon = false;
    String subscribeFlag;
    private NestedScrollView scrollView;
    private RecyclerView evaluationList;
    EvaluationAdapter userEvaluationAdapter;
    private GradientView payButton;
    private CheckBox agreementCheckBox;
    private TextView agreementText;
    private FrameLayout couponLayout;
    private CountdownView countdownView;
    private TextView discountAmountView;
    private TextView productTipView;
    private View backButton;
    private View payView;
    /**
     * Index into vipProducts of the product whose price is shown; it is range-checked before every
     * use.
     */
    int selectedIndex = 0;
    boolean agreementChecked = false;

    //优惠金额
    String discountAmount, payPrice, realPrice;
    //priceToProductName 从pro中获取金额，然后匹配
    HashMap<String, String> priceToProductName = new HashMap<>();
    String unusedText;


    private static final Logger logger = LoggerFactory.getLogger(ChargeActivity.class);

    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages arriving after finish are ignored so views are not touched.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                // Sent by loadProducts once the list is stored: build the grid, then apply any
                // stored coupon without auto-closing.
                case 1000: {
                    initProductList();
                    loadCoupon(false);
                    break;
                }
                case 2000: {
                    loadCoupon(false);
                    break;
                }
            }

        }
    };
    public static final String returnHomeKey = "charge.returnHome";
    private boolean exiting;

    private void requestCoupon(boolean autoClose) {
        fetchCoupon(new ErrorResultCallback() {
            @Override
            public void onFailed(String error) {
                if (exiting || isFinishing() || isDestroyed()) {
                    return;
                }
                if (autoClose) {
                    exitCharge();
                }
            }

            @Override
            public void onSuccess(String result) {
                if (exiting || isFinishing() || isDestroyed()) {
                    return;
                }
                CouponInfos temp = new Gson().fromJson(result, CouponInfos.class);
                List<CouponInfos> couponList = null;
                // The coupon list may arrive nested under data or at the top level. Only the first
                // coupon is used.
                if (temp.data != null && temp.data.coupo!= null) {
                    couponList = temp.data.coupo;
                } else if (temp.coupo != null) {
                    couponList = temp.coupo;
                }
                if (couponList != null && couponList.size() > 0) {
                    ChargeActivity.this.coupon = couponList.get(0);
                    fillCouponTimes(ChargeActivity.this.coupon);
                    saveCoupon(ChargeActivity.this.coupon);
                    VipProducts product = findCouponProduct();
                    if (product != null) {
                        // Coupon price is the product's real price minus the coupon value, as a
                        // float string. For example, 198 minus 30 gives "168.0". It is keyed with
                        // the same "0" format that payWithChannel uses to look the name back up.
                        String couponPrice = "" + (Float.parseFloat(product.getRealprice()) - Float.parseFloat(ChargeActivity.this.coupon.price));
                        priceToProductName.put(Utils.setFormat("0", couponPrice), product.getProductname());
                    }
                    hasCoupon = true;
                    // With autoClose, the coupon dialog appears only if it has not been shown
                    // before; otherwise the prices are simply updated.
                    if (autoClose && !isCouponShown()) {
                        showCouponDialog();
                        return;
                    }
                    showCouponIfAvailable();
                    return;
                }

                // An empty or missing coupon list clears any stored coupon before exiting.
                resetPrice(true);
                if (autoClose) {
                    exitCharge();
                }
            }
        });
    }

    private void exitCharge() {
        if (exiting || isFinishing() || isDestroyed()) {
            return;
        }
        // Set before finishing so repeated back presses or late callbacks cannot start Home or
        // finish twice.
        exiting = true;
        // Returns to the home tab only when the caller asked for it through returnHomeKey.
        if (getIntent().getBooleanExtra(returnHomeKey, false)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("index", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }

    private void refreshMembership() {
        UserProfile userProfile = UserProfile.getInstance();
        // Logged-out and VIP users see plain prices, and any stored coupon is cleared.
        if (!userProfile.isLoggedIn() || VipStatusChecker.getInstance().isVip()) {
            resetPrice(true);
        } else {
            loadCoupon(false);
        }
    }

    private void createPayOrder() {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        if (vipProductAdapter == null || vipProducts == null || vipProducts.isEmpty()) {
            showMessage("商品信息加载中，请稍候");
            return;
        }
        VipProducts product = vipProducts.get(vipProductAdapter.getSelectedPosition());
        // An empty coupon id is passed here, so subscription orders never carry a coupon.
        AlipayManager.getInstance(this).pay(productName, "1", Double.parseDouble(payPrice), Double.parseDouble(realPrice), 1, "", product.getProductid(), product.getProductpriceid(), this);
    }

    private void setAgreementText(boolean isPersonal) {
        String agreementTexts = "开通即了解并同意" + "《会员服务协议》" + "和" + "《订阅服务协议》";
        SpannableStringBuilder ssb = new SpannableStringBuilder(agreementTexts);
        int highlightColor = Color.parseColor("#FE6762");
        int startPos = agreementTexts.indexOf("《会员服务协议》");
        int startPos1 = agreementTexts.indexOf("《订阅服务协议》");
        int startPos2 = agreementTexts.indexOf("《续费说明》");
        if (startPos >= 0) {
            int num = "《会员服务协议》".length();
            ssb.setSpan(new ForegroundColorSpan(highlightColor), startPos, startPos + num, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(memberServiceSpan, startPos, startPos + num, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (startPos1 >= 0) {
            int endPos = startPos1 + "《订阅服务协议》".length();
            ssb.setSpan(new ForegroundColorSpan(highlightColor), startPos1, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(subscriptionSpan, startPos1, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A transparent highlight stops the whole text from flashing when a link is tapped.
        // LinkMovementMethod is what lets the spans receive clicks.
        agreementText.setHighlightColor(0);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setText(ssb);
    }

    private void showCouponIfAvailable() {
        UserProfile userProfile = UserProfile.getInstance();
        if (!userProfile.isLoggedIn() || VipStatusChecker.getInstance().isVip()) {
            resetPrice(false);
            return;
        }
        if (coupon != null) {
            fillCouponTimes(coupon);
            applyCoupon();
            return;
        }
        resetPrice(false);
    }

    /**
     * Key spelling must match every SPUtils use of this flag.
     */
    private boolean isCouponShown() {
        return (boolean) SPUtils.get("ShowCoupou", false);
    }

    private void bindViews(View root) {
        vipProductList = root.findViewById(R.id.m_vip_gv);
        scrollView = root.findViewById(R.id.scrollview);
        evaluationList = root.findViewById(R.id.user_evaluation_rv);
        payButton = root.findViewById(R.id.m_pay_tv);
        agreementCheckBox = root.findViewById(R.id.membership_agreement_cb);
        agreementText = root.findViewById(R.id.membership_agreement_tv);
        couponLayout = root.findViewById(R.id.ll_coupon);
        countdownView = root.findViewById(R.id.cdv_countdown);
        discountAmountView = root.findViewById(R.id.tv_discount_amount);
        productTipView = root.findViewById(R.id.tv_product_tip);
        productTipView.setVisibility(View.GONE);
        backButton = root.findViewById(R.id.iv_back);
        payView = root.findViewById(R.id.m_pay_tv);
        backButton.setOnClickListener(v -> {
            onViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        payView.setOnClickListener(v -> {
            onViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void payWithChannel(int payType) {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        // When config requires it, guest accounts must bind before paying; the payment does not
        // continue in that case.
        if (AppConfigManager.getInstance().isBoundVisitorByPay() && UserProfile.getInstance().isGuestLogin()) {
            LoginManager.getInstance().bindVisitor(this);
            return;
        }
        // Guards the get below, since the products arrive asynchronously.
        if (vipProductAdapter == null || vipProducts == null || vipProducts.isEmpty()) {
            showMessage("商品信息加载中，请稍候");
            return;
        }
        VipProducts product = vipProducts.get(vipProductAdapter.getSelectedPosition());
        Utils.showPayTip(ChargeActivity.this, payType, new ItemClickListener() {
            @Override
            public void onItemsClick(int i) {
                // Payment starts only when the tip dialog returns index 1.
                if (i == 1) {
                    // The product name is replaced only when the formatted pay price matches a key
                    // added by loadProducts or a coupon calculation; otherwise the selected
                    // product's name stays.
                    if (priceToProductName.get(Utils.setFormat("0", payPrice)) != null) {
                        productName = priceToProductName.get(Utils.setFormat("0", payPrice));
                    }
                    String couponId = getCouponId();
                    // payType 1 goes to WeChat Pay; any other value goes to Alipay.
                    if (payType == 1) {
                        WxPayManager.getInstance(ChargeActivity.this).startPay(productName, "1", Double.parseDouble(payPrice), Double.parseDouble(realPrice), 1, couponId, product.getProductid(), product.getProductpriceid(), ChargeActivity.this);
                    } else {
                        AlipayManager.getInstance(ChargeActivity.this).pay(productName, "1", Double.parseDouble(payPrice), Double.parseDouble(realPrice), 1, couponId, product.getProductid(), product.getProductpriceid(), ChargeActivity.this);
                    }
                }
            }
        });

    }

    private VipProducts getFirstProduct() {
        if (vipProducts == null || vipProducts.isEmpty()) {
            return null;
        }
        return vipProducts.get(0);
    }

    private void updatePayButton(VipProducts product) {
        payButton.setText("确认协议并支付￥" + Utils.setFormat("0", payPrice));
    }



    /**
     * Drops the coupon and goes back to the selected product's display price. With clearCoupon the
     * stored coupon and shown flag are removed too. It returns before touching prices when no
     * product is selected.
     */
    private void resetPrice(boolean clearCoupon) {
        hasCoupon = false;
        coupon = null;
        discountAmount = "0";
        couponLayout.setVisibility(View.GONE);
        countdownView.stop();
        if (clearCoupon) {
            SPUtils.remove("vip_coupon");
            SPUtils.remove("ShowCoupou");
        }
        if (vipProducts.isEmpty() || selectedIndex < 0 || selectedIndex >= vipProducts.size()) {
            return;
        }
        payPrice = VipProductAdapter.getDisplayPrice(vipProducts.get(selectedIndex));
        realPrice = payPrice;
        updatePayButton(vipProducts.get(selectedIndex));
    }

    private void selectProduct(int position, boolean tryCoupon) {
        if (vipProducts == null || position < 0 || position >= vipProducts.size()) {
            return;
        }
        selectedIndex = position;
        VipProducts product = vipProducts.get(position);
        payPrice = VipProductAdapter.getDisplayPrice(product);
        realPrice = payPrice;
        productName = product.getProductname();
        subscribeFlag = String.valueOf(product.getIssubscribe());
        if (AppConfigManager.getInstance().isShowProductTip()) {
            String productTip = product.getAppsubtitle();
            if (TextUtils.isEmpty(productTip)) {
                productTipView.setVisibility(View.GONE);
            } else {
                productTipView.setText(productTip);
                productTipView.setVisibility(View.VISIBLE);
            }
        } else {
            productTipView.setVisibility(View.GONE);
        }
        // The discount applies only to the coupon product and only after applyCoupon has set
        // discountAmount to something other than "0".
        if (tryCoupon && isCouponProduct(product) && !TextUtils.equals("0", discountAmount)) {
            realPrice = product.getRealprice();
            payPrice = "" + (Float.parseFloat(product.getRealprice()) - Float.parseFloat(discountAmount));
        }
        updateAgreementText(product);

    }

    private void updateAgreementText(VipProducts product) {
        // The coupon product always shows the normal agreement, even when it is flagged as a
        // subscription.
        if (isCouponProduct(product)) {
            showNormalAgreement();
            return;
        }
        if (TextUtils.equals("1", String.valueOf(product.getIssubscribe()))) {
            showSubscribeAgreement();
            return;
        }
        showNormalAgreement();
    }

    private long parseEndTime(String endTime) {
        try {
            // The fixed locale keeps digit parsing independent of the device locale. The time zone
            // is still the device default. The result is epoch seconds, or 0 when parsing fails.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date = format.parse(endTime);
            return date != null ? date.getTime() / 1000L : 0L;
        } catch (Exception ignored) {
            return 0L;
        }
    }

    private void loadCoupon(boolean autoClose) {
        UserProfile userProfile = UserProfile.getInstance();
        // Logged-out users and VIPs never get a coupon; any stored one is removed.
        if (!userProfile.isLoggedIn() || VipStatusChecker.getInstance().isVip()) {
            resetPrice(true);
            return;
        }


        // The stored coupon is a Gson string of CouponInfos written by saveCoupon or the coupon
        // dialog.
        String raw = (String) SPUtils.get("vip_coupon", "");
        if (StringUtil.isEmpty(raw)) {
            hasCoupon = false;
            if (autoClose) {
                requestCoupon(true);
            }
            return;
        }
        coupon = new Gson().fromJson(raw, CouponInfos.class);
        if (coupon == null) {
            hasCoupon = false;
            SPUtils.remove("vip_coupon");
            if (autoClose) {
                requestCoupon(true);
            }
            return;
        }
        // Must run before end_time is parsed below, because a stored coupon may lack end_time and
        // parsing an empty string throws.
        fillCouponTimes(coupon);


        // Remaining lifetime in seconds, since end_time is stored in epoch seconds.
        long expire = Long.parseLong(coupon.end_time) - System.currentTimeMillis() / 1000L;
        // An expired stored coupon is discarded, along with the shown flag, so a fresh coupon can
        // be requested and shown.
        if (expire < 0) {
            hasCoupon = false;
            SPUtils.remove("vip_coupon");
            SPUtils.remove("ShowCoupou");
            if (autoClose) {
                requestCoupon(true);
            }
            return;
        }

        hasCoupon = true;
        // A coupon that was already shown is applied silently; the dialog opens only on the
        // autoClose path.
        if (isCouponShown()) {
            showCouponIfAvailable();
            return;
        }
        if (autoClose) {
            showCouponDialog();
        }

    }

    private void saveCoupon(CouponInfos coupon) {
        if (coupon == null) {
            return;
        }
        String encoded = new Gson().toJson(coupon);
        SPUtils.put("vip_coupon", encoded);
    }

    private void confirmPay() {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        if (AppConfigManager.getInstance().isBoundVisitorByPay() && UserProfile.getInstance().isGuestLogin()) {
            LoginManager.getInstance().bindVisitor(this);
            return;
        }
        showAgreementDialog();

    }


    private void showAgreementDialog() {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        // Subscription products skip the channel picker and go straight to Alipay. Before that, a
        // one-time consent prompt is shown and remembered under alipay_pay_tip.
        if (TextUtils.equals("1", String.valueOf(subscribeFlag))) {
            if ((boolean) SPUtils.get("alipay_pay_tip", false)) {
                createPayOrder();
            } else {
                Utils.showTip(ChargeActivity.this,
                        getString(R.string.app_name) + "应用中使用支付宝支付功能，为了保障您的账户和资金安全以及支付服务的安全稳定运行，同时为了履行反洗钱、反恐怖融资、反电信网络诈骗等法定义务，支付宝需要收集和使用您的下列个人信息：不可变更设备唯一标识、可变更设备唯一标识、基本设备信息、软件安装列表以及网络信息。为实现网络链路的选择和优化，以提升用户体验，支付宝需要收集和使用网络信息。如需进一步了解支付宝支付功能的隐私政策，请在浏览器打开以下链接进行查看：\n https://opendocs.alipay.com/common/02kiq3", "不同意", "同意", new ItemClickListener() {
                    @Override
                    public void onItemsClick(int i) {
                        if (i == 1) {
                            SPUtils.put("alipay_pay_tip", true);
                            createPayOrder();
                        }
                    }
                });
            }
            return;
        }
        PayMethodDialog payDialog = new PayMethodDialog(this);
        payDialog.setOnItemsClickListener(index -> payWithChannel(index));
        payDialog.show();
    }

    private static List<VipProducts> sortProducts(List<VipProducts> products) {
        if (products == null) {
            return new ArrayList<>();
        }
        List<VipProducts> sorted = products;
        // Sorts the passed list in place by getSort ascending; products without a sort value go
        // last.
        Collections.sort(sorted, (left, right) -> {
            Integer leftSort = left.getSort();
            Integer rightSort = right.getSort();
            if (leftSort == null) {
                leftSort = Integer.MAX_VALUE;
            }
            if (rightSort == null) {
                rightSort = Integer.MAX_VALUE;
            }
            return leftSort.compareTo(rightSort);
        });
        return sorted;
    }

    private void showCouponDialog() {
        if (coupon == null) {
            exitCharge();
            return;
        }
        VipProducts product = findCouponProduct();
        if (product == null) {
            resetPrice(true);
            return;
        }
        // Index of the first lifetime product; this is the item the dialog's pay action selects.
        int productIndex = vipProducts.indexOf(product);

        if (vipProductAdapter != null && vipProductAdapter.getSelectedPosition() != productIndex) {
            selectAndRefresh(productIndex, true);
        }
        applyCoupon();

        // Marked as shown before the dialog opens, so it appears at most once until
        // resetPrice(true) or coupon expiry removes the flag.
        SPUtils.put("ShowCoupou", true);
        CouponDialog dialog = new CouponDialog(this);
        dialog.setCoupon(coupon);
        dialog.setVipProduct(product);
        dialog.setAgreed(agreementChecked);
        dialog.setOnAgreeListener(agreed -> {
            agreementChecked = agreed;
            agreementCheckBox.setChecked(agreed);
        });
        dialog.setOnDismissListener(item -> {
            // Closing the dialog stores the coupon and broadcasts coupon_get only when nothing was
            // stored yet, so it is not posted twice.
            String saved = (String) SPUtils.get("vip_coupon","");
            if (StringUtil.isEmpty(saved)) {
                SPUtils.put("vip_coupon", new Gson().toJson(coupon));
                RefreshEvent event = new RefreshEvent("coupon_get");
                event.setCoupon(coupon);
                RxBus.get().post("refresh", event);

            }
        });
        dialog.setOnItemsClickListener(index -> {
            agreementCheckBox.setChecked(true);
            selectAndRefresh(productIndex, true);
            payButton.setText("确认协议并支付￥" + payPrice);
            applyCoupon();
            // Selecting and applying the coupon before paying makes payPrice and getCouponId
            // reflect the discount.
            payWithChannel(index);

        });
        dialog.show();
    }

    ClickableSpan autoCostSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            HelpActivity.startWithTitle(ChargeActivity.this,"续费说明", Utils.getAutoCostUrl());
            GravityEngineAutoTrackHelper.trackViewOnClick(widget ,"");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#FE6762"));
        }
    };
    ClickableSpan memberServiceSpan = new ClickableSpan() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(ChargeActivity.this, MemberServiceActivity.class));
            GravityEngineAutoTrackHelper.trackViewOnClick(v ,"");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#FE6762"));
        }
    };
    ClickableSpan subscriptionSpan = new ClickableSpan() {
        @Override
        public void onClick(View v) {
            HelpActivity.startWithTitle(ChargeActivity.this,"订阅服务协议", Utils.getAutoCostUrl());
            GravityEngineAutoTrackHelper.trackViewOnClick(v ,"");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#FE6762"));
        }
    };

    private void showNormalAgreement() {
        setAgreementText(false);
    }

    private void showSubscribeAgreement() {
        setAgreementText(true);
    }

    private void initProductList() {
        if (vipProducts.size() > 0) {
            // The adapter is still null at this point, so this call sets only prices, texts and
            // selectedIndex, not the adapter's selection.
            selectAndRefresh(0, false);
        }
        vipProductAdapter = new VipProductAdapter(this);
        vipProductAdapter.setProducts(vipProducts);
        vipProductAdapter.setOnItemClickListener(position -> {
            // Tapping the already selected item does nothing, so the coupon is not reapplied and
            // the countdown does not restart.
            if (vipProductAdapter.getSelectedPosition() == position) {
                return;
            }
            selectAndRefresh(position, true);
        });
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //会员购买，记得跟着改
                return (vipProducts.size() > 3 && position == 0) ? 3 : 1;
            }
        });
        vipProductList.setLayoutManager(gridLayoutManager);
        vipProductList.addItemDecoration(new RecyclerView.ItemDecoration() {
            // 定义左右边距（10dp转换为px）
            private final int spacing = (int) (10 * getResources().getDisplayMetrics().density);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if(position == RecyclerView.NO_POSITION) return;

                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                if (!(layoutManager instanceof GridLayoutManager)) {
                    outRect.set(spacing/2, 0, spacing/2, 0);
                    return;
                }

                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                int spanCount = gridLayoutManager.getSpanCount();
                GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();

                // 获取当前项的占用列数和起始列索引
                int spanSize = spanSizeLookup.getSpanSize(position);
                int spanIndex = spanSizeLookup.getSpanIndex(position, spanCount);

                // 根据公式计算边距
                outRect.left = spacing * spanIndex / spanCount;
                outRect.right = spacing * (spanCount - spanIndex - spanSize) / spanCount;

                outRect.top = 0;
                outRect.bottom = 0;

            }
        });
        vipProductList.setAdapter(vipProductAdapter);
    }

    private boolean applyCoupon() {

        if (coupon != null && vipProducts != null && !vipProducts.isEmpty() && selectedIndex >= 0 && selectedIndex < vipProducts.size()) {
            VipProducts product = vipProducts.get(selectedIndex);
            // A non-coupon product is charged its real price with no discount, and the coupon row
            // is hidden.
            if (!isCouponProduct(product)) {
                couponLayout.setVisibility(View.GONE);
                payPrice = product.getRealprice();
                realPrice = payPrice;
                updatePayButton(product);
                return false;
            }
            couponLayout.setVisibility(View.VISIBLE);
            discountAmountView.setText("" + Utils.setFormat("#.##", coupon.price));
            long expire = Long.parseLong(coupon.end_time) - System.currentTimeMillis() / 1000L;
            // 检查优惠券是否过期
            if (expire < 0) {
                // An expired coupon is cleared from storage. It still returns true because a
                // coupon product was selected.
                resetPrice(true);
                return true;
            }
            discountAmount = coupon.price;
            realPrice = product.getRealprice();
            payPrice = "" + (Float.parseFloat(product.getRealprice()) - Float.parseFloat(discountAmount));

            String couponPrice = "" + (Float.parseFloat(product.getRealprice()) - Float.parseFloat(coupon.price));
            // Registers the discounted price so a payment at that price resolves to this product's
            // name.
            priceToProductName.put(Utils.setFormat("0", couponPrice), product.getProductname());
            //根据时间设置布局
            DynamicConfig.Builder builder = new DynamicConfig.Builder();
            // This is the coupon's total lifetime, not the time left. Coupons lasting under 86400
            // seconds (one day) hide the day field.
            long startTime = Long.parseLong(coupon.end_time) - Long.parseLong(coupon.start_time);
            if(startTime<86400){
                // 不显示天
                builder.setShowDay(false)
                        // 显示小时
                        .setShowHour(true)
                        // 显示分钟
                        .setShowMinute(true)
                        // 显示秒
                        .setShowSecond(true)
                        // 不显示毫秒
                        .setShowMillisecond(false);
            }else{
                builder.setShowDay(true)
                        // 显示小时
                        .setShowHour(true)
                        // 显示分钟
                        .setShowMinute(true)
                        // 显示秒
                        .setShowSecond(true)
                        // 不显示毫秒
                        .setShowMillisecond(false);
            }
            // 设置到CountdownView
            countdownView.dynamicShow(builder.build());
            updateAgreementText(product);
            updatePayButton(product);


            // 启动倒计时
            countdownView.start(Math.max(1, expire) * 1000L);
            countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView countdownView) {
                    // The coupon_over event goes back through onRefresh, which calls
                    // resetPrice(true) and clears the stored coupon.
                    RxBus.get().post("refresh", new RefreshEvent("coupon_over"));
                }
            });
            return true;
        }

        couponLayout.setVisibility(View.GONE);
        if (vipProducts != null && selectedIndex >= 0 && selectedIndex < vipProducts.size()) {
            payPrice = VipProductAdapter.getDisplayPrice(vipProducts.get(selectedIndex));
            realPrice = payPrice;
            updatePayButton(vipProducts.get(selectedIndex));
        }
        return false;
    }

    private boolean isCouponProduct(VipProducts product) {
        return VipProductAdapter.isLifetimeProduct(product);
    }

    /**
     * Fills in missing coupon times, in epoch seconds. It returns at once when both are set. A
     * missing start becomes now. A missing end becomes start plus the configured coupon time,
     * capped by the parsed server endtime when that is positive. Example: start 1000 and coupon
     * time 3600 give 4600; a server end of 4000 caps it to 4000.
     */
    private void fillCouponTimes(CouponInfos couponData) {
        if (couponData == null || !StringUtil.isEmpty(couponData.end_time) && !StringUtil.isEmpty(couponData.start_time)) {
            return;
        }
        long now = System.currentTimeMillis() / 1000L;
        if (StringUtil.isEmpty(couponData.end_time)) {
            couponData.start_time = String.valueOf(now);
        } else if (StringUtil.isEmpty(couponData.start_time)) {
            couponData.start_time = String.valueOf(now);
        }
        int nowTime = AppConfigManager.getInstance().getCouponTime();
        long endTime = Long.parseLong(couponData.start_time) + nowTime;
        if (StringUtil.isEmpty(couponData.end_time)) {
            if (!StringUtil.isEmpty(couponData.endtime)) {
                long serverEndTime = parseEndTime(couponData.endtime);
                if (serverEndTime > 0L) {
                    endTime = Math.min(endTime, serverEndTime);
                }
            }
            couponData.end_time = String.valueOf(endTime);
            return;
        }
        // An existing end_time is re-parsed and written back, so it must be all digits or
        // Long.parseLong throws.
        couponData.end_time = String.valueOf(Long.parseLong(couponData.end_time));
    }

    /**
     * Sets the selection first, then lets applyCoupon overwrite prices whenever a coupon is held.
     */
    private void selectAndRefresh(int position, boolean tryCoupon) {
        selectProduct(position, tryCoupon);
        if (vipProductAdapter != null) {
            vipProductAdapter.setSelectedPosition(position);
        }
        if (coupon != null) {
            applyCoupon();
            return;
        }
        if (vipProducts != null && position >= 0 && position < vipProducts.size()) {
            updatePayButton(vipProducts.get(position));
        }
    }

    private List<TextBean> buildEvaluations() {
        List<TextBean> reviews = new ArrayList<>();
        reviews.add(new TextBean("TechGuru", "特别好用的软件，可以根据自己的要求输入一些关键词和写作的要求，就能生成出自己想要的东西", 1, R.mipmap.ic_evaluations_head_01));
        reviews.add(new TextBean("学无止境", "作为日常码字写稿的小小编辑，每天为了写文案焦头烂额，有了他真的省了很多事", 2, R.mipmap.ic_evaluations_head_02));
        reviews.add(new TextBean("TechSavvy", "ai功能强大，可以帮忙文字创作、绘画，真的能帮自己省下很多时间", 3, R.mipmap.ic_evaluations_head_03));
        return reviews;
    }

    private VipProducts findCouponProduct() {
        if (vipProducts == null || vipProducts.isEmpty()) {
            return null;
        }
        for (VipProducts vipProduct : vipProducts) {
            if (isCouponProduct(vipProduct)) {
                return vipProduct;
            }
        }
        return null;
    }

    private String getCouponId() {
        // "0" means no coupon. The id is sent only for a non-VIP user while the coupon row is
        // visible and the product name contains "life".
        if (VipStatusChecker.getInstance().isVip() || couponLayout.getVisibility() != View.VISIBLE || coupon == null || productName == null || !productName.contains("life")) {
            return "0";
        }
        return String.valueOf(coupon.coupoid);
    }

    /**
     * The back path for a logged-in non-VIP user with products loaded and no coupon tries
     * loadCoupon(true). That can show a coupon dialog instead of leaving. Once hasCoupon is true,
     * back exits directly.
     */
    private void exitOrConfirm() {
        UserProfile userProfile = UserProfile.getInstance();
        if (!exiting && !isFinishing() && !isDestroyed()) {
            if (hasCoupon) {
                exitCharge();
            } else if (!VipStatusChecker.getInstance().isVip() && userProfile.isLoggedIn()) {
                if (vipProducts != null && !vipProducts.isEmpty()) {
                    loadCoupon(true);
                } else {
                    exitCharge();
                }
            } else {
                exitCharge();
            }
        }
    }

    private void onViewClick(View view) {
        UserProfile userProfile = UserProfile.getInstance();
        if (view.getId() == R.id.iv_back) {
            exitOrConfirm();
        } else if (view.getId() == R.id.m_pay_tv) {
            if (!Utils.ensureLogin(this)) {
                return;
            }
            UmengUtil.event(ChargeActivity.this, "click_pay_vip");
            if (!userProfile.isLoggedIn()) {
                Utils.goLogin(ChargeActivity.this);
                return;
            }
            if (!agreementChecked) {
                VipAgreementDialog dialog = new VipAgreementDialog(this);
                dialog.setSubscribeState(subscribeFlag);
                dialog.setCallbackListener(new AgreementListener() {
                    @Override
                    public void onConfirm() {
                        agreementCheckBox.setChecked(true);
                        agreementChecked = true;
                        confirmPay();
                    }
                });
                dialog.show();
                return;
            }
            confirmPay();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_material_gwxz;
    }

    @Override
    protected void initView() {

        bindViews(getWindow().getDecorView());
        UmengUtil.event(ChargeActivity.this, "join_vip");
        RxBus.get().register(this);
        setSystemBarStyle(false, true, true);

        // Must be set before loadProducts, because selectProduct compares it with "0" and parses
        // it as a float.
        discountAmount = "0";
        loadProducts();
        userEvaluationAdapter = new EvaluationAdapter(this, R.layout.item_user_evaluation);
        userEvaluationAdapter.setItems(buildEvaluations());
        evaluationList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        evaluationList.setAdapter(userEvaluationAdapter);
        agreementCheckBox.setChecked(agreementChecked);
        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreementChecked = isChecked;
                Logger2.setEnabled(agreementChecked);
                GravityEngineAutoTrackHelper.trackViewOnClick(buttonView,"");
            }
        });
        showNormalAgreement();
        // With the pay dialog turned off in config, both consent prompts count as already
        // accepted.
        if (!AppConfigManager.getInstance().isShowPayDialog()) {
            SPUtils.put("alipay_pay_tip", true);
            SPUtils.put("wechat_pay_tip", true);
        }

    }

    @Override
    public void onBackPressed() {
        exitOrConfirm();
    }

    @Override
    protected void onDestroy() {
        PayOrderDialog.cancel(this);
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        // Drops a pending product-loaded message so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        RxBus.get().unregister(this);
        release();
    }

    @Subscribe(
      tags = {@Tag("refresh")},
      thread = EventThread.MAIN_THREAD
    )
    public void onRefresh(RefreshEvent refresh) {
        String type = refresh.type;
        // coupon_get applies the new coupon, coupon_over and a successful payment clear it, and
        // userinfo rechecks login and VIP state.
        if (type.equals("coupon_get")) {
            showCouponIfAvailable();
        } else if (type.equals("coupon_over")) {
            resetPrice(true);
        } else if (type.equals("userinfo")) {
            refreshMembership();
        } else if (type.equals("pay_vip_success")) {
            // The channel label is filled in only when it is still empty.
            if (StringUtil.isEmpty(AppConstants2.channel)) {
                AppConstants2.channel = Utils.getAppChannel();
            }
            resetPrice(true);
            Utils.goLoginNoReturn(ChargeActivity.this);
        }

    }

    protected void fetchCoupon(ErrorResultCallback callback) {
        SceneRequest sceneRequest = new SceneRequest(this);
        sceneRequest.requestScene(callback);
    }


    protected void loadProducts() {
        VipProductFetcher vipProductFetcher = new VipProductFetcher(this);
        vipProductFetcher.fetchVipProducts(new VipProductFetcher.VipProductCallback() {
            @Override
            public void onProductsLoaded(List<VipProducts> products) {
                // The callback list replaces the field. Every product's real price is mapped to
                // its name for the lookup in payWithChannel.
                vipProducts = products;
                for(int i=0;i<vipProducts.size();i++){
                    priceToProductName.put(Utils.setFormat("0", vipProducts.get(i).getRealprice()), vipProducts.get(i).getProductname());
                }
                handler.sendEmptyMessage(1000);

            }

            @Override
            public void onFailed(String error) {

            }

        });

    }
}
