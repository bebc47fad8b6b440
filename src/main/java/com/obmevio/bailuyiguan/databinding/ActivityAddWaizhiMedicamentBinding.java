/*
 * Binds the outside-medicament entry layout, R.layout.activity_add_waizhi_medicament, to typed
 * references covering the title bar, herb search box, keyboard and input-method toggles, three
 * RecyclerViews and the medicine info and price texts. inflate builds the tree and hands its root
 * to bind. bind looks up twenty-six views by ID and reuses the root itself as a twenty-seventh
 * reference, then passes them all to the private constructor. Because bind throws on the first
 * missing view, every public field of a returned binding is non-null, and callers can use them
 * without checks.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivityAddWaizhiMedicamentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind also assigns the same object to
   * llTransferFocus, so the two references always name one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom title bar class from the app's ui package. The generic lookup result is cast to it on
   * assignment, so a view of another class under app_titlebar fails with ClassCastException
   * instead of returning null.
   */
  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final ConstraintLayout clLackMedicine;

  @NonNull
  public final AppCompatCheckedTextView ctvInputMethodName;

  @NonNull
  public final AppCompatCheckedTextView ctvKeyboardState;

  @NonNull
  public final EditText etAbbreviationOfHerbs;

  @NonNull
  public final FrameLayout flHerbsSearchbox;

  @NonNull
  public final LinearLayout llChangeInputMethod;

  @NonNull
  public final LinearLayout llHerbsSearchbox;

  @NonNull
  public final LinearLayout llKeyboardPlace;

  @NonNull
  public final LinearLayout llLackRelations;

  @NonNull
  public final LinearLayout llMedicneInfo;

  /**
   * Unlike every other field, this one is not found by ID. It is the root itself, so changing its
   * visibility or focus affects the whole screen.
   */
  @NonNull
  public final LinearLayout llTransferFocus;

  @NonNull
  public final RecyclerView recyclerChoosableHerbs;

  @NonNull
  public final RecyclerView recyclerChosenHerbs;

  @NonNull
  public final RecyclerView recyclerLackRelations;

  @NonNull
  public final RelativeLayout rlChoosealeHerbs;

  @NonNull
  public final RelativeLayout rlInputMedicineArea;

  @NonNull
  public final RelativeLayout rlKeyboardState;

  @NonNull
  public final TextView tvAvailablePharmacyPrompt;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMedicineDesc;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvNumberOfHerbs;

  @NonNull
  public final TextView tvOneUnitPrice;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance. Argument order must match the field
   * list, because several neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityAddWaizhiMedicamentBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull ConstraintLayout clLackMedicine,
      @NonNull AppCompatCheckedTextView ctvInputMethodName,
      @NonNull AppCompatCheckedTextView ctvKeyboardState, @NonNull EditText etAbbreviationOfHerbs,
      @NonNull FrameLayout flHerbsSearchbox, @NonNull LinearLayout llChangeInputMethod,
      @NonNull LinearLayout llHerbsSearchbox, @NonNull LinearLayout llKeyboardPlace,
      @NonNull LinearLayout llLackRelations, @NonNull LinearLayout llMedicneInfo,
      @NonNull LinearLayout llTransferFocus, @NonNull RecyclerView recyclerChoosableHerbs,
      @NonNull RecyclerView recyclerChosenHerbs, @NonNull RecyclerView recyclerLackRelations,
      @NonNull RelativeLayout rlChoosealeHerbs, @NonNull RelativeLayout rlInputMedicineArea,
      @NonNull RelativeLayout rlKeyboardState, @NonNull TextView tvAvailablePharmacyPrompt,
      @NonNull TextView tvCommit, @NonNull TextView tvMedicineDesc, @NonNull TextView tvMedicineName,
      @NonNull TextView tvNumberOfHerbs, @NonNull TextView tvOneUnitPrice,
      @NonNull TextView tvPageTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.clLackMedicine = clLackMedicine;
    this.ctvInputMethodName = ctvInputMethodName;
    this.ctvKeyboardState = ctvKeyboardState;
    this.etAbbreviationOfHerbs = etAbbreviationOfHerbs;
    this.flHerbsSearchbox = flHerbsSearchbox;
    this.llChangeInputMethod = llChangeInputMethod;
    this.llHerbsSearchbox = llHerbsSearchbox;
    this.llKeyboardPlace = llKeyboardPlace;
    this.llLackRelations = llLackRelations;
    this.llMedicneInfo = llMedicneInfo;
    this.llTransferFocus = llTransferFocus;
    this.recyclerChoosableHerbs = recyclerChoosableHerbs;
    this.recyclerChosenHerbs = recyclerChosenHerbs;
    this.recyclerLackRelations = recyclerLackRelations;
    this.rlChoosealeHerbs = rlChoosealeHerbs;
    this.rlInputMedicineArea = rlInputMedicineArea;
    this.rlKeyboardState = rlKeyboardState;
    this.tvAvailablePharmacyPrompt = tvAvailablePharmacyPrompt;
    this.tvCommit = tvCommit;
    this.tvMedicineDesc = tvMedicineDesc;
    this.tvMedicineName = tvMedicineName;
    this.tvNumberOfHerbs = tvNumberOfHerbs;
    this.tvOneUnitPrice = tvOneUnitPrice;
    this.tvPageTitle = tvPageTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWaizhiMedicamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWaizhiMedicamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because attaching is always false. Attaching
    // happens by hand below, after which the root is still bound. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_waizhi_medicament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWaizhiMedicamentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the ID being searched for,
    // and the constructor call is reached only when every check passes.
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so only the earliest absent view in
      // this order is reported.
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      // Example: if the title bar is found but cl_lack_medicine is not, id still holds
      // R.id.cl_lack_medicine when the break fires, and that is the name the exception reports.
      id = R.id.cl_lack_medicine;
      ConstraintLayout clLackMedicine = ViewBindings.findChildViewById(rootView, id);
      if (clLackMedicine == null) {
        break missingId;
      }

      // Both checked-text-view lookups require the AppCompat class, so a plain CheckedTextView
      // under these IDs would fail the cast rather than the null check.
      id = R.id.ctv_input_method_name;
      AppCompatCheckedTextView ctvInputMethodName = ViewBindings.findChildViewById(rootView, id);
      if (ctvInputMethodName == null) {
        break missingId;
      }

      id = R.id.ctv_keyboard_state;
      AppCompatCheckedTextView ctvKeyboardState = ViewBindings.findChildViewById(rootView, id);
      if (ctvKeyboardState == null) {
        break missingId;
      }

      id = R.id.et_abbreviation_of_herbs;
      EditText etAbbreviationOfHerbs = ViewBindings.findChildViewById(rootView, id);
      if (etAbbreviationOfHerbs == null) {
        break missingId;
      }

      id = R.id.fl_herbs_searchbox;
      FrameLayout flHerbsSearchbox = ViewBindings.findChildViewById(rootView, id);
      if (flHerbsSearchbox == null) {
        break missingId;
      }

      id = R.id.ll_change_input_method;
      LinearLayout llChangeInputMethod = ViewBindings.findChildViewById(rootView, id);
      if (llChangeInputMethod == null) {
        break missingId;
      }

      id = R.id.ll_herbs_searchbox;
      LinearLayout llHerbsSearchbox = ViewBindings.findChildViewById(rootView, id);
      if (llHerbsSearchbox == null) {
        break missingId;
      }

      id = R.id.ll_keyboard_place;
      LinearLayout llKeyboardPlace = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboardPlace == null) {
        break missingId;
      }

      id = R.id.ll_lack_relations;
      LinearLayout llLackRelations = ViewBindings.findChildViewById(rootView, id);
      if (llLackRelations == null) {
        break missingId;
      }

      id = R.id.ll_medicne_info;
      LinearLayout llMedicneInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMedicneInfo == null) {
        break missingId;
      }

      // The transfer-focus layout is the root view itself.
      LinearLayout llTransferFocus = (LinearLayout) rootView;

      // The root cast just above runs before this lookup, so a root that is not a LinearLayout
      // throws ClassCastException here, before the recycler views are searched. The root step
      // never updates id.
      id = R.id.recycler_choosable_herbs;
      RecyclerView recyclerChoosableHerbs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChoosableHerbs == null) {
        break missingId;
      }

      id = R.id.recycler_chosen_herbs;
      RecyclerView recyclerChosenHerbs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChosenHerbs == null) {
        break missingId;
      }

      id = R.id.recycler_lack_relations;
      RecyclerView recyclerLackRelations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLackRelations == null) {
        break missingId;
      }

      id = R.id.rl_chooseale_herbs;
      RelativeLayout rlChoosealeHerbs = ViewBindings.findChildViewById(rootView, id);
      if (rlChoosealeHerbs == null) {
        break missingId;
      }

      id = R.id.rl_input_medicine_area;
      RelativeLayout rlInputMedicineArea = ViewBindings.findChildViewById(rootView, id);
      if (rlInputMedicineArea == null) {
        break missingId;
      }

      id = R.id.rl_keyboard_state;
      RelativeLayout rlKeyboardState = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyboardState == null) {
        break missingId;
      }

      // The remaining text lookups need only a TextView, so any subclass placed under these IDs
      // also passes.
      id = R.id.tv_available_pharmacy_prompt;
      TextView tvAvailablePharmacyPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePharmacyPrompt == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_medicine_desc;
      TextView tvMedicineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDesc == null) {
        break missingId;
      }

      id = R.id.tv_medicine_name;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_number_of_herbs;
      TextView tvNumberOfHerbs = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfHerbs == null) {
        break missingId;
      }

      id = R.id.tv_one_unit_price;
      TextView tvOneUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOneUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Typed as plain View, so only the absence of view_line can fail here, never its class.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as llTransferFocus,
      // matching the constructor's first and thirteenth parameters.
      return new ActivityAddWaizhiMedicamentBinding((LinearLayout) rootView, appTitlebar,
          clLackMedicine, ctvInputMethodName, ctvKeyboardState, etAbbreviationOfHerbs,
          flHerbsSearchbox, llChangeInputMethod, llHerbsSearchbox, llKeyboardPlace,
          llLackRelations, llMedicneInfo, llTransferFocus, recyclerChoosableHerbs,
          recyclerChosenHerbs, recyclerLackRelations, rlChoosealeHerbs, rlInputMedicineArea,
          rlKeyboardState, tvAvailablePharmacyPrompt, tvCommit, tvMedicineDesc, tvMedicineName,
          tvNumberOfHerbs, tvOneUnitPrice, tvPageTitle, viewLine);
    }
    // Reached only through a break. getResourceName gives package:type/entry form, so a missing
    // tv_commit becomes "Missing required view with ID: <package>:id/tv_commit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
