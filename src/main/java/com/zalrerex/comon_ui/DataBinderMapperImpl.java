/*
 * Maps this module's layout resource ids and root-view tags to data binding classes for the
 * androidx data binding runtime. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local constant from 1 to 12, which selects a switch case.
 * The root view's tag then picks the portrait or landscape binding class. getLayoutId goes the
 * other way, from a tag string to the resource id; convertBrIdToString turns binding variable ids
 * into names; collectDependencies supplies two further mappers from other packages. All lookup
 * tables are static, filled once in static initializers and only read afterwards.
 */
package com.zalrerex.comon_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.comon_ui.databinding.CommonDialogFragmentDocumentDownloadBindingImpl;
import com.zalrerex.comon_ui.databinding.CommonDialogFragmentPopupAdBindingImpl;
import com.zalrerex.comon_ui.databinding.CommonDialogFragmentSignInBindingImpl;
import com.zalrerex.comon_ui.databinding.CommonFragmentDocumentDowmloadBindingImpl;
import com.zalrerex.comon_ui.databinding.CommonFragmentLotteryBindingImpl;
import com.zalrerex.comon_ui.databinding.CommonFragmentLotteryBindingLandImpl;
import com.zalrerex.comon_ui.databinding.CommonFragmentNotWinningLotteryBindingImpl;
import com.zalrerex.comon_ui.databinding.CommonFragmentNotWinningLotteryBindingLandImpl;
import com.zalrerex.comon_ui.databinding.CommonFragmentWinningListLotteryBindingImpl;
import com.zalrerex.comon_ui.databinding.CommonFragmentWinningListLotteryBindingLandImpl;
import com.zalrerex.comon_ui.databinding.CommonFragmentWinningLotteryBindingImpl;
import com.zalrerex.comon_ui.databinding.CommonFragmentWinningLotteryBindingLandImpl;
import com.zalrerex.comon_ui.databinding.CommonItemDanmuBindingImpl;
import com.zalrerex.comon_ui.databinding.CommonItemLotteryWiningListBindingImpl;
import com.zalrerex.comon_ui.databinding.CommonItemVoteBindingImpl;
import com.zalrerex.comon_ui.databinding.CommonLayoutSigningInBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean a layout that is not in this table. Each value must be unique and must match
   * exactly one switch case in getDataBinder.
   */
  private static final int LAYOUT_COMMONDIALOGFRAGMENTDOCUMENTDOWNLOAD = 1;

  private static final int LAYOUT_COMMONDIALOGFRAGMENTPOPUPAD = 2;

  private static final int LAYOUT_COMMONDIALOGFRAGMENTSIGNIN = 3;

  private static final int LAYOUT_COMMONFRAGMENTDOCUMENTDOWMLOAD = 4;

  private static final int LAYOUT_COMMONFRAGMENTLOTTERY = 5;

  private static final int LAYOUT_COMMONFRAGMENTNOTWINNINGLOTTERY = 6;

  private static final int LAYOUT_COMMONFRAGMENTWINNINGLISTLOTTERY = 7;

  private static final int LAYOUT_COMMONFRAGMENTWINNINGLOTTERY = 8;

  private static final int LAYOUT_COMMONITEMDANMU = 9;

  private static final int LAYOUT_COMMONITEMLOTTERYWININGLIST = 10;

  private static final int LAYOUT_COMMONITEMVOTE = 11;

  private static final int LAYOUT_COMMONLAYOUTSIGNINGIN = 12;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 12
   * equals the entry count. A landscape variant shares its resource id with the portrait layout,
   * so both variants use one entry here and are told apart later by the tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_fragment_document_download, LAYOUT_COMMONDIALOGFRAGMENTDOCUMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_fragment_popup_ad, LAYOUT_COMMONDIALOGFRAGMENTPOPUPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_fragment_sign_in, LAYOUT_COMMONDIALOGFRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_document_dowmload, LAYOUT_COMMONFRAGMENTDOCUMENTDOWMLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_lottery, LAYOUT_COMMONFRAGMENTLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_not_winning_lottery, LAYOUT_COMMONFRAGMENTNOTWINNINGLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_winning_list_lottery, LAYOUT_COMMONFRAGMENTWINNINGLISTLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_winning_lottery, LAYOUT_COMMONFRAGMENTWINNINGLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_danmu, LAYOUT_COMMONITEMDANMU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_lottery_wining_list, LAYOUT_COMMONITEMLOTTERYWININGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_vote, LAYOUT_COMMONITEMVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_signing_in, LAYOUT_COMMONLAYOUTSIGNINGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.common_item_vote yields 11 and selects the vote case. A resource id
    // from any other layout yields 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout known to this table requires a tag on the root view. An untagged view fails
      // loudly here instead of falling through to a null binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so a known layout id never reaches the final
      // return null.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONDIALOGFRAGMENTDOCUMENTDOWNLOAD: {
          if("layout/common_dialog_fragment_document_download_0".equals(tag)) {
            return new CommonDialogFragmentDocumentDownloadBindingImpl(component, view);
          }
          // A known layout whose tag matches neither expected string is treated as an error rather
          // than an unknown layout. The received tag is included in the message to help find the
          // mismatch.
          throw new IllegalArgumentException("The tag for common_dialog_fragment_document_download is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGFRAGMENTPOPUPAD: {
          if("layout/common_dialog_fragment_popup_ad_0".equals(tag)) {
            return new CommonDialogFragmentPopupAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_fragment_popup_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGFRAGMENTSIGNIN: {
          if("layout/common_dialog_fragment_sign_in_0".equals(tag)) {
            return new CommonDialogFragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTDOCUMENTDOWMLOAD: {
          if("layout/common_fragment_document_dowmload_0".equals(tag)) {
            return new CommonFragmentDocumentDowmloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_document_dowmload is invalid. Received: " + tag);
        }
        // This layout and the three below it have both a layout and a layout-land version, and
        // each version has its own binding class. The tag decides between them:
        // "layout-land/common_fragment_lottery_0" returns CommonFragmentLotteryBindingLandImpl,
        // and "layout/common_fragment_lottery_0" returns CommonFragmentLotteryBindingImpl. The
        // order of the two checks does not matter because the tags are distinct.
        case  LAYOUT_COMMONFRAGMENTLOTTERY: {
          if("layout/common_fragment_lottery_0".equals(tag)) {
            return new CommonFragmentLotteryBindingImpl(component, view);
          }
          if("layout-land/common_fragment_lottery_0".equals(tag)) {
            return new CommonFragmentLotteryBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTNOTWINNINGLOTTERY: {
          // Here the landscape tag is tested first, unlike the lottery case. Only one of the two
          // strings can equal the tag, so the result is the same either way.
          if("layout-land/common_fragment_not_winning_lottery_0".equals(tag)) {
            return new CommonFragmentNotWinningLotteryBindingLandImpl(component, view);
          }
          if("layout/common_fragment_not_winning_lottery_0".equals(tag)) {
            return new CommonFragmentNotWinningLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_not_winning_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTWINNINGLISTLOTTERY: {
          if("layout-land/common_fragment_winning_list_lottery_0".equals(tag)) {
            return new CommonFragmentWinningListLotteryBindingLandImpl(component, view);
          }
          if("layout/common_fragment_winning_list_lottery_0".equals(tag)) {
            return new CommonFragmentWinningListLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_winning_list_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTWINNINGLOTTERY: {
          if("layout/common_fragment_winning_lottery_0".equals(tag)) {
            return new CommonFragmentWinningLotteryBindingImpl(component, view);
          }
          if("layout-land/common_fragment_winning_lottery_0".equals(tag)) {
            return new CommonFragmentWinningLotteryBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_winning_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMDANMU: {
          if("layout/common_item_danmu_0".equals(tag)) {
            return new CommonItemDanmuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_danmu is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMLOTTERYWININGLIST: {
          if("layout/common_item_lottery_wining_list_0".equals(tag)) {
            return new CommonItemLotteryWiningListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_lottery_wining_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMVOTE: {
          if("layout/common_item_vote_0".equals(tag)) {
            return new CommonItemVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTSIGNINGIN: {
          if("layout/common_layout_signing_in_0".equals(tag)) {
            return new CommonLayoutSigningInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_signing_in is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 4. For example, 3 returns "lottery" and
    // 7 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding two new mapper instances is built on each call. One mapper comes from
    // androidx.databinding.library.baseAdapters and the other from the com.chad.library package.
    // The initial capacity of 2 matches the two entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names. Id 0 is "_all" and ids 1 to 4 name this module's
   * binding variables. The capacity of 5 equals the entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "data");
      sKeys.put(3, "lottery");
      sKeys.put(4, "resultItem");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds 16 tags for 12 layouts: each of the four layouts with a landscape version contributes
     * two tags, and both tags of a pair map to the same resource id. Every tag string here must
     * match, character for character, the string compared in the corresponding switch case, or
     * getLayoutId and getDataBinder will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/common_dialog_fragment_document_download_0", com.zalrerex.comon_ui.R.layout.common_dialog_fragment_document_download);
      sKeys.put("layout/common_dialog_fragment_popup_ad_0", com.zalrerex.comon_ui.R.layout.common_dialog_fragment_popup_ad);
      sKeys.put("layout/common_dialog_fragment_sign_in_0", com.zalrerex.comon_ui.R.layout.common_dialog_fragment_sign_in);
      sKeys.put("layout/common_fragment_document_dowmload_0", com.zalrerex.comon_ui.R.layout.common_fragment_document_dowmload);
      sKeys.put("layout/common_fragment_lottery_0", com.zalrerex.comon_ui.R.layout.common_fragment_lottery);
      // Portrait and landscape lottery tags both resolve to one resource id. Going back from that
      // id to the correct binding class relies on the root view's tag, not on this map.
      sKeys.put("layout-land/common_fragment_lottery_0", com.zalrerex.comon_ui.R.layout.common_fragment_lottery);
      sKeys.put("layout-land/common_fragment_not_winning_lottery_0", com.zalrerex.comon_ui.R.layout.common_fragment_not_winning_lottery);
      sKeys.put("layout/common_fragment_not_winning_lottery_0", com.zalrerex.comon_ui.R.layout.common_fragment_not_winning_lottery);
      sKeys.put("layout-land/common_fragment_winning_list_lottery_0", com.zalrerex.comon_ui.R.layout.common_fragment_winning_list_lottery);
      sKeys.put("layout/common_fragment_winning_list_lottery_0", com.zalrerex.comon_ui.R.layout.common_fragment_winning_list_lottery);
      sKeys.put("layout/common_fragment_winning_lottery_0", com.zalrerex.comon_ui.R.layout.common_fragment_winning_lottery);
      sKeys.put("layout-land/common_fragment_winning_lottery_0", com.zalrerex.comon_ui.R.layout.common_fragment_winning_lottery);
      sKeys.put("layout/common_item_danmu_0", com.zalrerex.comon_ui.R.layout.common_item_danmu);
      sKeys.put("layout/common_item_lottery_wining_list_0", com.zalrerex.comon_ui.R.layout.common_item_lottery_wining_list);
      sKeys.put("layout/common_item_vote_0", com.zalrerex.comon_ui.R.layout.common_item_vote);
      sKeys.put("layout/common_layout_signing_in_0", com.zalrerex.comon_ui.R.layout.common_layout_signing_in);
    }
  }
}
