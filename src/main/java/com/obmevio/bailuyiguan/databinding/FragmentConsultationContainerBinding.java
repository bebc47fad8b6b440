/*
 * Binds the fragment_consultation_container layout to typed fields for its root and eight child
 * views. The inflate methods build the view tree from that layout, add it to a parent if asked,
 * and pass it to bind. bind looks up each required child by id and throws as soon as one is
 * absent. Instances come only from bind, through the private constructor, so every public field
 * holds a view that was found. Callers may either inflate fresh views or call bind on an already
 * inflated tree whose root is a LinearLayout.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.NoScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type Fragment consultation container binding.
 */
public final class FragmentConsultationContainerBinding implements ViewBinding {

  /**
   * Holds the view handed to bind, cast to LinearLayout. It is reachable only through getRoot,
   * which gives callers the whole inflated tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The non-null promise on this field and on the seven below holds because bind checks each
   * lookup for null before calling the constructor.
   */
  @NonNull
  public final CircleImageView ivUnreadMessageCount;

  @NonNull
  public final LinearLayout llPatientSearch;

  @NonNull
  public final RadioButton rbAiConsultationRoom;

  @NonNull
  public final RadioButton rbMyInquiry;

  @NonNull
  public final RadioButton rbPatientChatGroup;

  @NonNull
  public final RadioGroup rgSwitchConversationList;

  @NonNull
  public final View viewDividingLine;

  /**
   * The lookup's generic result is assigned to NoScrollViewPager, so a view of another type under
   * this id fails with a ClassCastException inside bind.
   */
  @NonNull
  public final NoScrollViewPager vpConsultationContainer;

  /**
   * Stores the views without any checks of its own. Being private, it can only be reached through
   * bind, which has already rejected every null.
   */
  private FragmentConsultationContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUnreadMessageCount, @NonNull LinearLayout llPatientSearch,
      @NonNull RadioButton rbAiConsultationRoom, @NonNull RadioButton rbMyInquiry,
      @NonNull RadioButton rbPatientChatGroup, @NonNull RadioGroup rgSwitchConversationList,
      @NonNull View viewDividingLine, @NonNull NoScrollViewPager vpConsultationContainer) {
    this.rootView = rootView;
    this.ivUnreadMessageCount = ivUnreadMessageCount;
    this.llPatientSearch = llPatientSearch;
    this.rbAiConsultationRoom = rbAiConsultationRoom;
    this.rbMyInquiry = rbMyInquiry;
    this.rbPatientChatGroup = rbPatientChatGroup;
    this.rgSwitchConversationList = rgSwitchConversationList;
    this.viewDividingLine = viewDividingLine;
    this.vpConsultationContainer = vpConsultationContainer;
  }

  /**
   * Narrows the View type declared by ViewBinding to LinearLayout, so callers get layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment consultation container binding.
   *
   * @param inflater the inflater
   * @return the fragment consultation container binding
   */
  public static FragmentConsultationContainerBinding inflate(LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment consultation container binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment consultation container binding
   */
  public static FragmentConsultationContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so any attaching is done by the explicit addView below. A
    // non-null parent still supplies the layout params the root is measured with.
    View root = inflater.inflate(R.layout.fragment_consultation_container, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment consultation container binding.
   *
   * @param rootView the root view
   * @return the fragment consultation container binding
   */
  public static FragmentConsultationContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The lookups run in a fixed order, and only the first view found missing is reported; for
    // example, if both ll_patient_search and vp_consultation_container are absent, the message
    // names ll_patient_search.
    missingId: {
      id = R.id.iv_unread_message_count;
      CircleImageView ivUnreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadMessageCount == null) {
        break missingId;
      }

      id = R.id.ll_patient_search;
      LinearLayout llPatientSearch = ViewBindings.findChildViewById(rootView, id);
      if (llPatientSearch == null) {
        break missingId;
      }

      id = R.id.rb_ai_consultation_room;
      RadioButton rbAiConsultationRoom = ViewBindings.findChildViewById(rootView, id);
      if (rbAiConsultationRoom == null) {
        break missingId;
      }

      id = R.id.rb_my_inquiry;
      RadioButton rbMyInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rbMyInquiry == null) {
        break missingId;
      }

      id = R.id.rb_patient_chat_group;
      RadioButton rbPatientChatGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbPatientChatGroup == null) {
        break missingId;
      }

      id = R.id.rg_switch_conversation_list;
      RadioGroup rgSwitchConversationList = ViewBindings.findChildViewById(rootView, id);
      if (rgSwitchConversationList == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingLine == null) {
        break missingId;
      }

      id = R.id.vp_consultation_container;
      NoScrollViewPager vpConsultationContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpConsultationContainer == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a LinearLayout
      // throws a ClassCastException rather than the missing-view error.
      return new FragmentConsultationContainerBinding((LinearLayout) rootView,
          ivUnreadMessageCount, llPatientSearch, rbAiConsultationRoom, rbMyInquiry,
          rbPatientChatGroup, rgSwitchConversationList, viewDividingLine, vpConsultationContainer);
    }
    // getResourceName gives the full package:type/entry form, so a missing rb_my_inquiry yields a
    // message ending in ":id/rb_my_inquiry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
