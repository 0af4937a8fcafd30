/*
 * Maps five layout resources and their root view tags to the binding classes that wrap them.
 * getDataBinder first turns a resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root view's tag before it builds a binding. getLayoutId goes the other way, from
 * a tag string to a resource id, and convertBrIdToString turns BR ids back into variable names.
 * Every lookup table is static and is filled once in a static initializer. collectDependencies
 * hands back the data binding library's base-adapters mapper as the one further mapper.
 */
package com.mimefen.continuacdc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continuacdc.databinding.ActivityConsultActionBindingImpl;
import com.mimefen.continuacdc.databinding.ActivityFilesBindingImpl;
import com.mimefen.continuacdc.databinding.InProgressBindingImpl;
import com.mimefen.continuacdc.databinding.ItemImageFilesBindingImpl;
import com.mimefen.continuacdc.databinding.ItemPdfFilesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCONSULTACTION = 1;

  private static final int LAYOUT_ACTIVITYFILES = 2;

  private static final int LAYOUT_INPROGRESS = 3;

  private static final int LAYOUT_ITEMIMAGEFILES = 4;

  private static final int LAYOUT_ITEMPDFFILES = 5;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 can
   * mean "not one of these layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consult_action, LAYOUT_ACTIVITYCONSULTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_files, LAYOUT_ACTIVITYFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_progress, LAYOUT_INPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_files, LAYOUT_ITEMIMAGEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf_files, LAYOUT_ITEMPDFFILES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id that is not in the table yields 0 and falls through to the final null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root throws instead of returning null, so the root view of
      // each of these layouts must carry its tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONSULTACTION: {
          // Only the exact "_0" tag is accepted here and in each case below; any other tag on a
          // known layout throws IllegalArgumentException rather than returning null.
          if ("layout/activity_consult_action_0".equals(tag)) {
            return new ActivityConsultActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consult_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILES: {
          if ("layout/activity_files_0".equals(tag)) {
            return new ActivityFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_files is invalid. Received: " + tag);
        }
        case  LAYOUT_INPROGRESS: {
          if ("layout/in_progress_0".equals(tag)) {
            return new InProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEFILES: {
          if ("layout/item_image_files_0".equals(tag)) {
            return new ItemImageFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDFFILES: {
          if ("layout/item_pdf_files_0".equals(tag)) {
            return new ItemPdfFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf_files is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for null; no binding is built, so
    // the method returns null on every path that does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is not in the map also returns 0, the same not-found value as above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry, for example 8, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of the BR constants, from 0 "_all" to 7 "presenter"; both lists must change together.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "file");
      sKeys.put(3, "filesAdapter");
      sKeys.put(4, "hasItem");
      sKeys.put(5, "isRefreshing");
      sKeys.put(6, "isVisible");
      sKeys.put(7, "presenter");
    }
  }

  /**
   * Its keys are the same tag strings that getDataBinder checks. As a nested holder class, its map
   * is filled only when getLayoutId first touches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_consult_action_0", R.layout.activity_consult_action);
      sKeys.put("layout/activity_files_0", R.layout.activity_files);
      sKeys.put("layout/in_progress_0", R.layout.in_progress);
      sKeys.put("layout/item_image_files_0", R.layout.item_image_files);
      sKeys.put("layout/item_pdf_files_0", R.layout.item_pdf_files);
    }
  }
}
