package com.zenlenia.wenshu.xzui.activity.mine;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.baseutils.widget.ListViewForScrollView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.BillsRequest;
import com.zenlenia.wenshu.network.requests.bean.Bills;
import com.zenlenia.wenshu.network.requests.InvoiceRequester;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.BillAdapter;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;

import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;
import app.callback.ErrorResultCallback;

/**
 * 消费记录
 */
public class BillsActivity extends BaseActivity {
    private LinearLayout rootLayout;
    private TextView titleView;
    private ListViewForScrollView billListView;
    BillAdapter billAdapter;
    List<Bills.HistoryBean> bills;
    private LinearLayout emptyLayout;
    private View backButton;
    private View billListRoot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bills;
    }

    /**
     * Ignores clicks from any view other than the back icon.
     */
    private void onBackClick(View view) {
        int id = view.getId();
        if (id != R.id.m_back_iv) {
            return;
        }
        onBackPressed();
    }

    private void bindViews(View bindSource) {
        rootLayout = (LinearLayout) bindSource.findViewById(R.id.m_root_ll);
        titleView = (TextView) bindSource.findViewById(R.id.m_title_tv);
        billListView = (ListViewForScrollView) bindSource.findViewById(R.id.m_bill_lv);
        emptyLayout = (LinearLayout) bindSource.findViewById(R.id.m_empty_ll);
        backButton = bindSource.findViewById(R.id.m_back_iv);
        billListRoot = bindSource.findViewById(R.id.m_bill_lv);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BillsActivity.this.onBackClick(view);
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    private void loadBills() {
        BillsRequest billsRequest = new BillsRequest(this);
        billsRequest.requestBills(new BillsRequest.BillsCallback() {
            @Override
            public void onError(String error) {
                // Null or empty error text is swallowed, with no toast.
                if (!StringUtil.isEmpty(error)) {
                    Message message = new Message();
                    message.obj = error;
                    message.what = BAD_NEWS;
                    uiHandler.sendMessage(message);
                }
            }

            @Override
            public void onSuccess2(Bills history) {
                // An empty history returns without setting `bills` or sending a message. The list
                // keeps its empty view and nothing is shown.
                if (history.getHistory().size() == 0) {
                    return;
                }
                bills = history.getHistory();
                uiHandler.sendEmptyMessage(GOOD_NEWS);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // On the redirecting path only the superclass teardown runs and pending messages are not
        // cleared. `handleMessage` still drops them once the activity is finishing.
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        // Clears every queued message and callback so a late network result cannot update the
        // adapter or toast after destroy.
        uiHandler.removeCallbacksAndMessages(null);
    }

    final static int GOOD_NEWS = 1000;
    final static int BAD_NEWS = 2000;
    /**
     * Built with no Looper, so it binds to the thread that creates the activity (the main thread).
     * Network callbacks post here rather than touching views directly.
     */
    Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Returning false lets the message fall through to the default
            // `Handler.handleMessage`, which does nothing here.
            if (isFinishing()) {
                return false;
            }

            if (msg.what == GOOD_NEWS) {
                // `bills` is only set on a non-empty result just before `GOOD_NEWS` is sent, so it
                // is non-null here.
                billAdapter.setBills(bills);
                billAdapter.notifyDataSetChanged();
            } else if (msg.what == BAD_NEWS) {
                String msgBox = (String) msg.obj;
                com.zenlenia.baseutils.utils.ToastUtils.showToast(com.zenlenia.wenshu.xzui.activity.mine.BillsActivity.this, msgBox);
            }
            return false;
        }
    });

    /**
     * Read and changed by the dialog tabs; sent as "header_type" when applying.
     */
    String headerType = "1";//1企业2个人
    private String invoiceType = "1";//1普票 2专票
    //开票信息 个人
    String personPhone, personName, personIdCard, personEmail;
    //开票信息 企业
    String enterpriseName, taxId, enterpriseEmail, contactPhone;
    String enterprisePhone, enterpriseAddress, openBank, bankAccount;

    /**
     * The dialog handlers write the activity fields `headerType` and `invoiceType`. Values chosen
     * in one dialog therefore carry over to the next one opened.
     */
    public void showInvoiceDialog(Activity activity, Bills.HistoryBean history) {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder<>(activity);
        builder.setLayout(R.layout.dialog_invoice)
                .setGravity(Gravity.BOTTOM).setAnimStyle(R.style.BottomAnimStyle).setCancelable(true).setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.close_iv, (commonDialog, view) -> {
                    if (commonDialog != null) {
                        commonDialog.dismiss();
                    }
                });

        TextView heading_type_enterprise = (TextView) builder.findViewById(R.id.heading_type_enterprise);
        TextView heading_type_person = (TextView) builder.findViewById(R.id.heading_type_person);
        TextView m_common_invoice_tv = (TextView) builder.findViewById(R.id.m_common_invoice_tv);
        TextView m_special_invoice_tv = (TextView) builder.findViewById(R.id.m_special_invoice_tv);
        LinearLayout person_ll = (LinearLayout) builder.findViewById(R.id.person_ll);
        LinearLayout enterprise_ll = (LinearLayout) builder.findViewById(R.id.enterprise_ll);
        // Shows the personal tab again, but styled as unselected. It leaves `headerType` and the
        // visible panel as they were, so enterprise stays selected.
        m_common_invoice_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_common_invoice_tv.setTextColor(Color.parseColor("#ffffff"));
                m_common_invoice_tv.setBackgroundResource(R.drawable.rect_theme_7);
                m_special_invoice_tv.setTextColor(Color.parseColor("#999999"));
                m_special_invoice_tv.setBackgroundResource(R.drawable.rect_e6e6e6_7);
                invoiceType = "1";
                heading_type_person.setVisibility(View.VISIBLE);
                heading_type_person.setBackgroundResource(R.drawable.rect_e6e6e6_7);
                heading_type_person.setTextColor(ContextCompat.getColor(v.getContext(), R.color.third_color));
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });


        // A special invoice forces the enterprise header. The personal tab and panel are hidden,
        // so `headerType` cannot become "2" while `invoiceType` is "2".
        m_special_invoice_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_special_invoice_tv.setTextColor(Color.parseColor("#ffffff"));
                m_special_invoice_tv.setBackgroundResource(R.drawable.rect_theme_7);
                m_common_invoice_tv.setTextColor(Color.parseColor("#999999"));
                m_common_invoice_tv.setBackgroundResource(R.drawable.rect_e6e6e6_7);
                invoiceType = "2";
                headerType = "1";
                heading_type_enterprise.setBackgroundResource(R.drawable.rect_theme_7);
                heading_type_enterprise.setTextColor(ContextCompat.getColor(v.getContext(), R.color.white));
                heading_type_person.setVisibility(View.GONE);
                person_ll.setVisibility(View.GONE);
                enterprise_ll.setVisibility(View.VISIBLE);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        heading_type_enterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerType = "1";
                heading_type_enterprise.setBackgroundResource(R.drawable.rect_theme_7);
                heading_type_enterprise.setTextColor(ContextCompat.getColor(v.getContext(), R.color.white));
                heading_type_person.setBackgroundResource(R.drawable.rect_e6e6e6_7);
                heading_type_person.setTextColor(ContextCompat.getColor(v.getContext(), R.color.third_color));
                person_ll.setVisibility(View.GONE);
                enterprise_ll.setVisibility(View.VISIBLE);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        heading_type_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerType = "2";
                heading_type_person.setBackgroundResource(R.drawable.rect_theme_7);
                heading_type_person.setTextColor(ContextCompat.getColor(v.getContext(), R.color.white));
                heading_type_enterprise.setBackgroundResource(R.drawable.rect_e6e6e6_7);
                heading_type_enterprise.setTextColor(ContextCompat.getColor(v.getContext(), R.color.third_color));
                person_ll.setVisibility(View.VISIBLE);
                enterprise_ll.setVisibility(View.GONE);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        //个人
        EditText person_num_et = (EditText) builder.findViewById(R.id.person_num_et);
        EditText person_name_et = (EditText) builder.findViewById(R.id.person_name_et);
        EditText person_card_et = (EditText) builder.findViewById(R.id.person_card_et);
        EditText person_mailbox_et = (EditText) builder.findViewById(R.id.person_mailbox_et);
        //企业
        EditText enterprise_name_et = (EditText) builder.findViewById(R.id.enterprise_name_et);
        EditText enterprise_tax_et = (EditText) builder.findViewById(R.id.enterprise_tax_et);
        EditText enterprise_mailbox_et = (EditText) builder.findViewById(R.id.enterprise_mailbox_et);
        EditText enterprise_num_et = (EditText) builder.findViewById(R.id.enterprise_num_et);
        EditText enterprise_phone_et = (EditText) builder.findViewById(R.id.enterprise_phone_et);
        EditText enterprise_address_et = (EditText) builder.findViewById(R.id.enterprise_address_et);
        EditText enterprise_bank_et = (EditText) builder.findViewById(R.id.enterprise_bank_et);
        EditText enterprise_bank_num_et = (EditText) builder.findViewById(R.id.enterprise_bank_num_et);
        TextView apply_for = (TextView) builder.findViewById(R.id.apply_for);
        apply_for.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against repeat taps while a request is in flight; the button is disabled
                // just before sending.
                if (!apply_for.isEnabled()) {
                    GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Every field is read from both panels on each tap, whichever panel is visible.
                // Only the fields for the current header type are put in the request.
                personPhone = person_num_et.getText().toString();
                personName = person_name_et.getText().toString();
                personIdCard = person_card_et.getText().toString();
                personEmail = person_mailbox_et.getText().toString();

                enterpriseName = enterprise_name_et.getText().toString();
                taxId = enterprise_tax_et.getText().toString();
                enterpriseEmail = enterprise_mailbox_et.getText().toString();
                contactPhone = enterprise_num_et.getText().toString();

                enterprisePhone = enterprise_phone_et.getText().toString();
                enterpriseAddress = enterprise_address_et.getText().toString();
                openBank = enterprise_bank_et.getText().toString();
                bankAccount = enterprise_bank_num_et.getText().toString();

                HashMap<String, String> map = new HashMap<>();
                map.put("bill_id", history.getBill_id());
                map.put("out_trade_no", history.getTradeno());
                map.put("fee", history.getFee());
                map.put("invoice_type", invoiceType);

                if ("1".equals(headerType)) {
                    //企业
                    if ("".equals(enterpriseName) || "".equals(taxId) || "".equals(enterpriseEmail) || "".equals(contactPhone)) {
                        showToast("请填写完整的信息!");
                        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    map.put("header_type", headerType);
                    map.put("header_title", enterpriseName);
                    map.put("tax_id", taxId);
                    map.put("email", enterpriseEmail);
                    map.put("phone", contactPhone);
                    map.put("enterprise_phone", enterprisePhone);
                    map.put("enterprise_address", enterpriseAddress);
                    map.put("open_bank", openBank);
                    map.put("bank_account", bankAccount);
                } else {
                    //个人
                    if ("".equals(personPhone) || "".equals(personName) || "".equals(personEmail)) {
                        showToast("请填写完整的信息!");
                        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    map.put("header_type", headerType);
                    map.put("header_title", personName);
                    map.put("email", personEmail);
                    map.put("phone", personPhone);
                    map.put("id_card", personIdCard);
                }

                // Disabled before the call so the `isEnabled` check above blocks duplicate
                // applications until `onFailed` re-enables it.
                apply_for.setEnabled(false);
                showLoading("申请中...");
                InvoiceRequester.requestInvoice(BillsActivity.this, map,
                        new ErrorResultCallback() {
                            @Override
                            public void onFailed(String result) {
                                apply_for.setEnabled(true);
                                showToast("申请失败！" + result);
                                hideLoading();
                                // A failure closes the dialog, so retrying means tapping the bill
                                // row again. Fields entered earlier are not kept by that new
                                // dialog's inputs.
                                builder.dismiss();
                            }

                            @Override
                            public void onSuccess(String result) {
                                showToast("申请成功");
                                hideLoading();
                                // Success closes the whole bills screen, not just the dialog.
                                finish();
                            }
                        });
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");

            }
        });
        builder.show();
    }


    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, false);
        titleView.setText("消费记录");

        billAdapter = new BillAdapter(this);
        billListView.setAdapter(billAdapter);
        billListView.setEmptyView(emptyLayout);
        billListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only bill types "12", "13" and "14" open the invoice dialog; taps on any other
                // row are tracked and do nothing else. Positions match `bills` because the adapter
                // only gets rows from that same list.
                if ("12".equals(bills.get(position).getType()) || "13".equals(bills.get(position).getType()) || "14".equals(bills.get(position).getType())) {
                    showInvoiceDialog(BillsActivity.this, bills.get(position));
                }
                GravityEngineAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // When logged out, nothing is requested, and the empty view stays visible.
        if (UserProfile.getInstance().isLoggedIn()) {
            loadBills();
        }
    }
}
