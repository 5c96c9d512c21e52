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

/**
 * Binds the eight views of fragment_material_document under a FrameLayout root. Every one is
 * required, so a layout variant lacking any of them fails in bind rather than at first use.
 */
public final class MaterialDocumentBinding implements BindingSupport.ViewBinding {

    @NullabilityAnnotations.NonNull
    private final FrameLayout root;

    // 分类
    @NullabilityAnnotations.NonNull
    public final RecyclerView categoryRecyclerView;

    // 空状态容器
    @NullabilityAnnotations.NonNull
    public final LinearLayout emptyContainer;

    // 空状态图片
    @NullabilityAnnotations.NonNull
    public final ImageView materialDocumentEmptyImage;

    // 加载进度
    @NullabilityAnnotations.NonNull
    public final ProgressBar materialDocumentLoadingProgress;

    // 重试
    @NullabilityAnnotations.NonNull
    public final TextView materialDocumentRetry;

    // 状态文案
    @NullabilityAnnotations.NonNull
    public final TextView materialDocumentStatusText;

    // 查看更多分类
    @NullabilityAnnotations.NonNull
    public final ImageView moreCategoryIv;

    // 分段
    @NullabilityAnnotations.NonNull
    public final RecyclerView sectionRecyclerView;

    

    /**
     * The parameters include two RecyclerViews, two ImageViews and two TextViews. Swapping two of
     * the same type still compiles but binds the wrong views, so the order must match bind's call.
     */
    private MaterialDocumentBinding(@NullabilityAnnotations.NonNull FrameLayout rootView, @NullabilityAnnotations.NonNull RecyclerView categoryRecyclerView, @NullabilityAnnotations.NonNull LinearLayout emptyContainer, @NullabilityAnnotations.NonNull ImageView materialDocumentEmptyImage, @NullabilityAnnotations.NonNull ProgressBar materialDocumentLoadingProgress, @NullabilityAnnotations.NonNull TextView materialDocumentRetry, @NullabilityAnnotations.NonNull TextView materialDocumentStatusText, @NullabilityAnnotations.NonNull ImageView moreCategoryIv, @NullabilityAnnotations.NonNull RecyclerView sectionRecyclerView) {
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
    @NullabilityAnnotations.NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NullabilityAnnotations.NonNull
    public static MaterialDocumentBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true. The view is inflated unattached so the
     * parent's layout params apply, then added by hand.
     */
    @NullabilityAnnotations.NonNull
    public static MaterialDocumentBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater, @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_material_document, parent, false);
        if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    @NullabilityAnnotations.NonNull
    public static MaterialDocumentBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        
        // Lookups run in a fixed order and id keeps the current one, so only the first missing
        // view is reported. For example, a layout lacking both emptyContainer and more_category_iv
        // reports emptyContainer.
        int id;
        missingId: {
            id = R.ViewIds.categoryRecyclerView;
            RecyclerView categoryRecyclerView = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.categoryRecyclerView);
            if (categoryRecyclerView == null) {
                break missingId;
            }
        
            id = R.ViewIds.emptyContainer;
            LinearLayout emptyContainer = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.emptyContainer);
            if (emptyContainer == null) {
                break missingId;
            }
        
            id = R.ViewIds.material_document_empty_image;
            ImageView materialDocumentEmptyImage = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.material_document_empty_image);
            if (materialDocumentEmptyImage == null) {
                break missingId;
            }
        
            id = R.ViewIds.material_document_loading_progress;
            ProgressBar materialDocumentLoadingProgress = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.material_document_loading_progress);
            if (materialDocumentLoadingProgress == null) {
                break missingId;
            }
        
            id = R.ViewIds.material_document_retry;
            TextView materialDocumentRetry = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.material_document_retry);
            if (materialDocumentRetry == null) {
                break missingId;
            }
        
            id = R.ViewIds.material_document_status_text;
            TextView materialDocumentStatusText = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.material_document_status_text);
            if (materialDocumentStatusText == null) {
                break missingId;
            }
        
            id = R.ViewIds.more_category_iv;
            ImageView moreCategoryIv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.more_category_iv);
            if (moreCategoryIv == null) {
                break missingId;
            }
        
            id = R.ViewIds.sectionRecyclerView;
            RecyclerView sectionRecyclerView = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.sectionRecyclerView);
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
