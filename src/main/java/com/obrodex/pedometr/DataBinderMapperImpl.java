/*
 * Turns an inflated layout of this app into its binding object. getDataBinder looks the resource
 * layout id up in INTERNAL_LAYOUT_ID_LOOKUP to get a small local number. It then checks that the
 * root view's tag names that same layout and builds the matching binding class; layouts it does
 * not know give null. getLayoutId runs the other way, from a root tag string to the resource id,
 * and convertBrIdToString turns a BR variable id back into its name. Both reverse tables sit in
 * nested holder classes, so they are filled on first use rather than when this class loads.
 */
package com.obrodex.pedometr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obrodex.pedometr.databinding.FragmentCounterBindingImpl;
import com.obrodex.pedometr.databinding.FragmentMainBindingImpl;
import com.obrodex.pedometr.databinding.FragmentProfileBindingImpl;
import com.obrodex.pedometr.databinding.FragmentSettingsBindingImpl;
import com.obrodex.pedometr.databinding.FragmentWaterBindingImpl;
import com.obrodex.pedometr.databinding.FragmentWaterReportBindingImpl;
import com.obrodex.pedometr.databinding.FragmentWeightBindingImpl;
import com.obrodex.pedometr.databinding.ItemDayActiveBindingImpl;
import com.obrodex.pedometr.databinding.ItemWaterBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each binding layout of the app, found by its root tag, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_FRAGMENTCOUNTER = 1;

  private static final int LAYOUT_FRAGMENTMAIN = 2;

  private static final int LAYOUT_FRAGMENTPROFILE = 3;

  private static final int LAYOUT_FRAGMENTSETTINGS = 4;

  private static final int LAYOUT_FRAGMENTWATER = 5;

  private static final int LAYOUT_FRAGMENTWATERREPORT = 6;

  private static final int LAYOUT_FRAGMENTWEIGHT = 7;

  private static final int LAYOUT_ITEMDAYACTIVE = 8;

  private static final int LAYOUT_ITEMWATER = 9;

  /**
   * Sized for the nine layouts put in below; a layout added here also needs its own case in
   * getDataBinder and an entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrodex.pedometr.R.layout.fragment_counter, LAYOUT_FRAGMENTCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrodex.pedometr.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrodex.pedometr.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrodex.pedometr.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrodex.pedometr.R.layout.fragment_water, LAYOUT_FRAGMENTWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrodex.pedometr.R.layout.fragment_water_report, LAYOUT_FRAGMENTWATERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrodex.pedometr.R.layout.fragment_weight, LAYOUT_FRAGMENTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrodex.pedometr.R.layout.item_day_active, LAYOUT_ITEMDAYACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrodex.pedometr.R.layout.item_water, LAYOUT_ITEMWATER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module misses the table and yields 0, so the method falls through
    // to return null. For example, R.layout.fragment_water maps to 5 and picks the fragment_water
    // case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what ties a root view to its layout; an untagged root for a layout id this
      // mapper owns is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCOUNTER: {
          // The tag must name the same layout as layoutId: a root tagged "layout/fragment_main_0"
          // passed with R.layout.fragment_counter reaches the throw below.
          if ("layout/fragment_counter_0".equals(tag)) {
            return new FragmentCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATER: {
          if ("layout/fragment_water_0".equals(tag)) {
            return new FragmentWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_water is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATERREPORT: {
          if ("layout/fragment_water_report_0".equals(tag)) {
            return new FragmentWaterReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_water_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHT: {
          if ("layout/fragment_weight_0".equals(tag)) {
            return new FragmentWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYACTIVE: {
          if ("layout/item_day_active_0".equals(tag)) {
            return new ItemDayActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATER: {
          if ("layout/item_water_0".equals(tag)) {
            return new ItemWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_water is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table, since every one of the nine cases either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends in null;
      // only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0; for example "layout/item_water_0" gives
    // R.layout.item_water, while "layout/item_water_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without a name, so ids above 3 give null; BR.item,
    // which is 2, gives "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library's base adapters mapper is listed as the one dependency of this
    // mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id to name table; its static block runs the first time convertBrIdToString
   * touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.countMax, "countMax");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Holder for the tag to layout id table, keyed by the same "layout/name_0" strings that
   * getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_counter_0", com.obrodex.pedometr.R.layout.fragment_counter);
      sKeys.put("layout/fragment_main_0", com.obrodex.pedometr.R.layout.fragment_main);
      sKeys.put("layout/fragment_profile_0", com.obrodex.pedometr.R.layout.fragment_profile);
      sKeys.put("layout/fragment_settings_0", com.obrodex.pedometr.R.layout.fragment_settings);
      sKeys.put("layout/fragment_water_0", com.obrodex.pedometr.R.layout.fragment_water);
      sKeys.put("layout/fragment_water_report_0", com.obrodex.pedometr.R.layout.fragment_water_report);
      sKeys.put("layout/fragment_weight_0", com.obrodex.pedometr.R.layout.fragment_weight);
      sKeys.put("layout/item_day_active_0", com.obrodex.pedometr.R.layout.item_day_active);
      sKeys.put("layout/item_water_0", com.obrodex.pedometr.R.layout.item_water);
    }
  }
}
