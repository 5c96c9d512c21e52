package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for dialog_invoice: twenty-one required views plus the LinearLayout root. The enterprise
 * and person field groups are both looked up every time, so the layout must contain both groups or
 * bind throws.
 */
public final class InvoiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView applyForText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EditText enterpriseAddressEdit;

  @NonNull
  public final EditText enterpriseBankEdit;

  @NonNull
  public final EditText enterpriseBankNumEdit;

  @NonNull
  public final LinearLayout enterpriseLayout;

  @NonNull
  public final EditText enterpriseMailboxEdit;

  @NonNull
  public final EditText enterpriseNameEdit;

  @NonNull
  public final EditText enterpriseNumEdit;

  @NonNull
  public final EditText enterprisePhoneEdit;

  @NonNull
  public final EditText enterpriseTaxEdit;

  @NonNull
  public final TextView enterpriseTypeTab;

  @NonNull
  public final TextView personTypeTab;

  @NonNull
  public final TextView commonInvoiceText;

  @NonNull
  public final TextView specialInvoiceText;

  @NonNull
  public final EditText personCardEdit;

  @NonNull
  public final LinearLayout personLayout;

  @NonNull
  public final EditText personMailboxEdit;

  @NonNull
  public final EditText personNameEdit;

  @NonNull
  public final EditText personNumEdit;

  @NonNull
  public final TextView titleText;

  /**
   * This parameter order must match the argument list in bind. Many parameters share a type
   * (EditText, TextView), so swapping two still compiles and silently wires a field to the wrong
   * view.
   */
  private InvoiceDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView applyForText,
      @NonNull ImageView closeImage, @NonNull EditText enterpriseAddressEdit,
      @NonNull EditText enterpriseBankEdit, @NonNull EditText enterpriseBankNumEdit,
      @NonNull LinearLayout enterpriseLayout, @NonNull EditText enterpriseMailboxEdit,
      @NonNull EditText enterpriseNameEdit, @NonNull EditText enterpriseNumEdit,
      @NonNull EditText enterprisePhoneEdit, @NonNull EditText enterpriseTaxEdit,
      @NonNull TextView enterpriseTypeTab, @NonNull TextView personTypeTab,
      @NonNull TextView commonInvoiceText, @NonNull TextView specialInvoiceText,
      @NonNull EditText personCardEdit, @NonNull LinearLayout personLayout,
      @NonNull EditText personMailboxEdit, @NonNull EditText personNameEdit,
      @NonNull EditText personNumEdit, @NonNull TextView titleText) {
    this.root = rootView;
    this.applyForText = applyForText;
    this.closeImage = closeImage;
    this.enterpriseAddressEdit = enterpriseAddressEdit;
    this.enterpriseBankEdit = enterpriseBankEdit;
    this.enterpriseBankNumEdit = enterpriseBankNumEdit;
    this.enterpriseLayout = enterpriseLayout;
    this.enterpriseMailboxEdit = enterpriseMailboxEdit;
    this.enterpriseNameEdit = enterpriseNameEdit;
    this.enterpriseNumEdit = enterpriseNumEdit;
    this.enterprisePhoneEdit = enterprisePhoneEdit;
    this.enterpriseTaxEdit = enterpriseTaxEdit;
    this.enterpriseTypeTab = enterpriseTypeTab;
    this.personTypeTab = personTypeTab;
    this.commonInvoiceText = commonInvoiceText;
    this.specialInvoiceText = specialInvoiceText;
    this.personCardEdit = personCardEdit;
    this.personLayout = personLayout;
    this.personMailboxEdit = personMailboxEdit;
    this.personNameEdit = personNameEdit;
    this.personNumEdit = personNumEdit;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InvoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below so it
    // happens at most once.
    View root = inflater.inflate(R.layout.dialog_invoice, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in alphabetical order of the id names. The first missing one breaks out with id
    // still set to it. For example, if person_ll and title_tv are both absent, only person_ll is
    // reported.
    missingId: {
      id = R.id.apply_for;
      TextView applyForText = ViewBindings.findChildViewById(rootView, id);
      if (applyForText == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.enterprise_address_et;
      EditText enterpriseAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseAddressEdit == null) {
        break missingId;
      }

      id = R.id.enterprise_bank_et;
      EditText enterpriseBankEdit = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseBankEdit == null) {
        break missingId;
      }

      id = R.id.enterprise_bank_num_et;
      EditText enterpriseBankNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseBankNumEdit == null) {
        break missingId;
      }

      id = R.id.enterprise_ll;
      LinearLayout enterpriseLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLayout == null) {
        break missingId;
      }

      id = R.id.enterprise_mailbox_et;
      EditText enterpriseMailboxEdit = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseMailboxEdit == null) {
        break missingId;
      }

      id = R.id.enterprise_name_et;
      EditText enterpriseNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameEdit == null) {
        break missingId;
      }

      id = R.id.enterprise_num_et;
      EditText enterpriseNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNumEdit == null) {
        break missingId;
      }

      id = R.id.enterprise_phone_et;
      EditText enterprisePhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (enterprisePhoneEdit == null) {
        break missingId;
      }

      id = R.id.enterprise_tax_et;
      EditText enterpriseTaxEdit = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTaxEdit == null) {
        break missingId;
      }

      id = R.id.heading_type_enterprise;
      TextView enterpriseTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTypeTab == null) {
        break missingId;
      }

      id = R.id.heading_type_person;
      TextView personTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (personTypeTab == null) {
        break missingId;
      }

      id = R.id.m_common_invoice_tv;
      TextView commonInvoiceText = ViewBindings.findChildViewById(rootView, id);
      if (commonInvoiceText == null) {
        break missingId;
      }

      id = R.id.m_special_invoice_tv;
      TextView specialInvoiceText = ViewBindings.findChildViewById(rootView, id);
      if (specialInvoiceText == null) {
        break missingId;
      }

      id = R.id.person_card_et;
      EditText personCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (personCardEdit == null) {
        break missingId;
      }

      id = R.id.person_ll;
      LinearLayout personLayout = ViewBindings.findChildViewById(rootView, id);
      if (personLayout == null) {
        break missingId;
      }

      id = R.id.person_mailbox_et;
      EditText personMailboxEdit = ViewBindings.findChildViewById(rootView, id);
      if (personMailboxEdit == null) {
        break missingId;
      }

      id = R.id.person_name_et;
      EditText personNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (personNameEdit == null) {
        break missingId;
      }

      id = R.id.person_num_et;
      EditText personNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (personNumEdit == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new InvoiceDialogBinding((LinearLayout) rootView, applyForText, closeImage,
          enterpriseAddressEdit, enterpriseBankEdit, enterpriseBankNumEdit, enterpriseLayout,
          enterpriseMailboxEdit, enterpriseNameEdit, enterpriseNumEdit, enterprisePhoneEdit,
          enterpriseTaxEdit, enterpriseTypeTab, personTypeTab, commonInvoiceText, specialInvoiceText,
          personCardEdit, personLayout, personMailboxEdit, personNameEdit, personNumEdit, titleText);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
