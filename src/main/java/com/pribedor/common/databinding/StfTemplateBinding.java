/*
 * Fills a caller-given parent with the views of R.layout.stf_template and binds five of them: a
 * button, a container, an image, a message text and a progress image. Unlike the other bindings
 * here, inflate attaches straight into the parent and binds the parent itself, so getRoot returns
 * the caller's ViewGroup. bind looks the five children up in a fixed order and throws for the
 * first one absent.
 */
package com.pribedor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.R;
import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.common.widgets.UiTextView;

public final class StfTemplateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeUiTextView stButton;

  @NonNull
  public final LinearLayout stContainer;

  @NonNull
  public final ImageView stImage;

  @NonNull
  public final UiTextView stMessage;

  @NonNull
  public final ImageView stProgress;

  private StfTemplateBinding(@NonNull View rootView, @NonNull ShapeUiTextView stButton,
      @NonNull LinearLayout stContainer, @NonNull ImageView stImage,
      @NonNull UiTextView stMessage, @NonNull ImageView stProgress) {
    this.rootView = rootView;
    this.stButton = stButton;
    this.stContainer = stContainer;
    this.stImage = stImage;
    this.stMessage = stMessage;
    this.stProgress = stProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StfTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated directly into it and then used as the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.stf_template, parent);
    return bind(parent);
  }

  @NonNull
  public static StfTemplateBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    // Lookup order sets which id the error names: if both stImage and stMessage are missing, the
    // message names stImage.
    missingId: {
      id = R.id.stButton;
      ShapeUiTextView stButton = ViewBindings.findChildViewById(rootView, id);
      if (stButton == null) {
        break missingId;
      }

      id = R.id.stContainer;
      LinearLayout stContainer = ViewBindings.findChildViewById(rootView, id);
      if (stContainer == null) {
        break missingId;
      }

      id = R.id.stImage;
      ImageView stImage = ViewBindings.findChildViewById(rootView, id);
      if (stImage == null) {
        break missingId;
      }

      id = R.id.stMessage;
      UiTextView stMessage = ViewBindings.findChildViewById(rootView, id);
      if (stMessage == null) {
        break missingId;
      }

      id = R.id.stProgress;
      ImageView stProgress = ViewBindings.findChildViewById(rootView, id);
      if (stProgress == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View whose descendants carry all five
      // ids can be bound.
      return new StfTemplateBinding(rootView, stButton, stContainer, stImage, stMessage,
          stProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
