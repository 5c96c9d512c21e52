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
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binds activity_product_desc; all nine child views are required, so bind either returns every one
 * non-null or throws.
 */
public final class ProductDescBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView copyText;

    @NonNull
    public final LinearLayout createLayout;

    @NonNull
    public final TextView createText;

    @NonNull
    public final ChineseNumberEditText inputEdit;

    @
    NonNull
    public final ChineseNumberEditText productEdit;

    @
    NonNull
    public final TextView productSizeText;

    @
    NonNull
    public final TextView resultText;

    /**
     * Taken from the m_root_ll view; it is found among the children, so it is never the root.
     */
    @
    NonNull
    public final PageTitleBar titleBar;

    @
    NonNull
    public final TextView sizeText;

    private ProductDescBinding(@NonNull LinearLayout rootView, @NonNull TextView mCopyTv,
            @NonNull LinearLayout mCreateLl,
            @
            NonNull TextView mCreateTv, @
            NonNull ChineseNumberEditText mInputEt,
            @
            NonNull ChineseNumberEditText mProductEt, @
            NonNull TextView mProductSizeTv,
            @
            NonNull TextView mResultTv, @
            NonNull PageTitleBar mRootLl,
            @
            NonNull TextView mSizeTv) {
        this.root = rootView;
        this.copyText = mCopyTv;
        this.createLayout = mCreateLl;
        this.createText = mCreateTv;
        this.inputEdit = mInputEt;
        this.productEdit = mProductEt;
        this.productSizeText = mProductSizeTv;
        this.resultText = mResultTv;
        this.titleBar = mRootLl;
        this.sizeText = mSizeTv;
    }

    @Override
    @
    NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @
    NonNull
    public static ProductDescBinding inflate(@
    NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @
    NonNull
    public static ProductDescBinding inflate(@
    NonNull LayoutInflater inflater, @
    Nullable ViewGroup parent,
    boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below so bind gets the
        // inflated root.
        View root = inflater.inflate(R.layout.activity_product_desc, parent, false);
        // Needs a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @
    NonNull
    public static ProductDescBinding bind(@
    NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The nine lookups run in field order; the first one returning null leaves id set to it
        // for the message.
        missingId: {
            id = R.id.m_copy_tv;
            TextView mCopyTv = ViewBindings.findChildViewById(rootView, R.id.m_copy_tv);
            if (mCopyTv == null) {
                break missingId;
            }

            id = R.id.m_create_ll;
            LinearLayout mCreateLl = ViewBindings.findChildViewById(rootView, R.id.m_create_ll);
            if (mCreateLl == null) {
                break missingId;
            }

            id = R.id.m_create_tv;
            TextView mCreateTv = ViewBindings.findChildViewById(rootView, R.id.m_create_tv);
            if (mCreateTv == null) {
                break missingId;
            }

            id = R.id.m_input_et;
            // Typed to ChineseNumberEditText; a view of another type under this ID throws
            // ClassCastException here.
            ChineseNumberEditText mInputEt = ViewBindings.findChildViewById(rootView, R.id.m_input_et);
            if (mInputEt == null) {
                break missingId;
            }

            id = R.id.m_product_et;
            ChineseNumberEditText mProductEt = ViewBindings.findChildViewById(rootView, R.id.m_product_et);
            if (mProductEt == null) {
                break missingId;
            }

            id = R.id.m_product_size_tv;
            TextView mProductSizeTv = ViewBindings.findChildViewById(rootView, R.id.m_product_size_tv);
            if (mProductSizeTv == null) {
                break missingId;
            }

            id = R.id.m_result_tv;
            TextView mResultTv = ViewBindings.findChildViewById(rootView, R.id.m_result_tv);
            if (mResultTv == null) {
                break missingId;
            }

            id = R.id.m_root_ll;
            // This ID must name a PageTitleBar among the children; it becomes titleBar, not the
            // root.
            PageTitleBar mRootLl = ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
            if (mRootLl == null) {
                break missingId;
            }

            id = R.id.m_size_tv;
            TextView mSizeTv = ViewBindings.findChildViewById(rootView, R.id.m_size_tv);
            if (mSizeTv == null) {
                break missingId;
            }

            // Argument order must match the constructor: mRootLl fills titleBar, and the root is
            // cast to LinearLayout, throwing ClassCastException otherwise.
            return new ProductDescBinding((LinearLayout) rootView, mCopyTv, mCreateLl, mCreateTv, mInputEt, mProductEt, mProductSizeTv,
                    mResultTv, mRootLl, mSizeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
