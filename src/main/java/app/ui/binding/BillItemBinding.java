package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Holds the views of R.layout.adapter_bill. All five TextViews are required, and the root must be
 * a LinearLayout.
 */
public final class BillItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView coinsText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView tradeText;

    @NonNull
    public final TextView typeText;

    private BillItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView coins,
            @NonNull TextView desc,
            @NonNull TextView mTipTv,
            @NonNull TextView trade,
            @NonNull TextView typeTv) {
        this.root = rootView;
        // All five parameters are TextViews, so only the argument order ties each view to its
        // field. A reordered call still compiles.
        this.coinsText = coins;
        this.descText = desc;
        this.tipText = mTipTv;
        this.tradeText = trade;
        this.typeText = typeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BillItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params
        // while leaving the parent unchanged.
        View root = inflater.inflate(R.layout.adapter_bill, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillItemBinding bind(@NonNull View rootView) {
        // Falls through to the exception with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.coins;
            TextView coinsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coinsText == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            // Field names differ from the ids. The view under m_tip_tv becomes tipText, and the
            // one under type_tv becomes typeText.
            id = R.id.m_tip_tv;
            TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.trade;
            TextView tradeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tradeText == null) {
                break missingId;
            }

            id = R.id.type_tv;
            TextView typeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            // Arguments follow the lookup order: coins, desc, m_tip_tv, trade, type_tv.
            return new BillItemBinding((LinearLayout) rootView, coinsText, descText, tipText, tradeText, typeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
