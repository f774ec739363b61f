/*
 * Maps this module's data-binding layouts to their binding classes, and translates between layout
 * resource ids, root-view tag strings and binding variable ids. A layout resource id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches
 * on that number, checks the root view's tag against the expected "layout/<name>_0" string and
 * builds the matching binding. getLayoutId runs the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup. convertBrIdToString turns variable ids into names through
 * InnerBrLookup, and collectDependencies returns the mappers of the modules this one builds on.
 */
package com.zalrerex.cloudlive.lifelive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.lifelive.databinding.LifeActivityLifeLiveBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeDialogFragmentCustomServiceListBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeDialogFragmentGoodsBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeDialogFragmentInvitationBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeDialogFragmentLineSwitchBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeDialogFragmentMoreFeaturesBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeDialogFragmentPopupListBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeDialogFragmentQrcodeBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeDialogFragmentQuestionListBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeDialogFragmentReportBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeFragmentCustomServiceChatPrivateBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeFragmentPptBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeFragmentRecommendGoodsBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeItemChatBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeItemChatPrivateLeftBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeItemChatPrivateRightBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeItemCustomServiceBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeItemEmoticonBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeItemFeatureBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeItemGoodsBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeItemInvitationBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeItemLifeBroadcastBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeItemPopupBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeItemQuestionBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeItemRecommendGoodsBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeItemReplyBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutAudioLiveBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutChatPrivateInputBarBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutFloatLayerBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutInvitationCardBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutItemInvitationTemplateBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutLiveStopBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutLiveWaitForCountdownBindingImpl;
import com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutZhuboInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; all lookup data sits in static tables, so any number of instances
 * behave identically and may share the tables. The three tables must stay in step: each layout
 * needs a local constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder and a tag entry in InnerLayoutIdLookup, or that layout is silently treated as
 * unknown by one of the lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 34 and none is 0, because SparseIntArray.get
   * reports a missing key as 0; a constant set to 0 would be indistinguishable from "not this
   * module's layout".
   */
  private static final int LAYOUT_LIFEACTIVITYLIFELIVE = 1;

  private static final int LAYOUT_LIFEDIALOGFRAGMENTCUSTOMSERVICELIST = 2;

  private static final int LAYOUT_LIFEDIALOGFRAGMENTGOODS = 3;

  private static final int LAYOUT_LIFEDIALOGFRAGMENTINVITATION = 4;

  private static final int LAYOUT_LIFEDIALOGFRAGMENTLINESWITCH = 5;

  private static final int LAYOUT_LIFEDIALOGFRAGMENTMOREFEATURES = 6;

  private static final int LAYOUT_LIFEDIALOGFRAGMENTPOPUPLIST = 7;

  private static final int LAYOUT_LIFEDIALOGFRAGMENTQRCODE = 8;

  private static final int LAYOUT_LIFEDIALOGFRAGMENTQUESTIONLIST = 9;

  private static final int LAYOUT_LIFEDIALOGFRAGMENTREPORT = 10;

  private static final int LAYOUT_LIFEFRAGMENTCUSTOMSERVICECHATPRIVATE = 11;

  private static final int LAYOUT_LIFEFRAGMENTPPT = 12;

  private static final int LAYOUT_LIFEFRAGMENTRECOMMENDGOODS = 13;

  private static final int LAYOUT_LIFEITEMCHAT = 14;

  private static final int LAYOUT_LIFEITEMCHATPRIVATELEFT = 15;

  private static final int LAYOUT_LIFEITEMCHATPRIVATERIGHT = 16;

  private static final int LAYOUT_LIFEITEMCUSTOMSERVICE = 17;

  private static final int LAYOUT_LIFEITEMEMOTICON = 18;

  private static final int LAYOUT_LIFEITEMFEATURE = 19;

  private static final int LAYOUT_LIFEITEMGOODS = 20;

  private static final int LAYOUT_LIFEITEMINVITATION = 21;

  private static final int LAYOUT_LIFEITEMLIFEBROADCAST = 22;

  private static final int LAYOUT_LIFEITEMPOPUP = 23;

  private static final int LAYOUT_LIFEITEMQUESTION = 24;

  private static final int LAYOUT_LIFEITEMRECOMMENDGOODS = 25;

  private static final int LAYOUT_LIFEITEMREPLY = 26;

  private static final int LAYOUT_LIFELAYOUTAUDIOLIVE = 27;

  private static final int LAYOUT_LIFELAYOUTCHATPRIVATEINPUTBAR = 28;

  private static final int LAYOUT_LIFELAYOUTFLOATLAYER = 29;

  private static final int LAYOUT_LIFELAYOUTINVITATIONCARD = 30;

  private static final int LAYOUT_LIFELAYOUTITEMINVITATIONTEMPLATE = 31;

  private static final int LAYOUT_LIFELAYOUTLIVESTOP = 32;

  private static final int LAYOUT_LIFELAYOUTLIVEWAITFORCOUNTDOWN = 33;

  private static final int LAYOUT_LIFELAYOUTZHUBOINFO = 34;

  /**
   * Keyed by the resource id from R.layout, valued by the local number above; the initial capacity
   * of 34 matches the number of entries put in the static block, so the array does not have to
   * grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it. Each
    // resource id is put exactly once, so no later put overwrites an earlier mapping; adding a
    // layout here without a matching switch case would make getDataBinder fall through and return
    // null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_activity_life_live, LAYOUT_LIFEACTIVITYLIFELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_dialog_fragment_custom_service_list, LAYOUT_LIFEDIALOGFRAGMENTCUSTOMSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_dialog_fragment_goods, LAYOUT_LIFEDIALOGFRAGMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_dialog_fragment_invitation, LAYOUT_LIFEDIALOGFRAGMENTINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_dialog_fragment_line_switch, LAYOUT_LIFEDIALOGFRAGMENTLINESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_dialog_fragment_more_features, LAYOUT_LIFEDIALOGFRAGMENTMOREFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_dialog_fragment_popup_list, LAYOUT_LIFEDIALOGFRAGMENTPOPUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_dialog_fragment_qrcode, LAYOUT_LIFEDIALOGFRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_dialog_fragment_question_list, LAYOUT_LIFEDIALOGFRAGMENTQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_dialog_fragment_report, LAYOUT_LIFEDIALOGFRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_fragment_custom_service_chat_private, LAYOUT_LIFEFRAGMENTCUSTOMSERVICECHATPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_fragment_ppt, LAYOUT_LIFEFRAGMENTPPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_fragment_recommend_goods, LAYOUT_LIFEFRAGMENTRECOMMENDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_item_chat, LAYOUT_LIFEITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_item_chat_private_left, LAYOUT_LIFEITEMCHATPRIVATELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_item_chat_private_right, LAYOUT_LIFEITEMCHATPRIVATERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_item_custom_service, LAYOUT_LIFEITEMCUSTOMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_item_emoticon, LAYOUT_LIFEITEMEMOTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_item_feature, LAYOUT_LIFEITEMFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_item_goods, LAYOUT_LIFEITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_item_invitation, LAYOUT_LIFEITEMINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_item_life_broadcast, LAYOUT_LIFEITEMLIFEBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_item_popup, LAYOUT_LIFEITEMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_item_question, LAYOUT_LIFEITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_item_recommend_goods, LAYOUT_LIFEITEMRECOMMENDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_item_reply, LAYOUT_LIFEITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_layout_audio_live, LAYOUT_LIFELAYOUTAUDIOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_layout_chat_private_input_bar, LAYOUT_LIFELAYOUTCHATPRIVATEINPUTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_layout_float_layer, LAYOUT_LIFELAYOUTFLOATLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_layout_invitation_card, LAYOUT_LIFELAYOUTINVITATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_layout_item_invitation_template, LAYOUT_LIFELAYOUTITEMINVITATIONTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_layout_live_stop, LAYOUT_LIFELAYOUTLIVESTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_layout_live_wait_for_countdown, LAYOUT_LIFELAYOUTLIVEWAITFORCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.lifelive.R.layout.life_layout_zhubo_info, LAYOUT_LIFELAYOUTZHUBOINFO);
  }

  /**
   * Builds the binding for a layout inflated as one root view. Resolution takes two steps: the
   * resource id becomes a local number, then the local number picks a case that checks the tag and
   * calls that binding's constructor with the given component and view. For example,
   * R.layout.life_item_chat maps to 14, case LAYOUT_LIFEITEMCHAT expects the tag
   * "layout/life_item_chat_0", and a match returns a new LifeItemChatBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put into the table yields 0 here rather than an exception, which is
    // what the following check relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this module; everything else skips straight to the final
    // null, which in the androidx mapper contract means this mapper does not handle the layout,
    // and no tag check is made for it.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only, and only once the layout is known to be one of
      // ours, so views from other modules are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be checked against its expected name, so
        // this is reported as an error instead of returning null, which would hide the problem
        // behind the "not ours" result.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 34 cases either returns a binding or throws, so none falls through to the next
      // case or to the null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_LIFEACTIVITYLIFELIVE: {
          // The comparison uses the literal's equals, so a tag of any non-String type simply fails
          // to match instead of causing a ClassCastException. The "_0" suffix is part of the
          // expected text, and a tag of "layout/life_activity_life_live" without it is rejected.
          if ("layout/life_activity_life_live_0".equals(tag)) {
            return new LifeActivityLifeLiveBindingImpl(component, view);
          }
          // A tag that is present but names a different layout, or a different variant of this
          // one, ends here; the message includes the received tag so the mismatch can be traced to
          // the view that carried it.
          throw new IllegalArgumentException("The tag for life_activity_life_live is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEDIALOGFRAGMENTCUSTOMSERVICELIST: {
          if ("layout/life_dialog_fragment_custom_service_list_0".equals(tag)) {
            return new LifeDialogFragmentCustomServiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_dialog_fragment_custom_service_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEDIALOGFRAGMENTGOODS: {
          if ("layout/life_dialog_fragment_goods_0".equals(tag)) {
            return new LifeDialogFragmentGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_dialog_fragment_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEDIALOGFRAGMENTINVITATION: {
          if ("layout/life_dialog_fragment_invitation_0".equals(tag)) {
            return new LifeDialogFragmentInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_dialog_fragment_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEDIALOGFRAGMENTLINESWITCH: {
          if ("layout/life_dialog_fragment_line_switch_0".equals(tag)) {
            return new LifeDialogFragmentLineSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_dialog_fragment_line_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEDIALOGFRAGMENTMOREFEATURES: {
          if ("layout/life_dialog_fragment_more_features_0".equals(tag)) {
            return new LifeDialogFragmentMoreFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_dialog_fragment_more_features is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEDIALOGFRAGMENTPOPUPLIST: {
          if ("layout/life_dialog_fragment_popup_list_0".equals(tag)) {
            return new LifeDialogFragmentPopupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_dialog_fragment_popup_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEDIALOGFRAGMENTQRCODE: {
          if ("layout/life_dialog_fragment_qrcode_0".equals(tag)) {
            return new LifeDialogFragmentQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_dialog_fragment_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEDIALOGFRAGMENTQUESTIONLIST: {
          if ("layout/life_dialog_fragment_question_list_0".equals(tag)) {
            return new LifeDialogFragmentQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_dialog_fragment_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEDIALOGFRAGMENTREPORT: {
          if ("layout/life_dialog_fragment_report_0".equals(tag)) {
            return new LifeDialogFragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_dialog_fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEFRAGMENTCUSTOMSERVICECHATPRIVATE: {
          if ("layout/life_fragment_custom_service_chat_private_0".equals(tag)) {
            return new LifeFragmentCustomServiceChatPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_fragment_custom_service_chat_private is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEFRAGMENTPPT: {
          if ("layout/life_fragment_ppt_0".equals(tag)) {
            return new LifeFragmentPptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_fragment_ppt is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEFRAGMENTRECOMMENDGOODS: {
          if ("layout/life_fragment_recommend_goods_0".equals(tag)) {
            return new LifeFragmentRecommendGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_fragment_recommend_goods is invalid. Received: " + tag);
        }
        // The plain chat item and the two private chat items below are separate layouts with
        // separate local numbers (14, 15 and 16) and separate expected tags, so each needs its own
        // case even though the names share a prefix.
        case  LAYOUT_LIFEITEMCHAT: {
          if ("layout/life_item_chat_0".equals(tag)) {
            return new LifeItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_item_chat is invalid. Received: " + tag);
        }
        // The left and right private chat items differ only by suffix in their tags; a view
        // inflated from one of them and passed with the other's resource id is rejected here
        // rather than bound to the wrong class.
        case  LAYOUT_LIFEITEMCHATPRIVATELEFT: {
          if ("layout/life_item_chat_private_left_0".equals(tag)) {
            return new LifeItemChatPrivateLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_item_chat_private_left is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEITEMCHATPRIVATERIGHT: {
          if ("layout/life_item_chat_private_right_0".equals(tag)) {
            return new LifeItemChatPrivateRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_item_chat_private_right is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEITEMCUSTOMSERVICE: {
          if ("layout/life_item_custom_service_0".equals(tag)) {
            return new LifeItemCustomServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_item_custom_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEITEMEMOTICON: {
          if ("layout/life_item_emoticon_0".equals(tag)) {
            return new LifeItemEmoticonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_item_emoticon is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEITEMFEATURE: {
          if ("layout/life_item_feature_0".equals(tag)) {
            return new LifeItemFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_item_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEITEMGOODS: {
          if ("layout/life_item_goods_0".equals(tag)) {
            return new LifeItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEITEMINVITATION: {
          if ("layout/life_item_invitation_0".equals(tag)) {
            return new LifeItemInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_item_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEITEMLIFEBROADCAST: {
          if ("layout/life_item_life_broadcast_0".equals(tag)) {
            return new LifeItemLifeBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_item_life_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEITEMPOPUP: {
          if ("layout/life_item_popup_0".equals(tag)) {
            return new LifeItemPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_item_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEITEMQUESTION: {
          if ("layout/life_item_question_0".equals(tag)) {
            return new LifeItemQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_item_question is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEITEMRECOMMENDGOODS: {
          if ("layout/life_item_recommend_goods_0".equals(tag)) {
            return new LifeItemRecommendGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_item_recommend_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEITEMREPLY: {
          if ("layout/life_item_reply_0".equals(tag)) {
            return new LifeItemReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_item_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFELAYOUTAUDIOLIVE: {
          if ("layout/life_layout_audio_live_0".equals(tag)) {
            return new LifeLayoutAudioLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_layout_audio_live is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFELAYOUTCHATPRIVATEINPUTBAR: {
          if ("layout/life_layout_chat_private_input_bar_0".equals(tag)) {
            return new LifeLayoutChatPrivateInputBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_layout_chat_private_input_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFELAYOUTFLOATLAYER: {
          if ("layout/life_layout_float_layer_0".equals(tag)) {
            return new LifeLayoutFloatLayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_layout_float_layer is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFELAYOUTINVITATIONCARD: {
          if ("layout/life_layout_invitation_card_0".equals(tag)) {
            return new LifeLayoutInvitationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_layout_invitation_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFELAYOUTITEMINVITATIONTEMPLATE: {
          if ("layout/life_layout_item_invitation_template_0".equals(tag)) {
            return new LifeLayoutItemInvitationTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_layout_item_invitation_template is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFELAYOUTLIVESTOP: {
          if ("layout/life_layout_live_stop_0".equals(tag)) {
            return new LifeLayoutLiveStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_layout_live_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFELAYOUTLIVEWAITFORCOUNTDOWN: {
          if ("layout/life_layout_live_wait_for_countdown_0".equals(tag)) {
            return new LifeLayoutLiveWaitForCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_layout_live_wait_for_countdown is invalid. Received: " + tag);
        }
        // The last local number, 34, equals the table's capacity; a new layout would need the next
        // number, a larger capacity and its own case here.
        case  LAYOUT_LIFELAYOUTZHUBOINFO: {
          if ("layout/life_layout_zhubo_info_0".equals(tag)) {
            return new LifeLayoutZhuboInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_layout_zhubo_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every mapped
    // number has a case above that returns or throws.
    return null;
  }

  /**
   * Handles a layout supplied as several root views. A null or empty array yields null before any
   * lookup. For a known layout the method checks that the first view carries a tag and throws if
   * it does not. On every other path it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-local translation as in the single-view method, with 0 again meaning
    // the layout is not in this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: given the text a root view carries, it returns the
   * resource id of the layout it names. For example "layout/life_item_reply_0" yields
   * R.layout.life_item_reply. Null and unknown tags both return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guarded before the map lookup so a null tag returns 0 directly instead of being looked up as
    // a key.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so its table is built on the
    // first call to this method and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives null from the map; it is turned into 0 because the method returns a
    // primitive int, and unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric binding variable id into its variable name using InnerBrLookup. For
   * example 4 gives "data" and 16 gives "viewmodel". An id outside 0 to 16 is not in the table and
   * comes back as null, which is passed on to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the four modules whose layouts or bindings this module builds on,
   * starting with the androidx base adapters. A new list holding new instances is built on each
   * call, so callers may keep or change the returned list without affecting later calls; the
   * capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.alnenex.common.DataBinderMapperImpl());
    result.add(new com.zalrerex.comon_ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by variable id. Being a nested static class, it is initialised
   * only when sKeys is first read, from convertBrIdToString. Ids 0 to 16 are dense, with 0
   * reserved for "_all" and the rest in alphabetical order, so the capacity of 17 equals the entry
   * count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is "_all", the entry that sorts ahead of the variable names and keeps 0 occupied in
      // the dense 0 to 16 range.
      sKeys.put(0, "_all");
      sKeys.put(1, "chatInfo");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "count");
      sKeys.put(4, "data");
      sKeys.put(5, "emoticon");
      sKeys.put(6, "feature");
      sKeys.put(7, "goods");
      sKeys.put(8, "handler");
      sKeys.put(9, "info");
      sKeys.put(10, "item");
      sKeys.put(11, "lastChatEntity");
      sKeys.put(12, "lottery");
      sKeys.put(13, "postion");
      sKeys.put(14, "resultItem");
      sKeys.put(15, "url");
      // Id 16 is the last of the 17 entries; any id above it has no name here and
      // convertBrIdToString returns null for it.
      sKeys.put(16, "viewmodel");
    }
  }

  /**
   * Tag strings mapped to layout resource ids, used only by getLayoutId and built on its first
   * call. It has 34 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, and each key is the
   * exact string the matching switch case in getDataBinder expects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Keys repeat the "_0" suffix of the tags checked in getDataBinder; a key spelled
      // differently from its switch literal would let getLayoutId and getDataBinder disagree about
      // the same view.
      sKeys.put("layout/life_activity_life_live_0", com.zalrerex.cloudlive.lifelive.R.layout.life_activity_life_live);
      sKeys.put("layout/life_dialog_fragment_custom_service_list_0", com.zalrerex.cloudlive.lifelive.R.layout.life_dialog_fragment_custom_service_list);
      sKeys.put("layout/life_dialog_fragment_goods_0", com.zalrerex.cloudlive.lifelive.R.layout.life_dialog_fragment_goods);
      sKeys.put("layout/life_dialog_fragment_invitation_0", com.zalrerex.cloudlive.lifelive.R.layout.life_dialog_fragment_invitation);
      sKeys.put("layout/life_dialog_fragment_line_switch_0", com.zalrerex.cloudlive.lifelive.R.layout.life_dialog_fragment_line_switch);
      sKeys.put("layout/life_dialog_fragment_more_features_0", com.zalrerex.cloudlive.lifelive.R.layout.life_dialog_fragment_more_features);
      sKeys.put("layout/life_dialog_fragment_popup_list_0", com.zalrerex.cloudlive.lifelive.R.layout.life_dialog_fragment_popup_list);
      sKeys.put("layout/life_dialog_fragment_qrcode_0", com.zalrerex.cloudlive.lifelive.R.layout.life_dialog_fragment_qrcode);
      sKeys.put("layout/life_dialog_fragment_question_list_0", com.zalrerex.cloudlive.lifelive.R.layout.life_dialog_fragment_question_list);
      sKeys.put("layout/life_dialog_fragment_report_0", com.zalrerex.cloudlive.lifelive.R.layout.life_dialog_fragment_report);
      sKeys.put("layout/life_fragment_custom_service_chat_private_0", com.zalrerex.cloudlive.lifelive.R.layout.life_fragment_custom_service_chat_private);
      sKeys.put("layout/life_fragment_ppt_0", com.zalrerex.cloudlive.lifelive.R.layout.life_fragment_ppt);
      sKeys.put("layout/life_fragment_recommend_goods_0", com.zalrerex.cloudlive.lifelive.R.layout.life_fragment_recommend_goods);
      sKeys.put("layout/life_item_chat_0", com.zalrerex.cloudlive.lifelive.R.layout.life_item_chat);
      sKeys.put("layout/life_item_chat_private_left_0", com.zalrerex.cloudlive.lifelive.R.layout.life_item_chat_private_left);
      sKeys.put("layout/life_item_chat_private_right_0", com.zalrerex.cloudlive.lifelive.R.layout.life_item_chat_private_right);
      sKeys.put("layout/life_item_custom_service_0", com.zalrerex.cloudlive.lifelive.R.layout.life_item_custom_service);
      sKeys.put("layout/life_item_emoticon_0", com.zalrerex.cloudlive.lifelive.R.layout.life_item_emoticon);
      sKeys.put("layout/life_item_feature_0", com.zalrerex.cloudlive.lifelive.R.layout.life_item_feature);
      sKeys.put("layout/life_item_goods_0", com.zalrerex.cloudlive.lifelive.R.layout.life_item_goods);
      sKeys.put("layout/life_item_invitation_0", com.zalrerex.cloudlive.lifelive.R.layout.life_item_invitation);
      sKeys.put("layout/life_item_life_broadcast_0", com.zalrerex.cloudlive.lifelive.R.layout.life_item_life_broadcast);
      sKeys.put("layout/life_item_popup_0", com.zalrerex.cloudlive.lifelive.R.layout.life_item_popup);
      sKeys.put("layout/life_item_question_0", com.zalrerex.cloudlive.lifelive.R.layout.life_item_question);
      sKeys.put("layout/life_item_recommend_goods_0", com.zalrerex.cloudlive.lifelive.R.layout.life_item_recommend_goods);
      sKeys.put("layout/life_item_reply_0", com.zalrerex.cloudlive.lifelive.R.layout.life_item_reply);
      sKeys.put("layout/life_layout_audio_live_0", com.zalrerex.cloudlive.lifelive.R.layout.life_layout_audio_live);
      sKeys.put("layout/life_layout_chat_private_input_bar_0", com.zalrerex.cloudlive.lifelive.R.layout.life_layout_chat_private_input_bar);
      sKeys.put("layout/life_layout_float_layer_0", com.zalrerex.cloudlive.lifelive.R.layout.life_layout_float_layer);
      sKeys.put("layout/life_layout_invitation_card_0", com.zalrerex.cloudlive.lifelive.R.layout.life_layout_invitation_card);
      sKeys.put("layout/life_layout_item_invitation_template_0", com.zalrerex.cloudlive.lifelive.R.layout.life_layout_item_invitation_template);
      sKeys.put("layout/life_layout_live_stop_0", com.zalrerex.cloudlive.lifelive.R.layout.life_layout_live_stop);
      sKeys.put("layout/life_layout_live_wait_for_countdown_0", com.zalrerex.cloudlive.lifelive.R.layout.life_layout_live_wait_for_countdown);
      // The final entry completes the 34 tag mappings; a new layout needs its tag added here as
      // well as in the switch and in INTERNAL_LAYOUT_ID_LOOKUP, or getLayoutId returns 0 for it.
      sKeys.put("layout/life_layout_zhubo_info_0", com.zalrerex.cloudlive.lifelive.R.layout.life_layout_zhubo_info);
    }
  }
}
