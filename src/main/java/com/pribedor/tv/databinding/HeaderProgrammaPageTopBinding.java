/*
 * Binds the header_programma_page_top layout to typed fields. inflate turns the layout resource
 * into a view tree and passes its root to bind. bind then resolves 19 child ids beneath that
 * LinearLayout root and hands the views to the private constructor. Because the constructor is
 * reached only through bind, and bind returns only after every lookup has succeeded, each public
 * field of an instance holds a view. Lookups run in a fixed order and stop at the first absent id,
 * whose resource name goes into the thrown error.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.tv.R;
import com.pribedor.tv.widgets.AppRoundedImageView;
import com.pribedor.tv.widgets.ScaleLinearLayout;
import com.pribedor.tv.widgets.focus.FocusedRelativeLayout;

/**
 * Holds the root and its 19 child views. It implements ViewBinding so code that knows only that
 * interface can still reach the tree through getRoot().
 */
public final class HeaderProgrammaPageTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppRoundedImageView bottomImage1;

  @NonNull
  public final ScaleLinearLayout bottomImage1Layout;

  @NonNull
  public final AppRoundedImageView bottomImage2;

  @NonNull
  public final ScaleLinearLayout bottomImage2Layout;

  @NonNull
  public final AppRoundedImageView bottomImage3;

  @NonNull
  public final ScaleLinearLayout bottomImage3Layout;

  @NonNull
  public final AppRoundedImageView bottomImage4;

  @NonNull
  public final ScaleLinearLayout bottomImage4Layout;

  @NonNull
  public final FocusedRelativeLayout imageFocusLayout;

  @NonNull
  public final AppRoundedImageView imageView;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final AppRoundedImageView leftImage1;

  @NonNull
  public final ScaleLinearLayout leftImage1Layout;

  @NonNull
  public final AppRoundedImageView leftImage2;

  @NonNull
  public final ScaleLinearLayout leftImage2Layout;

  @NonNull
  public final AppRoundedImageView rightImage1;

  @NonNull
  public final ScaleLinearLayout rightImage1Layout;

  @NonNull
  public final AppRoundedImageView rightImage2;

  @NonNull
  public final ScaleLinearLayout rightImage2Layout;

  /**
   * Private, so bind is the only way to build an instance. The constructor stores its arguments
   * without checks and relies on bind to pass a view for every slot.
   */
  private HeaderProgrammaPageTopBinding(@NonNull LinearLayout rootView,
      @NonNull AppRoundedImageView bottomImage1, @NonNull ScaleLinearLayout bottomImage1Layout,
      @NonNull AppRoundedImageView bottomImage2, @NonNull ScaleLinearLayout bottomImage2Layout,
      @NonNull AppRoundedImageView bottomImage3, @NonNull ScaleLinearLayout bottomImage3Layout,
      @NonNull AppRoundedImageView bottomImage4, @NonNull ScaleLinearLayout bottomImage4Layout,
      @NonNull FocusedRelativeLayout imageFocusLayout, @NonNull AppRoundedImageView imageView,
      @NonNull LinearLayout indicatorLayout, @NonNull AppRoundedImageView leftImage1,
      @NonNull ScaleLinearLayout leftImage1Layout, @NonNull AppRoundedImageView leftImage2,
      @NonNull ScaleLinearLayout leftImage2Layout, @NonNull AppRoundedImageView rightImage1,
      @NonNull ScaleLinearLayout rightImage1Layout, @NonNull AppRoundedImageView rightImage2,
      @NonNull ScaleLinearLayout rightImage2Layout) {
    this.rootView = rootView;
    this.bottomImage1 = bottomImage1;
    this.bottomImage1Layout = bottomImage1Layout;
    this.bottomImage2 = bottomImage2;
    this.bottomImage2Layout = bottomImage2Layout;
    this.bottomImage3 = bottomImage3;
    this.bottomImage3Layout = bottomImage3Layout;
    this.bottomImage4 = bottomImage4;
    this.bottomImage4Layout = bottomImage4Layout;
    this.imageFocusLayout = imageFocusLayout;
    this.imageView = imageView;
    this.indicatorLayout = indicatorLayout;
    this.leftImage1 = leftImage1;
    this.leftImage1Layout = leftImage1Layout;
    this.leftImage2 = leftImage2;
    this.leftImage2Layout = leftImage2Layout;
    this.rightImage1 = rightImage1;
    this.rightImage1Layout = rightImage1Layout;
    this.rightImage2 = rightImage2;
    this.rightImage2Layout = rightImage2Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderProgrammaPageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderProgrammaPageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params for
    // the parent without attaching the view. Attaching is left to the addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.header_programma_page_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind. A layout that lacks one of the ids therefore
    // fails here, not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static HeaderProgrammaPageTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. Order
      // decides which id is reported: if both bottomImage2 and rightImage1 are missing, the error
      // names bottomImage2 because it is looked up first.
      id = R.id.bottomImage1;
      // findChildViewById searches the views under rootView, not rootView itself. The result type
      // is inferred from the assignment, so a view of another class fails with ClassCastException
      // here rather than returning null.
      AppRoundedImageView bottomImage1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage1 == null) {
        break missingId;
      }

      id = R.id.bottomImage1Layout;
      ScaleLinearLayout bottomImage1Layout = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage1Layout == null) {
        break missingId;
      }

      id = R.id.bottomImage2;
      AppRoundedImageView bottomImage2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage2 == null) {
        break missingId;
      }

      id = R.id.bottomImage2Layout;
      ScaleLinearLayout bottomImage2Layout = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage2Layout == null) {
        break missingId;
      }

      id = R.id.bottomImage3;
      AppRoundedImageView bottomImage3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage3 == null) {
        break missingId;
      }

      id = R.id.bottomImage3Layout;
      ScaleLinearLayout bottomImage3Layout = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage3Layout == null) {
        break missingId;
      }

      id = R.id.bottomImage4;
      AppRoundedImageView bottomImage4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage4 == null) {
        break missingId;
      }

      id = R.id.bottomImage4Layout;
      ScaleLinearLayout bottomImage4Layout = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage4Layout == null) {
        break missingId;
      }

      id = R.id.imageFocusLayout;
      FocusedRelativeLayout imageFocusLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFocusLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppRoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.leftImage1;
      AppRoundedImageView leftImage1 = ViewBindings.findChildViewById(rootView, id);
      if (leftImage1 == null) {
        break missingId;
      }

      id = R.id.leftImage1Layout;
      ScaleLinearLayout leftImage1Layout = ViewBindings.findChildViewById(rootView, id);
      if (leftImage1Layout == null) {
        break missingId;
      }

      id = R.id.leftImage2;
      AppRoundedImageView leftImage2 = ViewBindings.findChildViewById(rootView, id);
      if (leftImage2 == null) {
        break missingId;
      }

      id = R.id.leftImage2Layout;
      ScaleLinearLayout leftImage2Layout = ViewBindings.findChildViewById(rootView, id);
      if (leftImage2Layout == null) {
        break missingId;
      }

      id = R.id.rightImage1;
      AppRoundedImageView rightImage1 = ViewBindings.findChildViewById(rootView, id);
      if (rightImage1 == null) {
        break missingId;
      }

      id = R.id.rightImage1Layout;
      ScaleLinearLayout rightImage1Layout = ViewBindings.findChildViewById(rootView, id);
      if (rightImage1Layout == null) {
        break missingId;
      }

      id = R.id.rightImage2;
      AppRoundedImageView rightImage2 = ViewBindings.findChildViewById(rootView, id);
      if (rightImage2 == null) {
        break missingId;
      }

      id = R.id.rightImage2Layout;
      ScaleLinearLayout rightImage2Layout = ViewBindings.findChildViewById(rootView, id);
      if (rightImage2Layout == null) {
        break missingId;
      }

      // Reached only when all 19 lookups found a view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new HeaderProgrammaPageTopBinding((LinearLayout) rootView, bottomImage1,
          bottomImage1Layout, bottomImage2, bottomImage2Layout, bottomImage3, bottomImage3Layout,
          bottomImage4, bottomImage4Layout, imageFocusLayout, imageView, indicatorLayout,
          leftImage1, leftImage1Layout, leftImage2, leftImage2Layout, rightImage1,
          rightImage1Layout, rightImage2, rightImage2Layout);
    }
    // Reached only through a break. getResourceName gives the full "package:type/entry" form. For
    // example, a missing bottomImage1Layout produces a message ending in ":id/bottomImage1Layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
