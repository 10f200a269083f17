/*
 * Declares the typed view fields for the item_vip data-binding layout. Instances come from the
 * data binding library, which maps R.layout.item_vip to a concrete subclass such as
 * ItemVipBindingImpl that fills these fields. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to their component-taking twins. Every path therefore ends
 * in inflateInternal or the static bind with the item_vip layout id.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;

public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout item;

  @NonNull
  public final UiTextView money;

  @NonNull
  public final UiTextView moneyA;

  @NonNull
  public final UiTextView oldMoney;

  @NonNull
  public final UiTextView oldMoneyA;

  @NonNull
  public final UiTextView title;

  /**
   * Fields are assigned once from the arguments the subclass passes. The parameter order (item,
   * money, moneyA, oldMoney, oldMoneyA, title) must match what that subclass supplies.
   */
  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout item, UiTextView money, UiTextView moneyA, UiTextView oldMoney,
      UiTextView oldMoneyA, UiTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.money = money;
    this.moneyA = moneyA;
    this.oldMoney = oldMoney;
    this.oldMoneyA = oldMoneyA;
    this.title = title;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching to root is left to
    // inflateInternal.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view with no parent layout params.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  public static ItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast expects the view
    // to have been inflated from item_vip.
    return (ItemVipBinding)bind(component, view, R.layout.item_vip);
  }
}
