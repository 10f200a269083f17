/*
 * Wraps the multiitem_index_top layout, exposing its root LinearLayout, its typed views, and eight
 * nested ItemVideoIndexPageTop1Binding objects, one for each include found under image1 to image8.
 * Either inflate overload inflates the layout and passes the root to bind, and bind can also be
 * called directly on a view inflated elsewhere. bind looks up every required ID in a fixed order
 * and builds each nested binding as soon as its include is found. It throws on the first absent
 * ID, so any binding it returns has all fields filled.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.AppRoundedImageView;
import com.pribedor.tv.widgets.focus.FocusedRelativeLayout;

public final class MultiitemIndexTopBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view handed to bind, cast to LinearLayout,
   * so this layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FocusedRelativeLayout actorlar;

  @NonNull
  public final FocusedRelativeLayout allVideo;

  @NonNull
  public final FocusedRelativeLayout cartonlar;

  @NonNull
  public final FocusedRelativeLayout freeVideos;

  /**
   * Unlike the plain view fields, image1 through image8 hold bindings rather than views. Each
   * included item's views are reached through the fields of its matching binding.
   */
  @NonNull
  public final ItemVideoIndexPageTop1Binding image1;

  @NonNull
  public final ItemVideoIndexPageTop1Binding image2;

  @NonNull
  public final ItemVideoIndexPageTop1Binding image3;

  @NonNull
  public final ItemVideoIndexPageTop1Binding image4;

  @NonNull
  public final ItemVideoIndexPageTop1Binding image5;

  @NonNull
  public final ItemVideoIndexPageTop1Binding image6;

  @NonNull
  public final ItemVideoIndexPageTop1Binding image7;

  @NonNull
  public final ItemVideoIndexPageTop1Binding image8;

  @NonNull
  public final ImageView imageActor;

  @NonNull
  public final ImageView imageAllVideo;

  @NonNull
  public final ImageView imageCarton;

  @NonNull
  public final ImageView imageEngYegi;

  @NonNull
  public final ImageView imageFree;

  @NonNull
  public final ImageView imageNahxa;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final UiTextView latestDate;

  @NonNull
  public final FocusedRelativeLayout latestVideos;

  @NonNull
  public final LinearLayout menus;

  @NonNull
  public final LinearLayout menus2;

  @NonNull
  public final FocusedRelativeLayout musicList;

  @NonNull
  public final FocusedRelativeLayout openVip;

  /**
   * R.id.right also appears in multiitem_index_top2, where it is typed RelativeLayout. Here it is
   * a FocusedRelativeLayout, and each binding looks it up only under its own root.
   */
  @NonNull
  public final FocusedRelativeLayout right;

  @NonNull
  public final UiTextView textView;

  @NonNull
  public final UiTextView textView2;

  @NonNull
  public final UiTextView textView3;

  @NonNull
  public final UiTextView textView4;

  @NonNull
  public final AppRoundedImageView topImage;

  @NonNull
  public final FocusedRelativeLayout viewHistory;

  /**
   * Private. bind is its only caller and passes only non-null values, so every public field can be
   * read without a null check once an instance exists. bind's argument list must follow this
   * parameter order, because swapping two parameters of the same type, such as the ImageViews,
   * would compile and silently mix up the fields.
   */
  private MultiitemIndexTopBinding(@NonNull LinearLayout rootView,
      @NonNull FocusedRelativeLayout actorlar, @NonNull FocusedRelativeLayout allVideo,
      @NonNull FocusedRelativeLayout cartonlar, @NonNull FocusedRelativeLayout freeVideos,
      @NonNull ItemVideoIndexPageTop1Binding image1,
      @NonNull ItemVideoIndexPageTop1Binding image2,
      @NonNull ItemVideoIndexPageTop1Binding image3,
      @NonNull ItemVideoIndexPageTop1Binding image4,
      @NonNull ItemVideoIndexPageTop1Binding image5,
      @NonNull ItemVideoIndexPageTop1Binding image6,
      @NonNull ItemVideoIndexPageTop1Binding image7,
      @NonNull ItemVideoIndexPageTop1Binding image8, @NonNull ImageView imageActor,
      @NonNull ImageView imageAllVideo, @NonNull ImageView imageCarton,
      @NonNull ImageView imageEngYegi, @NonNull ImageView imageFree,
      @NonNull ImageView imageNahxa, @NonNull ImageView imageView2, @NonNull ImageView imageVip,
      @NonNull LinearLayout indicatorLayout, @NonNull UiTextView latestDate,
      @NonNull FocusedRelativeLayout latestVideos, @NonNull LinearLayout menus,
      @NonNull LinearLayout menus2, @NonNull FocusedRelativeLayout musicList,
      @NonNull FocusedRelativeLayout openVip, @NonNull FocusedRelativeLayout right,
      @NonNull UiTextView textView, @NonNull UiTextView textView2, @NonNull UiTextView textView3,
      @NonNull UiTextView textView4, @NonNull AppRoundedImageView topImage,
      @NonNull FocusedRelativeLayout viewHistory) {
    this.rootView = rootView;
    this.actorlar = actorlar;
    this.allVideo = allVideo;
    this.cartonlar = cartonlar;
    this.freeVideos = freeVideos;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.imageActor = imageActor;
    this.imageAllVideo = imageAllVideo;
    this.imageCarton = imageCarton;
    this.imageEngYegi = imageEngYegi;
    this.imageFree = imageFree;
    this.imageNahxa = imageNahxa;
    this.imageView2 = imageView2;
    this.imageVip = imageVip;
    this.indicatorLayout = indicatorLayout;
    this.latestDate = latestDate;
    this.latestVideos = latestVideos;
    this.menus = menus;
    this.menus2 = menus2;
    this.musicList = musicList;
    this.openVip = openVip;
    this.right = right;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.topImage = topImage;
    this.viewHistory = viewHistory;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiitemIndexTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so the sizes set
    // on the layout's top element are not applied until the view is added somewhere that supplies
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiitemIndexTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true: the parent is used only to build
    // fitting layout params, and the next step adds the view. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.multiitem_index_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiitemIndexTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block. The success path returns from inside
    // it, so the code after the block runs only when a view is missing.
    missingId: {
      // id is overwritten before each lookup, so when a break happens it still holds the ID that
      // was not found. Moving an assignment below its lookup would report the wrong name.
      id = R.id.actorlar;
      FocusedRelativeLayout actorlar = ViewBindings.findChildViewById(rootView, id);
      if (actorlar == null) {
        break missingId;
      }

      id = R.id.allVideo;
      FocusedRelativeLayout allVideo = ViewBindings.findChildViewById(rootView, id);
      if (allVideo == null) {
        break missingId;
      }

      id = R.id.cartonlar;
      FocusedRelativeLayout cartonlar = ViewBindings.findChildViewById(rootView, id);
      if (cartonlar == null) {
        break missingId;
      }

      id = R.id.freeVideos;
      FocusedRelativeLayout freeVideos = ViewBindings.findChildViewById(rootView, id);
      if (freeVideos == null) {
        break missingId;
      }

      id = R.id.image1;
      // The include is found as a plain View because only ItemVideoIndexPageTop1Binding.bind works
      // with its children. The nested binding is built right after the null check, so the nested
      // bind runs before any later ID is looked up.
      View image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }
      // The same steps repeat for image2 to image8. Each nested binding is built only from the
      // view found under its own ID.
      ItemVideoIndexPageTop1Binding binding_image1 = ItemVideoIndexPageTop1Binding.bind(image1);

      id = R.id.image2;
      View image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }
      ItemVideoIndexPageTop1Binding binding_image2 = ItemVideoIndexPageTop1Binding.bind(image2);

      id = R.id.image3;
      View image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }
      ItemVideoIndexPageTop1Binding binding_image3 = ItemVideoIndexPageTop1Binding.bind(image3);

      id = R.id.image4;
      View image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }
      ItemVideoIndexPageTop1Binding binding_image4 = ItemVideoIndexPageTop1Binding.bind(image4);

      id = R.id.image5;
      View image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }
      ItemVideoIndexPageTop1Binding binding_image5 = ItemVideoIndexPageTop1Binding.bind(image5);

      id = R.id.image6;
      View image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }
      ItemVideoIndexPageTop1Binding binding_image6 = ItemVideoIndexPageTop1Binding.bind(image6);

      id = R.id.image7;
      View image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }
      ItemVideoIndexPageTop1Binding binding_image7 = ItemVideoIndexPageTop1Binding.bind(image7);

      id = R.id.image8;
      View image8 = ViewBindings.findChildViewById(rootView, id);
      if (image8 == null) {
        break missingId;
      }
      ItemVideoIndexPageTop1Binding binding_image8 = ItemVideoIndexPageTop1Binding.bind(image8);

      // From here the lookups return to direct views. findChildViewById takes its result type from
      // the variable it is assigned to. If the layout gives this ID a different element type, the
      // assignment throws ClassCastException rather than yielding null.
      id = R.id.imageActor;
      ImageView imageActor = ViewBindings.findChildViewById(rootView, id);
      if (imageActor == null) {
        break missingId;
      }

      id = R.id.imageAllVideo;
      ImageView imageAllVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageAllVideo == null) {
        break missingId;
      }

      id = R.id.imageCarton;
      ImageView imageCarton = ViewBindings.findChildViewById(rootView, id);
      if (imageCarton == null) {
        break missingId;
      }

      id = R.id.imageEngYegi;
      ImageView imageEngYegi = ViewBindings.findChildViewById(rootView, id);
      if (imageEngYegi == null) {
        break missingId;
      }

      id = R.id.imageFree;
      ImageView imageFree = ViewBindings.findChildViewById(rootView, id);
      if (imageFree == null) {
        break missingId;
      }

      id = R.id.imageNahxa;
      ImageView imageNahxa = ViewBindings.findChildViewById(rootView, id);
      if (imageNahxa == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageVip;
      ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.latestDate;
      UiTextView latestDate = ViewBindings.findChildViewById(rootView, id);
      if (latestDate == null) {
        break missingId;
      }

      id = R.id.latestVideos;
      FocusedRelativeLayout latestVideos = ViewBindings.findChildViewById(rootView, id);
      if (latestVideos == null) {
        break missingId;
      }

      id = R.id.menus;
      LinearLayout menus = ViewBindings.findChildViewById(rootView, id);
      if (menus == null) {
        break missingId;
      }

      id = R.id.menus2;
      LinearLayout menus2 = ViewBindings.findChildViewById(rootView, id);
      if (menus2 == null) {
        break missingId;
      }

      id = R.id.musicList;
      FocusedRelativeLayout musicList = ViewBindings.findChildViewById(rootView, id);
      if (musicList == null) {
        break missingId;
      }

      id = R.id.openVip;
      FocusedRelativeLayout openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.right;
      FocusedRelativeLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.textView;
      UiTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      UiTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      UiTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      UiTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.topImage;
      AppRoundedImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.viewHistory;
      FocusedRelativeLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      // The cast assumes the top element is a LinearLayout. Any other root fails here with
      // ClassCastException, and only after every child lookup and all eight nested binds have
      // passed.
      return new MultiitemIndexTopBinding((LinearLayout) rootView, actorlar, allVideo, cartonlar,
          freeVideos, binding_image1, binding_image2, binding_image3, binding_image4, binding_image5,
          binding_image6, binding_image7, binding_image8, imageActor, imageAllVideo, imageCarton,
          imageEngYegi, imageFree, imageNahxa, imageView2, imageVip, indicatorLayout, latestDate,
          latestVideos, menus, menus2, musicList, openVip, right, textView, textView2, textView3,
          textView4, topImage, viewHistory);
    }
    // getResourceName gives the full resource name. For example, with only textView3 absent the
    // message ends in a name of the form package:id/textView3. getResourceName itself throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can only receive a fully filled binding,
    // since the sole return is inside the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
