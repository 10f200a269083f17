/*
 * Turns a layout resource id and an inflated view into this module's generated binding, which
 * covers only the item_vip layout. getDataBinder maps the resource id to a module-local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building
 * ItemVipBindingImpl, and returns null for unmapped layouts. getLayoutId and convertBrIdToString
 * do the reverse lookups from two nested holder tables. collectDependencies returns the base
 * adapters mapper and the common module's mapper.
 */
package com.pribedor.tv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribedor.tv.databinding.ItemVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Kept above 0 because SparseIntArray.get returns 0 for a missing key, and the > 0 checks read 0
   * as a layout this mapper does not own.
   */
  private static final int LAYOUT_ITEMVIP = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribedor.tv.R.layout.item_vip, LAYOUT_ITEMVIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layout) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layout);
    if(localizedLayoutId > 0) {
      // The tag is the only input that picks the binding class, so an untagged view throws instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMVIP: {
          // Only the exact tag layout/item_vip_0 is accepted; any other tag on this layout throws.
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layout) {
    // Keeps views[0] below from being read on null or empty input.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layout);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so even a tagged multi-view layout reaches the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: layout/item_vip_0 gives R.layout.item_vip, and any other tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pribedor.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is built on first access to this holder class, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_vip_0", com.pribedor.tv.R.layout.item_vip);
    }
  }
}
