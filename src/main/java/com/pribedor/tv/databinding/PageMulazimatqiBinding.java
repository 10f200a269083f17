/*
 * Typed access to the page_mulazimatqi layout: a LinearLayout root with eight required children.
 * Among them are two RecyclerViews (errTypeList and viewHistory), three ImageViews, a
 * ShapeScaleLinearLayout back and a ScaleLinearLayout submit. The inflate overloads turn the
 * layout resource into a view tree and pass it to bind. bind looks up each child by ID and either
 * returns a fully populated binding or throws for the first one it cannot find.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleLinearLayout;
import com.pribedor.tv.widgets.ShapeScaleLinearLayout;

public final class PageMulazimatqiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adem1;

  @NonNull
  public final ImageView adem2;

  @NonNull
  public final ShapeScaleLinearLayout back;

  @NonNull
  public final ImageView contactQrcodeImage;

  @NonNull
  public final RecyclerView errTypeList;

  /**
   * Here layout1 is a plain LinearLayout, while the layout1 in PageLoginBinding is a
   * ShapeLinearLayout. Each binding types a field from its own layout, so the same name does not
   * imply the same class.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ScaleLinearLayout submit;

  @NonNull
  public final RecyclerView viewHistory;

  /**
   * Only bind calls this. adem1, adem2 and contactQrcodeImage all share the ImageView type, and
   * errTypeList and viewHistory share RecyclerView, so swapping arguments would compile silently;
   * the order must match the lookups in bind.
   */
  private PageMulazimatqiBinding(@NonNull LinearLayout rootView, @NonNull ImageView adem1,
      @NonNull ImageView adem2, @NonNull ShapeScaleLinearLayout back,
      @NonNull ImageView contactQrcodeImage, @NonNull RecyclerView errTypeList,
      @NonNull LinearLayout layout1, @NonNull ScaleLinearLayout submit,
      @NonNull RecyclerView viewHistory) {
    this.rootView = rootView;
    this.adem1 = adem1;
    this.adem2 = adem2;
    this.back = back;
    this.contactQrcodeImage = contactQrcodeImage;
    this.errTypeList = errTypeList;
    this.layout1 = layout1;
    this.submit = submit;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMulazimatqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMulazimatqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by hand below when attachToParent
    // is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.page_mulazimatqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMulazimatqiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order and stop at the first null. For example, if adem_1 and
    // adem_2 resolve but back does not, id is R.id.back when the break lands, and the thrown
    // message names that ID.
    missingId: {
      // The constant keeps the layout's underscore (adem_1), while the field uses camel case
      // (adem1).
      id = R.id.adem_1;
      ImageView adem1 = ViewBindings.findChildViewById(rootView, id);
      if (adem1 == null) {
        break missingId;
      }

      id = R.id.adem_2;
      ImageView adem2 = ViewBindings.findChildViewById(rootView, id);
      if (adem2 == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeScaleLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contactQrcodeImage;
      ImageView contactQrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (contactQrcodeImage == null) {
        break missingId;
      }

      id = R.id.errTypeList;
      RecyclerView errTypeList = ViewBindings.findChildViewById(rootView, id);
      if (errTypeList == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.submit;
      ScaleLinearLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.view_history;
      RecyclerView viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      return new PageMulazimatqiBinding((LinearLayout) rootView, adem1, adem2, back,
          contactQrcodeImage, errTypeList, layout1, submit, viewHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
