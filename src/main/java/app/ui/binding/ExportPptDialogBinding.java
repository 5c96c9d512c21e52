package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for R.layout.dialog_export_ppt. */
public final class ExportPptDialogBinding implements ViewBinding {
    /**
     * The RelativeLayout root itself; every other field is a view found by ID inside it.
     */
    @NonNull private final RelativeLayout root;
    @NonNull public final LinearLayout btnLayout;
    @NonNull public final ImageView closeIcon;
    @NonNull public final LinearLayout exportLayout;
    @NonNull public final ImageView fileIcon;
    @NonNull public final LinearLayout imgLayout;
    @NonNull public final LinearLayout pdfLayout;
    @NonNull public final LinearLayout pptLayout;
    @NonNull public final LinearLayout saveLayout;
    @NonNull public final TextView savePhone;
    @NonNull public final TextView shareWx;
    @NonNull public final TextView tip;
    @NonNull public final TextView title;
    @NonNull public final TextView titlePpt;

    /**
     * Argument order matches the lookup order in bind. All thirteen children are positional and
     * many share a type, so swapping two LinearLayouts or TextViews still compiles and binds the
     * wrong views.
     */
    private ExportPptDialogBinding(@NonNull RelativeLayout root,
                                    @NonNull LinearLayout btnLayout,
                                    @NonNull ImageView closeIcon,
                                    @NonNull LinearLayout exportLayout,
                                    @NonNull ImageView fileIcon,
                                    @NonNull LinearLayout imgLayout,
                                    @NonNull LinearLayout pdfLayout,
                                    @NonNull LinearLayout pptLayout,
                                    @NonNull LinearLayout saveLayout,
                                    @NonNull TextView savePhone,
                                    @NonNull TextView shareWx,
                                    @NonNull TextView tip,
                                    @NonNull TextView title,
                                    @NonNull TextView titlePpt) {
        this.root = root; this.btnLayout = btnLayout; this.closeIcon = closeIcon;
        this.exportLayout = exportLayout; this.fileIcon = fileIcon; this.imgLayout = imgLayout;
        this.pdfLayout = pdfLayout; this.pptLayout = pptLayout; this.saveLayout = saveLayout;
        this.savePhone = savePhone; this.shareWx = shareWx; this.tip = tip;
        this.title = title; this.titlePpt = titlePpt;
    }

    @Override @NonNull
    public RelativeLayout getRoot() { return root; }

    @NonNull
    public static ExportPptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_* attributes are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExportPptDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the dialog root rather than the parent, which bind
        // needs. The parent, if any, only supplies layout params here.
        View view = inflater.inflate(R.layout.dialog_export_ppt, parent, false);
        // attachToParent true needs a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static ExportPptDialogBinding bind(@NonNull View rootView) {
        // Lookups run in field order and stop at the first missing ID, so the exception names only
        // that one even when several are absent.
        LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, R.id.m_btn_ll);
        if (btnLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.m_btn_ll));
        ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.m_close_iv);
        if (closeIcon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.m_close_iv));
        LinearLayout exportLayout = ViewBindings.findChildViewById(rootView, R.id.m_export_ll);
        if (exportLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.m_export_ll));
        ImageView fileIcon = ViewBindings.findChildViewById(rootView, R.id.m_file_iv);
        if (fileIcon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.m_file_iv));
        LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, R.id.m_img_ll);
        if (imgLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.m_img_ll));
        LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, R.id.m_pdf_ll);
        if (pdfLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.m_pdf_ll));
        LinearLayout pptLayout = ViewBindings.findChildViewById(rootView, R.id.m_ppt_ll);
        if (pptLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.m_ppt_ll));
        LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, R.id.m_save_ll);
        if (saveLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.m_save_ll));
        TextView savePhone = ViewBindings.findChildViewById(rootView, R.id.m_save_phone);
        if (savePhone == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.m_save_phone));
        TextView shareWx = ViewBindings.findChildViewById(rootView, R.id.m_share_wx);
        if (shareWx == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.m_share_wx));
        TextView tip = ViewBindings.findChildViewById(rootView, R.id.m_tip);
        if (tip == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.m_tip));
        TextView title = ViewBindings.findChildViewById(rootView, R.id.m_title);
        if (title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.m_title));
        TextView titlePpt = ViewBindings.findChildViewById(rootView, R.id.m_title_ppt);
        if (titlePpt == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.m_title_ppt));
        // The RelativeLayout cast runs only after all thirteen lookups succeed. A wrong root type
        // therefore shows up as ClassCastException only once every ID is present.
        return new ExportPptDialogBinding((RelativeLayout) rootView, btnLayout, closeIcon, exportLayout,
                fileIcon, imgLayout, pdfLayout, pptLayout, saveLayout, savePhone, shareWx, tip, title, titlePpt);
    }
}
