package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.network.requests.bean.VipProducts;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import app.callback.ItemClickListener;

public class VipProductAdapter
        extends RecyclerView.Adapter<VipProductAdapter.ProductViewHolder> {

    private static final int TYPE_NORMAL = 2;
    private static final int TYPE_FULL   = 1;

    private Context context;
    private List<VipProducts> products = new ArrayList<>();
    private int selectedPosition = 0;
    private ItemClickListener itemClickListener;

    public VipProductAdapter(Context context) {
        this.context = context;
    }

    // -------------------------
    // 终身业务判断
    // -------------------------
    public static boolean isLifetimeProduct(VipProducts item) {
        // Checks run in order: product code, then title or note text, then duration or quantity.
        // The first match wins.
        if (item == null) return false;

        // 1) 业务代码
        if (item.getProductname() != null && item.getProductname().contains("life")) return true;

        // 2) 文案兜底
        if (item.getTitle() != null && (item.getTitle().contains("终身") || item.getTitle().contains("终生"))) return true;
        if (item.getNote() != null && (item.getNote().contains("终身") || item.getNote().contains("终生"))) return true;

        // 3) duration/quantity 业务兜底
        Integer duration = item.getDuration();
        // 36000 days is the same lifetime threshold getDurationLabel uses. Unlike that method, a
        // duration under the threshold does not stop the check: quantity is still tested.
        if (duration != null && duration >= 36000) return true;

        Integer quantity = item.getQuantity();
        return quantity != null && quantity >= 36000;
    }

    // -------------------------
    // 有效期天数（日）：优先 duration，其次 quantity，缺省 30 天
    // -------------------------
    public static int getValidDays(VipProducts item) {
        if (item == null) return 30;

        Integer duration = item.getDuration();
        // Zero or negative values fall through, so the divisor in bind is always at least 1.
        if (duration != null && duration > 0) {
            return duration;
        }

        Integer quantity = item.getQuantity();
        if (quantity != null && quantity > 0) {
            return quantity;
        }

        return 30;
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView timeText;      // m_time_tv
        TextView subtitleText;  // m_subtitle_tv（副标题）
        TextView unitText;      // m_unit_tv
        TextView priceText;     // m_price_tv
        TextView avgPriceText;  // tv_avg
        TextView oldPriceText;  // m_old_price_tv（选中白字/未选中灰字）
        ImageView lifetimeTag;  // iv_lifetime_tag（终身标签）

        ProductViewHolder(View itemView) {
            super(itemView);
            container     = itemView.findViewById(R.id.layout);
            timeText      = itemView.findViewById(R.id.m_time_tv);
            subtitleText  = itemView.findViewById(R.id.m_subtitle_tv);
            unitText      = itemView.findViewById(R.id.m_unit_tv);
            priceText     = itemView.findViewById(R.id.m_price_tv);
            avgPriceText  = itemView.findViewById(R.id.tv_avg);
            oldPriceText  = itemView.findViewById(R.id.m_old_price_tv);
            lifetimeTag   = itemView.findViewById(R.id.iv_lifetime_tag);
        }

        /**
         * Duration decides whenever it is non-null, even 0, which yields "0天会员". Quantity is
         * consulted only when duration is null. Months use integer division: 90 gives "3个月会员", 45
         * gives "1个月会员", and any value from 360 to 35999 is "年会员".
         */
        private String getDurationLabel(VipProducts item) {
            Integer duration = item.getDuration();
            if (duration != null) {
                if (duration >= 36000) {
                    return "终身会员";
                } else if (duration >= 360) {
                    return "年会员";
                } else if (duration >= 30) {
                    return (duration / 30) + "个月会员";
                } else {
                    return duration + "天会员";
                }
            }
            Integer quantity = item.getQuantity();
            if (quantity != null) {
                if (quantity >= 36000) {
                    return "终身会员";
                } else if (quantity >= 360) {
                    return "年会员";
                } else if (quantity >= 30) {
                    return (quantity / 30) + "个月会员";
                } else {
                    return quantity + "天会员";
                }
            }
            return "会员";
        }

        void bind(VipProducts item, boolean isSelected, int type, int position) {
            container.setBackgroundResource(isSelected
                    ? R.drawable.rect_price_selected
                    : R.drawable.rect_price_unselected);

            String title = item.getTitle();
            String timeTitle = TextUtils.isEmpty(title) ? getDurationLabel(item) : title;
            timeText.setText(timeTitle);

            // 主价格：优先 firstpromoteprice，为空或为 0 时用 showPrice，再否则用 realprice
            String priceStr;
            {
                String fp = item.getFirstpromoteprice();
                // Only the exact strings "0" and "0.0" count as zero here. "0.00" is kept and
                // later shown as "0".
                if (StringUtil.isEmpty(fp) || "0".equals(fp) || "0.0".equals(fp)) {
                    if (!StringUtil.isEmpty(item.getShowPrice())) {
                        fp = item.getShowPrice();
                    } else {
                        fp = item.getRealprice();
                    }
                }
                priceStr = formatPrice(fp);
            }

            priceText.setText(priceStr);

            if (isSelected) {
                // 时间、单位、主价格用主题色并加粗
                timeText.setTextColor(context.getResources().getColor(R.color.title_color));
                unitText.setTextColor(context.getResources().getColor(R.color.title_color));
                priceText.setTextColor(context.getResources().getColor(R.color.title_color));
                timeText.setTypeface(null, Typeface.BOLD);
                unitText.setTypeface(null, Typeface.BOLD);
                priceText.setTypeface(null, Typeface.BOLD);
                oldPriceText.setBackgroundResource(R.drawable.bg_vip_sub_selected_r20);
                if (avgPriceText != null) avgPriceText.setTextColor(Color.parseColor("#928176"));
                if (oldPriceText != null) oldPriceText.setTextColor(Color.parseColor("#FFFFFF"));
                if (subtitleText != null) subtitleText.setTextColor(Color.parseColor("#928176"));
            } else {
                // 主题色，时间不加粗，单位/主价格加粗
                timeText.setTextColor(context.getResources().getColor(R.color.title_color));
                unitText.setTextColor(context.getResources().getColor(R.color.title_color));
                priceText.setTextColor(context.getResources().getColor(R.color.title_color));
                timeText.setTypeface(null, Typeface.NORMAL);
                unitText.setTypeface(null, Typeface.BOLD);
                priceText.setTypeface(null, Typeface.BOLD);
                oldPriceText.setBackgroundResource(R.drawable.bg_vip_sub_normal_r20);
                if (avgPriceText != null) avgPriceText.setTextColor(Color.parseColor("#928176"));
                if (oldPriceText != null) oldPriceText.setTextColor(Color.parseColor("#666666"));
                if (subtitleText != null) subtitleText.setTextColor(Color.parseColor("#928176"));
            }

            //终身会员 标签显示 - 只在第一个位置显示
            if (AppConfigManager.getInstance().isShowLifetimeTag() && position == 0) {
                lifetimeTag.setVisibility(View.VISIBLE);
            } else {
                lifetimeTag.setVisibility(View.GONE);
            }

            // 均价：优先显示 appnote，否则按有效天数计算每天价格
            if (avgPriceText != null) {
                avgPriceText.setVisibility(View.VISIBLE);

                if (StringUtil.isNotEmpty(item.getAppnote())) {
                    avgPriceText.setText(item.getAppnote());
                } else {
                    int numDays = getValidDays(item);
                    // Per-day price uses realprice, not the displayed promo price, divided by
                    // getValidDays. Example: realprice "29.9" over 30 days gives about 0.997 per
                    // day.
                    float avgPrice = Utils.parseFloat(item.getRealprice()) / numDays;
                    // Floor for long durations. Example: realprice 199 over 36000 days is about
                    // 0.0055, shown as 0.01.
                    if (avgPrice < 0.01) {
                        avgPrice = 0.01f;
                    }
                    avgPriceText.setText(Utils.setFormat("#.##", avgPrice) + "元/天");
                }
            }

            // 2) 副标题：由 appnote → note → subtitle 优先级兜底
            String subNote = item.getAppnote();
            if (StringUtil.isEmpty(subNote)) subNote = item.getNote();
            if (StringUtil.isEmpty(subNote)) subNote = item.getSubtitle();

            // 3) m_old_price_tv：两种类型都隐藏，只写入副标题文案并去掉删除线
            if (type == TYPE_FULL) {
                // 横向封顶：副标题与旧价控件都隐藏
                if (subtitleText != null) subtitleText.setVisibility(View.GONE);
                if (oldPriceText != null) {
                    oldPriceText.setVisibility(View.GONE);
                    oldPriceText.setText(StringUtil.isEmpty(subNote) ? "" : subNote);
                    oldPriceText.getPaint().setFlags(0);
                    // 去掉删除线
                    oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            } else {
                // 普通项：旧价控件最终隐藏
                if (oldPriceText != null) {
                    oldPriceText.setVisibility(View.VISIBLE);
                    // The view ends GONE in both layouts, while the text and paint flags are still
                    // set for a later visibility change.
                    oldPriceText.setVisibility(View.GONE);
                    oldPriceText.setText(StringUtil.isEmpty(subNote) ? "" : subNote);
                    oldPriceText.getPaint().setFlags(0);
                    // 去掉删除线
                    oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        }
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = (viewType == TYPE_FULL)
                ? R.layout.item_charge_vip_full
                : R.layout.item_charge_vip_normal;
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        holder.bind(products.get(position), position == selectedPosition, getItemViewType(position), position);
        // The position is captured at bind time. Selection and list changes all call
        // notifyDataSetChanged, so the listener is rebound with the current position.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemsClick(position);
            }
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setProducts(List<VipProducts> list) {
        // The caller's list is kept by reference and getProducts returns it. Changes made through
        // it need a notify call. selectedPosition is not reset, so if it lies beyond the new list
        // no item appears selected.
        products = (list == null) ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The full-width layout is used only at position 0 and only when there are more than 3
        // products. With 3 or fewer, every item is normal.
        return (products.size() > 3 && position == 0)
                ? TYPE_FULL
                : TYPE_NORMAL;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public List<VipProducts> getProducts() {
        return products;
    }

    private static String formatPrice(String priceStr) {
        if (StringUtil.isEmpty(priceStr)) {
            return "";
        }
        try {
            // 支持带小数的原始价格，统一四舍五入为整数展示
            double val = Double.parseDouble(priceStr.trim());
            // Math.round rounds half up: "19.5" gives "20" and "-0.5" gives "0". Non-numeric input
            // is returned untrimmed.
            long rounded = Math.round(val);
            return String.valueOf(rounded);
        } catch (NumberFormatException ignore) {
            // 非法数字则按原样返回
            return priceStr;
        }
    }

    // 展示价：优先 firstpromoteprice（为空或为 0 时跳过），否则 showPrice，再否则 realprice
    public static String getDisplayPrice(VipProducts item) {
        if (item == null) return "";
        String fp = item.getFirstpromoteprice();
        if (StringUtil.isEmpty(fp) || "0".equals(fp) || "0.0".equals(fp)) {
            if (!StringUtil.isEmpty(item.getShowPrice())) {
                fp = item.getShowPrice();
            } else {
                fp = item.getRealprice();
            }
        }
        return formatPrice(fp);
    }

}
