package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the eight views of fragment_material_document under a FrameLayout root. Every one is
 * required, so a layout variant lacking any of them fails in bind rather than at first use.
 */
public final class MaterialDocumentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    // 分类
    @NonNull
    public final RecyclerView categoryRecyclerView;

    // 空状态容器
    @NonNull
    public final LinearLayout emptyContainer;

    // 空状态图片
    @NonNull
    public final ImageView materialDocumentEmptyImage;

    // 加载进度
    @NonNull
    public final ProgressBar materialDocumentLoadingProgress;

    // 重试
    @NonNull
    public final TextView materialDocumentRetry;

    // 状态文案
    @NonNull
    public final TextView materialDocumentStatusText;

    // 查看更多分类
    @NonNull
    public final ImageView moreCategoryIv;

    // 分段
    @NonNull
    public final RecyclerView sectionRecyclerView;

    

    /**
     * The parameters include two RecyclerViews, two ImageViews and two TextViews. Swapping two of
     * the same type still compiles but binds the wrong views, so the order must match bind's call.
     */
    private MaterialDocumentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView categoryRecyclerView, @NonNull LinearLayout emptyContainer, @NonNull ImageView materialDocumentEmptyImage, @NonNull ProgressBar materialDocumentLoadingProgress, @NonNull TextView materialDocumentRetry, @NonNull TextView materialDocumentStatusText, @NonNull ImageView moreCategoryIv, @NonNull RecyclerView sectionRecyclerView) {
        this.root = rootView;
        this.categoryRecyclerView = categoryRecyclerView;
        this.emptyContainer = emptyContainer;
        this.materialDocumentEmptyImage = materialDocumentEmptyImage;
        this.materialDocumentLoadingProgress = materialDocumentLoadingProgress;
        this.materialDocumentRetry = materialDocumentRetry;
        this.materialDocumentStatusText = materialDocumentStatusText;
        this.moreCategoryIv = moreCategoryIv;
        this.sectionRecyclerView = sectionRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MaterialDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true. The view is inflated unattached so the
     * parent's layout params apply, then added by hand.
     */
    @NonNull
    public static MaterialDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_material_document, parent, false);
        if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    @NonNull
    public static MaterialDocumentBinding bind(@NonNull View rootView) {
        
        // Lookups run in a fixed order and id keeps the current one, so only the first missing
        // view is reported. For example, a layout lacking both emptyContainer and more_category_iv
        // reports emptyContainer.
        int id;
        missingId: {
            id = R.id.categoryRecyclerView;
            RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, R.id.categoryRecyclerView);
            if (categoryRecyclerView == null) {
                break missingId;
            }
        
            id = R.id.emptyContainer;
            LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, R.id.emptyContainer);
            if (emptyContainer == null) {
                break missingId;
            }
        
            id = R.id.material_document_empty_image;
            ImageView materialDocumentEmptyImage = ViewBindings.findChildViewById(rootView, R.id.material_document_empty_image);
            if (materialDocumentEmptyImage == null) {
                break missingId;
            }
        
            id = R.id.material_document_loading_progress;
            ProgressBar materialDocumentLoadingProgress = ViewBindings.findChildViewById(rootView, R.id.material_document_loading_progress);
            if (materialDocumentLoadingProgress == null) {
                break missingId;
            }
        
            id = R.id.material_document_retry;
            TextView materialDocumentRetry = ViewBindings.findChildViewById(rootView, R.id.material_document_retry);
            if (materialDocumentRetry == null) {
                break missingId;
            }
        
            id = R.id.material_document_status_text;
            TextView materialDocumentStatusText = ViewBindings.findChildViewById(rootView, R.id.material_document_status_text);
            if (materialDocumentStatusText == null) {
                break missingId;
            }
        
            id = R.id.more_category_iv;
            ImageView moreCategoryIv = ViewBindings.findChildViewById(rootView, R.id.more_category_iv);
            if (moreCategoryIv == null) {
                break missingId;
            }
        
            id = R.id.sectionRecyclerView;
            RecyclerView sectionRecyclerView = ViewBindings.findChildViewById(rootView, R.id.sectionRecyclerView);
            if (sectionRecyclerView == null) {
                break missingId;
            }
        
            // The argument order matches the constructor's parameter order. A root other than
            // FrameLayout throws ClassCastException here.
            return new MaterialDocumentBinding((FrameLayout) rootView, categoryRecyclerView, emptyContainer, materialDocumentEmptyImage, materialDocumentLoadingProgress, materialDocumentRetry, materialDocumentStatusText, moreCategoryIv, sectionRecyclerView);
        }
        // Reached only through a break; the message gives the full resource name of the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
