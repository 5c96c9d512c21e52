package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/** ViewBinding for R.layout.dialog_export_ppt. */
public final class ExportPptDialogBinding implements BindingSupport.ViewBinding {
    /**
     * The RelativeLayout root itself; every other field is a view found by ID inside it.
     */
    @NullabilityAnnotations.NonNull private final RelativeLayout root;
    @NullabilityAnnotations.NonNull public final LinearLayout btnLayout;
    @NullabilityAnnotations.NonNull public final ImageView closeIcon;
    @NullabilityAnnotations.NonNull public final LinearLayout exportLayout;
    @NullabilityAnnotations.NonNull public final ImageView fileIcon;
    @NullabilityAnnotations.NonNull public final LinearLayout imgLayout;
    @NullabilityAnnotations.NonNull public final LinearLayout pdfLayout;
    @NullabilityAnnotations.NonNull public final LinearLayout pptLayout;
    @NullabilityAnnotations.NonNull public final LinearLayout saveLayout;
    @NullabilityAnnotations.NonNull public final TextView savePhone;
    @NullabilityAnnotations.NonNull public final TextView shareWx;
    @NullabilityAnnotations.NonNull public final TextView tip;
    @NullabilityAnnotations.NonNull public final TextView title;
    @NullabilityAnnotations.NonNull public final TextView titlePpt;

    /**
     * Argument order matches the lookup order in bind. All thirteen children are positional and
     * many share a type, so swapping two LinearLayouts or TextViews still compiles and binds the
     * wrong views.
     */
    private ExportPptDialogBinding(@NullabilityAnnotations.NonNull RelativeLayout root,
                                    @NullabilityAnnotations.NonNull LinearLayout btnLayout,
                                    @NullabilityAnnotations.NonNull ImageView closeIcon,
                                    @NullabilityAnnotations.NonNull LinearLayout exportLayout,
                                    @NullabilityAnnotations.NonNull ImageView fileIcon,
                                    @NullabilityAnnotations.NonNull LinearLayout imgLayout,
                                    @NullabilityAnnotations.NonNull LinearLayout pdfLayout,
                                    @NullabilityAnnotations.NonNull LinearLayout pptLayout,
                                    @NullabilityAnnotations.NonNull LinearLayout saveLayout,
                                    @NullabilityAnnotations.NonNull TextView savePhone,
                                    @NullabilityAnnotations.NonNull TextView shareWx,
                                    @NullabilityAnnotations.NonNull TextView tip,
                                    @NullabilityAnnotations.NonNull TextView title,
                                    @NullabilityAnnotations.NonNull TextView titlePpt) {
        this.root = root; this.btnLayout = btnLayout; this.closeIcon = closeIcon;
        this.exportLayout = exportLayout; this.fileIcon = fileIcon; this.imgLayout = imgLayout;
        this.pdfLayout = pdfLayout; this.pptLayout = pptLayout; this.saveLayout = saveLayout;
        this.savePhone = savePhone; this.shareWx = shareWx; this.tip = tip;
        this.title = title; this.titlePpt = titlePpt;
    }

    @Override @NullabilityAnnotations.NonNull
    public RelativeLayout getRoot() { return root; }

    @NullabilityAnnotations.NonNull
    public static ExportPptDialogBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_* attributes are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NullabilityAnnotations.NonNull
    public static ExportPptDialogBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
            @NullabilityAnnotations.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the dialog root rather than the parent, which bind
        // needs. The parent, if any, only supplies layout params here.
        View view = inflater.inflate(R.layout.dialog_export_ppt, parent, false);
        // attachToParent true needs a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NullabilityAnnotations.NonNull
    public static ExportPptDialogBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        // Lookups run in field order and stop at the first missing ID, so the exception names only
        // that one even when several are absent.
        LinearLayout btnLayout = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_btn_ll);
        if (btnLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.m_btn_ll));
        ImageView closeIcon = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_close_iv);
        if (closeIcon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.m_close_iv));
        LinearLayout exportLayout = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_export_ll);
        if (exportLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.m_export_ll));
        ImageView fileIcon = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_file_iv);
        if (fileIcon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.m_file_iv));
        LinearLayout imgLayout = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_img_ll);
        if (imgLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.m_img_ll));
        LinearLayout pdfLayout = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_pdf_ll);
        if (pdfLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.m_pdf_ll));
        LinearLayout pptLayout = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_ppt_ll);
        if (pptLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.m_ppt_ll));
        LinearLayout saveLayout = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_save_ll);
        if (saveLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.m_save_ll));
        TextView savePhone = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_save_phone);
        if (savePhone == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.m_save_phone));
        TextView shareWx = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_share_wx);
        if (shareWx == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.m_share_wx));
        TextView tip = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_tip);
        if (tip == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.m_tip));
        TextView title = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_title);
        if (title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.m_title));
        TextView titlePpt = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_title_ppt);
        if (titlePpt == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.m_title_ppt));
        // The RelativeLayout cast runs only after all thirteen lookups succeed. A wrong root type
        // therefore shows up as ClassCastException only once every ID is present.
        return new ExportPptDialogBinding((RelativeLayout) rootView, btnLayout, closeIcon, exportLayout,
                fileIcon, imgLayout, pdfLayout, pptLayout, saveLayout, savePhone, shareWx, tip, title, titlePpt);
    }
}
