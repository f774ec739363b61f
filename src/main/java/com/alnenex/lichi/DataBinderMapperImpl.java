/*
 * Builds data-binding objects for this module's layouts: given a layout resource id and an
 * inflated root view, it returns the matching binding class or null. getDataBinder turns the
 * sparse resource id into a dense internal id from 1 to 61 through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the view carries a tag, and picks one of two dispatch methods by block of 50. That
 * method checks the exact tag string before it constructs the binding. getLayoutId works the other
 * way, from a tag string back to a resource id, and convertBrIdToString maps a small
 * binding-variable id to its name. All lookup tables are static, filled once in static
 * initialisers and only read after that.
 */
package com.alnenex.lichi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenex.lichi.databinding.ActivityAddressBindingImpl;
import com.alnenex.lichi.databinding.ActivityAfterOrderBindingImpl;
import com.alnenex.lichi.databinding.ActivityAfterOrderDetailsBindingImpl;
import com.alnenex.lichi.databinding.ActivityAfterReturnBindingImpl;
import com.alnenex.lichi.databinding.ActivityAuthBindingImpl;
import com.alnenex.lichi.databinding.ActivityBindPhoneBindingImpl;
import com.alnenex.lichi.databinding.ActivityCameraSearchBindingImpl;
import com.alnenex.lichi.databinding.ActivityCancellationBindingImpl;
import com.alnenex.lichi.databinding.ActivityChangeClinicNameBindingImpl;
import com.alnenex.lichi.databinding.ActivityChangeEmailBindingImpl;
import com.alnenex.lichi.databinding.ActivityChangePasswordBindingImpl;
import com.alnenex.lichi.databinding.ActivityChangePhoneBindingImpl;
import com.alnenex.lichi.databinding.ActivityChangeUserNameBindingImpl;
import com.alnenex.lichi.databinding.ActivityChoiceCouponBindingImpl;
import com.alnenex.lichi.databinding.ActivityCourseCreateOrderBindingImpl;
import com.alnenex.lichi.databinding.ActivityCreateMessageBindingImpl;
import com.alnenex.lichi.databinding.ActivityEditAddressBindingImpl;
import com.alnenex.lichi.databinding.ActivityFilterBrandGoodsListBindingImpl;
import com.alnenex.lichi.databinding.ActivityFilterGoodsListBindingImpl;
import com.alnenex.lichi.databinding.ActivityFilterSomeGoodsBindingImpl;
import com.alnenex.lichi.databinding.ActivityFilterTypeGoodsListBindingImpl;
import com.alnenex.lichi.databinding.ActivityFindCollectBindingImpl;
import com.alnenex.lichi.databinding.ActivityFindCollectForNoVideoBindingImpl;
import com.alnenex.lichi.databinding.ActivityFootPrintBindingImpl;
import com.alnenex.lichi.databinding.ActivityForgetPasswordOneBindingImpl;
import com.alnenex.lichi.databinding.ActivityForgetPasswordTwoBindingImpl;
import com.alnenex.lichi.databinding.ActivityGoodsDetailsBindingImpl;
import com.alnenex.lichi.databinding.ActivityLoginBindingImpl;
import com.alnenex.lichi.databinding.ActivityLoginForCodeBindingImpl;
import com.alnenex.lichi.databinding.ActivityMaintenanceBindingImpl;
import com.alnenex.lichi.databinding.ActivityMakeInvoiceBindingImpl;
import com.alnenex.lichi.databinding.ActivityNewAndEditInvoiceBindingImpl;
import com.alnenex.lichi.databinding.ActivityNewCreateOrderBindingImpl;
import com.alnenex.lichi.databinding.ActivityPersonCenterBindingImpl;
import com.alnenex.lichi.databinding.ActivityRechargeBindingImpl;
import com.alnenex.lichi.databinding.ActivityRegisterForOneBindingImpl;
import com.alnenex.lichi.databinding.ActivitySettingBindingImpl;
import com.alnenex.lichi.databinding.ActivitySignOutBindingImpl;
import com.alnenex.lichi.databinding.ActivitySplashBindingImpl;
import com.alnenex.lichi.databinding.ActivityStockRegistrationBindingImpl;
import com.alnenex.lichi.databinding.ActivityWebBindingImpl;
import com.alnenex.lichi.databinding.FragmentFindCollectCourseBindingImpl;
import com.alnenex.lichi.databinding.FragmentFindCollectNewsBindingImpl;
import com.alnenex.lichi.databinding.FragmentFindCollectVideoBindingImpl;
import com.alnenex.lichi.databinding.FragmentFindVideoPlayBindingImpl;
import com.alnenex.lichi.databinding.FragmentGoodsTypeBindingImpl;
import com.alnenex.lichi.databinding.FragmentMainCartBindingImpl;
import com.alnenex.lichi.databinding.FragmentMainHomeBindingImpl;
import com.alnenex.lichi.databinding.FragmentMainMine2BindingImpl;
import com.alnenex.lichi.databinding.FragmentMainMineBindingImpl;
import com.alnenex.lichi.databinding.FragmentMainTypeBindingImpl;
import com.alnenex.lichi.databinding.FragmentSplashBindingImpl;
import com.alnenex.lichi.databinding.ActivityAddPersonDataBindingImpl;
import com.alnenex.lichi.databinding.ActivityAuthRegisterForOneBindingImpl;
import com.alnenex.lichi.databinding.ActivityAuthRegisterForTwoBindingImpl;
import com.alnenex.lichi.databinding.ActivityCreateOrderBindingImpl;
import com.alnenex.lichi.databinding.ActivityCreateOrderForGroupBindingImpl;
import com.alnenex.lichi.databinding.ActivityFilterGoodsListCopyBindingImpl;
import com.alnenex.lichi.databinding.ActivityRegisterForTwoBindingImpl;
import com.alnenex.lichi.databinding.FragmentMainHome111BindingImpl;
import com.alnenex.lichi.databinding.ActivityEditInvoiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers null or 0 for a layout id, tag or variable id it does not know. It throws
 * an exception when a known layout arrives with no tag, or, in the single-view path, with a tag
 * that does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout ids run from 1 to 61 with no gaps. 0 is kept free because the lookup returns 0
   * for an unknown layout. Each value has to match its case in the dispatch methods and fall
   * inside the block that (id - 1) / 50 picks.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 1;

  /**
   * Each constant is used in three places that must agree: a put in the static block, a case label
   * in one dispatch method, and, through its value, the block that getDataBinder chooses.
   */
  private static final int LAYOUT_ACTIVITYAFTERORDER = 2;

  private static final int LAYOUT_ACTIVITYAFTERORDERDETAILS = 3;

  private static final int LAYOUT_ACTIVITYAFTERRETURN = 4;

  private static final int LAYOUT_ACTIVITYAUTH = 5;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 6;

  private static final int LAYOUT_ACTIVITYCAMERASEARCH = 7;

  private static final int LAYOUT_ACTIVITYCANCELLATION = 8;

  /**
   * Ids 2 to 49 carry no special meaning beyond their position. Renumbering one means changing its
   * put and moving its case if it crosses the 50/51 line.
   */
  private static final int LAYOUT_ACTIVITYCHANGECLINICNAME = 9;

  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 10;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 12;

  private static final int LAYOUT_ACTIVITYCHANGEUSERNAME = 13;

  private static final int LAYOUT_ACTIVITYCHOICECOUPON = 14;

  private static final int LAYOUT_ACTIVITYCOURSECREATEORDER = 15;

  private static final int LAYOUT_ACTIVITYCREATEMESSAGE = 16;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 17;

  private static final int LAYOUT_ACTIVITYFILTERBRANDGOODSLIST = 18;

  private static final int LAYOUT_ACTIVITYFILTERGOODSLIST = 19;

  private static final int LAYOUT_ACTIVITYFILTERSOMEGOODS = 20;

  private static final int LAYOUT_ACTIVITYFILTERTYPEGOODSLIST = 21;

  private static final int LAYOUT_ACTIVITYFINDCOLLECT = 22;

  private static final int LAYOUT_ACTIVITYFINDCOLLECTFORNOVIDEO = 23;

  private static final int LAYOUT_ACTIVITYFOOTPRINT = 24;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORDONE = 25;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORDTWO = 26;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 27;

  private static final int LAYOUT_ACTIVITYLOGIN = 28;

  private static final int LAYOUT_ACTIVITYLOGINFORCODE = 29;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 30;

  private static final int LAYOUT_ACTIVITYMAKEINVOICE = 31;

  private static final int LAYOUT_ACTIVITYNEWANDEDITINVOICE = 32;

  private static final int LAYOUT_ACTIVITYNEWCREATEORDER = 33;

  private static final int LAYOUT_ACTIVITYPERSONCENTER = 34;

  private static final int LAYOUT_ACTIVITYRECHARGE = 35;

  private static final int LAYOUT_ACTIVITYREGISTERFORONE = 36;

  private static final int LAYOUT_ACTIVITYSETTING = 37;

  private static final int LAYOUT_ACTIVITYSIGNOUT = 38;

  private static final int LAYOUT_ACTIVITYSPLASH = 39;

  private static final int LAYOUT_ACTIVITYSTOCKREGISTRATION = 40;

  private static final int LAYOUT_ACTIVITYWEB = 41;

  private static final int LAYOUT_FRAGMENTFINDCOLLECTCOURSE = 42;

  private static final int LAYOUT_FRAGMENTFINDCOLLECTNEWS = 43;

  private static final int LAYOUT_FRAGMENTFINDCOLLECTVIDEO = 44;

  private static final int LAYOUT_FRAGMENTFINDVIDEOPLAY = 45;

  private static final int LAYOUT_FRAGMENTGOODSTYPE = 46;

  private static final int LAYOUT_FRAGMENTMAINCART = 47;

  private static final int LAYOUT_FRAGMENTMAINHOME = 48;

  private static final int LAYOUT_FRAGMENTMAINMINE = 49;

  /**
   * 50 is the last id in the first block, since (50 - 1) / 50 = 0. So fragment_main_mine2 is built
   * in internalGetViewDataBinding0, where its case sits.
   */
  private static final int LAYOUT_FRAGMENTMAINMINE2 = 50;

  /**
   * 51 opens the second block, since (51 - 1) / 50 = 1. It and every id up to 61 are handled by
   * internalGetViewDataBinding1. Moving a constant across the 50/51 line means moving its case to
   * the other method too.
   */
  private static final int LAYOUT_FRAGMENTMAINTYPE = 51;

  private static final int LAYOUT_FRAGMENTSPLASH = 52;

  /**
   * Ids 53 to 61 follow the fragment entries, so the numbering tracks declaration order, not name
   * order. A new layout can take 62 without renumbering any existing one.
   */
  private static final int LAYOUT_ACTIVITYADDPERSONDATA = 53;

  private static final int LAYOUT_ACTIVITYAUTHREGISTERFORONE = 54;

  private static final int LAYOUT_ACTIVITYAUTHREGISTERFORTWO = 55;

  private static final int LAYOUT_ACTIVITYCREATEORDER = 56;

  private static final int LAYOUT_ACTIVITYCREATEORDERFORGROUP = 57;

  private static final int LAYOUT_ACTIVITYFILTERGOODSLISTCOPY = 58;

  private static final int LAYOUT_ACTIVITYREGISTERFORTWO = 59;

  private static final int LAYOUT_FRAGMENTMAINHOME111 = 60;

  /**
   * 61 is the highest id. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup.sKeys, and both tables hold one entry per constant.
   */
  private static final int LAYOUT_ACTIVITYEDITINVOICE = 61;

  /**
   * Maps resource layout ids, which are not contiguous, to the small dense internal ids 1 to 61
   * that the switch statements use. The capacity 61 matches the number of entries put in the
   * static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Each put ties one R.layout resource id to its internal id. SparseIntArray keeps its keys
    // sorted and finds them by binary search, so the order of these calls does not affect lookups.
    // A repeated key would overwrite the earlier value rather than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_order, LAYOUT_ACTIVITYAFTERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_order_details, LAYOUT_ACTIVITYAFTERORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_return, LAYOUT_ACTIVITYAFTERRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_search, LAYOUT_ACTIVITYCAMERASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_clinic_name, LAYOUT_ACTIVITYCHANGECLINICNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_user_name, LAYOUT_ACTIVITYCHANGEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_coupon, LAYOUT_ACTIVITYCHOICECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_create_order, LAYOUT_ACTIVITYCOURSECREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_message, LAYOUT_ACTIVITYCREATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_brand_goods_list, LAYOUT_ACTIVITYFILTERBRANDGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_goods_list, LAYOUT_ACTIVITYFILTERGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_some_goods, LAYOUT_ACTIVITYFILTERSOMEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_type_goods_list, LAYOUT_ACTIVITYFILTERTYPEGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_collect, LAYOUT_ACTIVITYFINDCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_collect_for_no_video, LAYOUT_ACTIVITYFINDCOLLECTFORNOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_foot_print, LAYOUT_ACTIVITYFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password_one, LAYOUT_ACTIVITYFORGETPASSWORDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password_two, LAYOUT_ACTIVITYFORGETPASSWORDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_for_code, LAYOUT_ACTIVITYLOGINFORCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_invoice, LAYOUT_ACTIVITYMAKEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_and_edit_invoice, LAYOUT_ACTIVITYNEWANDEDITINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_create_order, LAYOUT_ACTIVITYNEWCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_center, LAYOUT_ACTIVITYPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_for_one, LAYOUT_ACTIVITYREGISTERFORONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_out, LAYOUT_ACTIVITYSIGNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_registration, LAYOUT_ACTIVITYSTOCKREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // Fragment layouts share the table and the numbering with the activity layouts. The mapper
    // treats both kinds the same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_collect_course, LAYOUT_FRAGMENTFINDCOLLECTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_collect_news, LAYOUT_FRAGMENTFINDCOLLECTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_collect_video, LAYOUT_FRAGMENTFINDCOLLECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_video_play, LAYOUT_FRAGMENTFINDVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_type, LAYOUT_FRAGMENTGOODSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_cart, LAYOUT_FRAGMENTMAINCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_mine, LAYOUT_FRAGMENTMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_mine2, LAYOUT_FRAGMENTMAINMINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_type, LAYOUT_FRAGMENTMAINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_person_data, LAYOUT_ACTIVITYADDPERSONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_register_for_one, LAYOUT_ACTIVITYAUTHREGISTERFORONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_register_for_two, LAYOUT_ACTIVITYAUTHREGISTERFORTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_order, LAYOUT_ACTIVITYCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_order_for_group, LAYOUT_ACTIVITYCREATEORDERFORGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_goods_list_copy, LAYOUT_ACTIVITYFILTERGOODSLISTCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_for_two, LAYOUT_ACTIVITYREGISTERFORTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home111, LAYOUT_FRAGMENTMAINHOME111);
    // After this 61st put, the lookup holds one key for each constant from 1 to 61. Any layout
    // left out here reads back as 0, so getDataBinder returns null for it even though a case
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_invoice, LAYOUT_ACTIVITYEDITINVOICE);
  }

  /**
   * This is the single-view entry point. The path is resource id to internal id, then the tag
   * presence check, the block choice, and finally the per-layout tag match and construction. A
   * successful call returns a new binding object each time; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, which is why 0 is never an internal id. For
    // example, R.layout.activity_web gives 41, while a layout this table lacks gives 0 and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout belongs to this mapper. Anything else skips to the final
    // return without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the chosen case compares this same object
      // against its expected string.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched, so this throws instead of
      // returning null. A null view would fail earlier, with a NullPointerException from getTag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the internal ids into blocks of 50 so no single switch method grows too large. Ids
      // 1 to 50 give 0 and go to internalGetViewDataBinding0; 51 to 61 give 1 and go to
      // internalGetViewDataBinding1. For example, (61 - 1) / 50 = 1. A new layout numbered 101 or
      // above would give 2 and fall through to null unless a third case and method are added.
      int returnValue = (localizedLayoutId - 1) / 50;
      // returnValue can only be 0 or 1 here, because the lookup holds only values from 1 to 61.
      switch(returnValue) {
        case 0: {
          // Example: R.layout.fragment_main_mine2 maps to 50, and (50 - 1) / 50 = 0, so the first
          // method builds it.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Example: R.layout.fragment_main_type maps to 51, and (51 - 1) / 50 = 1, so the second
          // method builds it.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id the lookup lacks, and also if returnValue had no matching case.
    return null;
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts one exact tag string and
   * constructs that layout's binding class with the given component and view. A different tag for
   * a known id throws IllegalArgumentException, naming the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalLayoutId, Object tag) {
    // Each id from 1 to 50 has exactly one case below. The case labels are the LAYOUT_ constants,
    // so changing a constant's value moves its case with it.
    switch(internalLayoutId) {
      case  LAYOUT_ACTIVITYADDRESS: {
        // The literal is the receiver of equals, so a tag that is not a String fails the match
        // instead of throwing. The tag must equal the string exactly, including case and the
        // trailing _0.
        if("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        // A known layout with a different tag ends here. The message concatenates the tag, so its
        // toString() shows what was found.
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERORDER: {
        if("layout/activity_after_order_0".equals(tag)) {
          return new ActivityAfterOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERORDERDETAILS: {
        if("layout/activity_after_order_details_0".equals(tag)) {
          return new ActivityAfterOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERRETURN: {
        if("layout/activity_after_return_0".equals(tag)) {
          return new ActivityAfterReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_return is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTH: {
        if("layout/activity_auth_0".equals(tag)) {
          return new ActivityAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASEARCH: {
        if("layout/activity_camera_search_0".equals(tag)) {
          return new ActivityCameraSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATION: {
        if("layout/activity_cancellation_0".equals(tag)) {
          return new ActivityCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
      }
      // Like every case in this method, this one returns on a match and throws otherwise, so
      // control never falls through to the next case.
      case  LAYOUT_ACTIVITYCHANGECLINICNAME: {
        if("layout/activity_change_clinic_name_0".equals(tag)) {
          return new ActivityChangeClinicNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_clinic_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEEMAIL: {
        if("layout/activity_change_email_0".equals(tag)) {
          return new ActivityChangeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEUSERNAME: {
        if("layout/activity_change_user_name_0".equals(tag)) {
          return new ActivityChangeUserNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_user_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOICECOUPON: {
        if("layout/activity_choice_coupon_0".equals(tag)) {
          return new ActivityChoiceCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choice_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSECREATEORDER: {
        if("layout/activity_course_create_order_0".equals(tag)) {
          return new ActivityCourseCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_create_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEMESSAGE: {
        if("layout/activity_create_message_0".equals(tag)) {
          return new ActivityCreateMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITADDRESS: {
        if("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERBRANDGOODSLIST: {
        if("layout/activity_filter_brand_goods_list_0".equals(tag)) {
          return new ActivityFilterBrandGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_brand_goods_list is invalid. Received: " + tag);
      }
      // The match is exact, so a view tagged layout/activity_filter_goods_list_copy_0 fails here.
      // That tag belongs to id 58 in the second block.
      case  LAYOUT_ACTIVITYFILTERGOODSLIST: {
        if("layout/activity_filter_goods_list_0".equals(tag)) {
          return new ActivityFilterGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERSOMEGOODS: {
        if("layout/activity_filter_some_goods_0".equals(tag)) {
          return new ActivityFilterSomeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_some_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERTYPEGOODSLIST: {
        if("layout/activity_filter_type_goods_list_0".equals(tag)) {
          return new ActivityFilterTypeGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_type_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDCOLLECT: {
        if("layout/activity_find_collect_0".equals(tag)) {
          return new ActivityFindCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDCOLLECTFORNOVIDEO: {
        if("layout/activity_find_collect_for_no_video_0".equals(tag)) {
          return new ActivityFindCollectForNoVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_collect_for_no_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOOTPRINT: {
        if("layout/activity_foot_print_0".equals(tag)) {
          return new ActivityFootPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_foot_print is invalid. Received: " + tag);
      }
      // Ids 25 and 26 take different tags, one ending in _one_0 and the other in _two_0. A view
      // tagged for the wrong one of the pair throws rather than getting the other binding.
      case  LAYOUT_ACTIVITYFORGETPASSWORDONE: {
        if("layout/activity_forget_password_one_0".equals(tag)) {
          return new ActivityForgetPasswordOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORDTWO: {
        if("layout/activity_forget_password_two_0".equals(tag)) {
          return new ActivityForgetPasswordTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAILS: {
        if("layout/activity_goods_details_0".equals(tag)) {
          return new ActivityGoodsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
      }
      // A view tagged layout/activity_login_for_code_0 does not pass here, because the comparison
      // is whole-string, not prefix. It needs layout id 29.
      case  LAYOUT_ACTIVITYLOGIN: {
        if("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINFORCODE: {
        if("layout/activity_login_for_code_0".equals(tag)) {
          return new ActivityLoginForCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_for_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTENANCE: {
        if("layout/activity_maintenance_0".equals(tag)) {
          return new ActivityMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKEINVOICE: {
        if("layout/activity_make_invoice_0".equals(tag)) {
          return new ActivityMakeInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWANDEDITINVOICE: {
        if("layout/activity_new_and_edit_invoice_0".equals(tag)) {
          return new ActivityNewAndEditInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_and_edit_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCREATEORDER: {
        if("layout/activity_new_create_order_0".equals(tag)) {
          return new ActivityNewCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_create_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONCENTER: {
        if("layout/activity_person_center_0".equals(tag)) {
          return new ActivityPersonCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      // This is id 36. Its sibling activity_register_for_two is id 59, so the two are built by
      // different dispatch methods.
      case  LAYOUT_ACTIVITYREGISTERFORONE: {
        if("layout/activity_register_for_one_0".equals(tag)) {
          return new ActivityRegisterForOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_for_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNOUT: {
        if("layout/activity_sign_out_0".equals(tag)) {
          return new ActivitySignOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKREGISTRATION: {
        if("layout/activity_stock_registration_0".equals(tag)) {
          return new ActivityStockRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDCOLLECTCOURSE: {
        if("layout/fragment_find_collect_course_0".equals(tag)) {
          return new FragmentFindCollectCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_collect_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDCOLLECTNEWS: {
        if("layout/fragment_find_collect_news_0".equals(tag)) {
          return new FragmentFindCollectNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_collect_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDCOLLECTVIDEO: {
        if("layout/fragment_find_collect_video_0".equals(tag)) {
          return new FragmentFindCollectVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_collect_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDVIDEOPLAY: {
        if("layout/fragment_find_video_play_0".equals(tag)) {
          return new FragmentFindVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODSTYPE: {
        if("layout/fragment_goods_type_0".equals(tag)) {
          return new FragmentGoodsTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINCART: {
        if("layout/fragment_main_cart_0".equals(tag)) {
          return new FragmentMainCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_cart is invalid. Received: " + tag);
      }
      // Id 48 accepts only layout/fragment_main_home_0. The similarly named fragment_main_home111
      // is id 60 and handled in the second method.
      case  LAYOUT_FRAGMENTMAINHOME: {
        if("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMINE: {
        if("layout/fragment_main_mine_0".equals(tag)) {
          return new FragmentMainMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this method. A tag of layout/fragment_main_mine_0 is rejected
      // here even though it is valid for id 49.
      case  LAYOUT_FRAGMENTMAINMINE2: {
        if("layout/fragment_main_mine2_0".equals(tag)) {
          return new FragmentMainMine2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_mine2 is invalid. Received: " + tag);
      }
    }
    // getDataBinder passes only ids 1 to 50 here, and each has a case above. So this line returns
    // null only if an id in that range loses its case.
    return null;
  }

  /**
   * Handles internal ids 51 to 61, the second block of 50 chosen in getDataBinder. It follows the
   * same tag rule as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalLayoutId, Object tag) {
    // Only ids 51 to 61 arrive here. A lower id would match no case and return null.
    switch(internalLayoutId) {
      // Id 51. For example, getDataBinder with R.layout.fragment_main_type and a view tagged
      // layout/fragment_main_type_0 ends here with a FragmentMainTypeBindingImpl.
      case  LAYOUT_FRAGMENTMAINTYPE: {
        if("layout/fragment_main_type_0".equals(tag)) {
          return new FragmentMainTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      // Ids 53 to 61 follow the same return-or-throw pattern as ids 51 and 52.
      case  LAYOUT_ACTIVITYADDPERSONDATA: {
        if("layout/activity_add_person_data_0".equals(tag)) {
          return new ActivityAddPersonDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_person_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHREGISTERFORONE: {
        if("layout/activity_auth_register_for_one_0".equals(tag)) {
          return new ActivityAuthRegisterForOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_register_for_one is invalid. Received: " + tag);
      }
      // Id 55 pairs with id 54 above. Their tags differ only in _one_ versus _two_, and each must
      // match exactly.
      case  LAYOUT_ACTIVITYAUTHREGISTERFORTWO: {
        if("layout/activity_auth_register_for_two_0".equals(tag)) {
          return new ActivityAuthRegisterForTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_register_for_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEORDER: {
        if("layout/activity_create_order_0".equals(tag)) {
          return new ActivityCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEORDERFORGROUP: {
        if("layout/activity_create_order_for_group_0".equals(tag)) {
          return new ActivityCreateOrderForGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_order_for_group is invalid. Received: " + tag);
      }
      // Id 58 accepts only the _copy tag. A view tagged layout/activity_filter_goods_list_0
      // belongs to id 19 in the first block.
      case  LAYOUT_ACTIVITYFILTERGOODSLISTCOPY: {
        if("layout/activity_filter_goods_list_copy_0".equals(tag)) {
          return new ActivityFilterGoodsListCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_goods_list_copy is invalid. Received: " + tag);
      }
      // Id 59 is handled here, while its sibling activity_register_for_one (id 36) is in the first
      // method.
      case  LAYOUT_ACTIVITYREGISTERFORTWO: {
        if("layout/activity_register_for_two_0".equals(tag)) {
          return new ActivityRegisterForTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_for_two is invalid. Received: " + tag);
      }
      // Id 60 accepts layout/fragment_main_home111_0. The plain fragment_main_home tag belongs to
      // id 48.
      case  LAYOUT_FRAGMENTMAINHOME111: {
        if("layout/fragment_main_home111_0".equals(tag)) {
          return new FragmentMainHome111BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home111 is invalid. Received: " + tag);
      }
      // Id 61 is the last case. Adding a layout as 62 takes a new constant, a put in the static
      // block, a tag entry in InnerLayoutIdLookup and a case here, all with the same layout name.
      case  LAYOUT_ACTIVITYEDITINVOICE: {
        if("layout/activity_edit_invoice_0".equals(tag)) {
          return new ActivityEditInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_invoice is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 61, which getDataBinder does not pass.
    return null;
  }

  /**
   * Variant that receives several root views for one layout. It shares the resource-id lookup and
   * the tag presence check with the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the others are not examined. A null first element
      // would throw a NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. So for every layout this mapper knows, the method returns null
      // once the tag check passes, and none of the 61 layouts is built through this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id, the reverse of the tag tests in the dispatch
   * methods. 0 means the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is touched.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static block. The 61 strings are loaded
    // when this method is first called, not when DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for a missing key, and the check avoids unboxing that null, which
    // would throw. For example, "layout/activity_web_0" returns R.layout.activity_web, while
    // "layout/activity_web_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only ids 0 to 3 are present.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 to 3, and that null goes straight back
    // to the caller. For example, 2 gives "viewModel" and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding three newly constructed mappers from other packages. The
   * list order is the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first is the base-adapters mapper from the data binding library. The next two come from
    // the com.chad.library and com.alnenex.common packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.alnenex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The variable names sit in their own nested class, so this table is built on the first call to
   * convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four puts below, and the keys are the dense ints 0 to 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all", and ids 1 to 3 map to variable names in the order listed. A new
      // variable would take id 4 with a fifth put.
      sKeys.put(0, "_all");
      sKeys.put(1, "vieModel");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "viewModel2");
    }
  }

  /**
   * Maps each root tag string to its R.layout id, covering the same 61 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. The two tables must stay in step: a tag missing here makes
   * getLayoutId return 0 even for a layout the dispatch methods can build.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 61 equals the number of layouts. Because HashMap's default load
     * factor is 0.75, it will still resize once while the static block fills it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key is the literal that a dispatch case compares against, and each value is the
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to an internal id. So
      // "layout/activity_address_0" leads back to internal id 1.
      sKeys.put("layout/activity_address_0", com.alnenex.lichi.R.layout.activity_address);
      sKeys.put("layout/activity_after_order_0", com.alnenex.lichi.R.layout.activity_after_order);
      sKeys.put("layout/activity_after_order_details_0", com.alnenex.lichi.R.layout.activity_after_order_details);
      sKeys.put("layout/activity_after_return_0", com.alnenex.lichi.R.layout.activity_after_return);
      sKeys.put("layout/activity_auth_0", com.alnenex.lichi.R.layout.activity_auth);
      sKeys.put("layout/activity_bind_phone_0", com.alnenex.lichi.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_camera_search_0", com.alnenex.lichi.R.layout.activity_camera_search);
      sKeys.put("layout/activity_cancellation_0", com.alnenex.lichi.R.layout.activity_cancellation);
      sKeys.put("layout/activity_change_clinic_name_0", com.alnenex.lichi.R.layout.activity_change_clinic_name);
      sKeys.put("layout/activity_change_email_0", com.alnenex.lichi.R.layout.activity_change_email);
      sKeys.put("layout/activity_change_password_0", com.alnenex.lichi.R.layout.activity_change_password);
      sKeys.put("layout/activity_change_phone_0", com.alnenex.lichi.R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_user_name_0", com.alnenex.lichi.R.layout.activity_change_user_name);
      sKeys.put("layout/activity_choice_coupon_0", com.alnenex.lichi.R.layout.activity_choice_coupon);
      sKeys.put("layout/activity_course_create_order_0", com.alnenex.lichi.R.layout.activity_course_create_order);
      sKeys.put("layout/activity_create_message_0", com.alnenex.lichi.R.layout.activity_create_message);
      sKeys.put("layout/activity_edit_address_0", com.alnenex.lichi.R.layout.activity_edit_address);
      sKeys.put("layout/activity_filter_brand_goods_list_0", com.alnenex.lichi.R.layout.activity_filter_brand_goods_list);
      sKeys.put("layout/activity_filter_goods_list_0", com.alnenex.lichi.R.layout.activity_filter_goods_list);
      sKeys.put("layout/activity_filter_some_goods_0", com.alnenex.lichi.R.layout.activity_filter_some_goods);
      sKeys.put("layout/activity_filter_type_goods_list_0", com.alnenex.lichi.R.layout.activity_filter_type_goods_list);
      sKeys.put("layout/activity_find_collect_0", com.alnenex.lichi.R.layout.activity_find_collect);
      sKeys.put("layout/activity_find_collect_for_no_video_0", com.alnenex.lichi.R.layout.activity_find_collect_for_no_video);
      sKeys.put("layout/activity_foot_print_0", com.alnenex.lichi.R.layout.activity_foot_print);
      sKeys.put("layout/activity_forget_password_one_0", com.alnenex.lichi.R.layout.activity_forget_password_one);
      sKeys.put("layout/activity_forget_password_two_0", com.alnenex.lichi.R.layout.activity_forget_password_two);
      sKeys.put("layout/activity_goods_details_0", com.alnenex.lichi.R.layout.activity_goods_details);
      sKeys.put("layout/activity_login_0", com.alnenex.lichi.R.layout.activity_login);
      sKeys.put("layout/activity_login_for_code_0", com.alnenex.lichi.R.layout.activity_login_for_code);
      sKeys.put("layout/activity_maintenance_0", com.alnenex.lichi.R.layout.activity_maintenance);
      sKeys.put("layout/activity_make_invoice_0", com.alnenex.lichi.R.layout.activity_make_invoice);
      sKeys.put("layout/activity_new_and_edit_invoice_0", com.alnenex.lichi.R.layout.activity_new_and_edit_invoice);
      sKeys.put("layout/activity_new_create_order_0", com.alnenex.lichi.R.layout.activity_new_create_order);
      sKeys.put("layout/activity_person_center_0", com.alnenex.lichi.R.layout.activity_person_center);
      sKeys.put("layout/activity_recharge_0", com.alnenex.lichi.R.layout.activity_recharge);
      sKeys.put("layout/activity_register_for_one_0", com.alnenex.lichi.R.layout.activity_register_for_one);
      sKeys.put("layout/activity_setting_0", com.alnenex.lichi.R.layout.activity_setting);
      sKeys.put("layout/activity_sign_out_0", com.alnenex.lichi.R.layout.activity_sign_out);
      sKeys.put("layout/activity_splash_0", com.alnenex.lichi.R.layout.activity_splash);
      sKeys.put("layout/activity_stock_registration_0", com.alnenex.lichi.R.layout.activity_stock_registration);
      sKeys.put("layout/activity_web_0", com.alnenex.lichi.R.layout.activity_web);
      sKeys.put("layout/fragment_find_collect_course_0", com.alnenex.lichi.R.layout.fragment_find_collect_course);
      sKeys.put("layout/fragment_find_collect_news_0", com.alnenex.lichi.R.layout.fragment_find_collect_news);
      sKeys.put("layout/fragment_find_collect_video_0", com.alnenex.lichi.R.layout.fragment_find_collect_video);
      sKeys.put("layout/fragment_find_video_play_0", com.alnenex.lichi.R.layout.fragment_find_video_play);
      sKeys.put("layout/fragment_goods_type_0", com.alnenex.lichi.R.layout.fragment_goods_type);
      sKeys.put("layout/fragment_main_cart_0", com.alnenex.lichi.R.layout.fragment_main_cart);
      sKeys.put("layout/fragment_main_home_0", com.alnenex.lichi.R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_mine_0", com.alnenex.lichi.R.layout.fragment_main_mine);
      sKeys.put("layout/fragment_main_mine2_0", com.alnenex.lichi.R.layout.fragment_main_mine2);
      sKeys.put("layout/fragment_main_type_0", com.alnenex.lichi.R.layout.fragment_main_type);
      sKeys.put("layout/fragment_splash_0", com.alnenex.lichi.R.layout.fragment_splash);
      sKeys.put("layout/activity_add_person_data_0", com.alnenex.lichi.R.layout.activity_add_person_data);
      sKeys.put("layout/activity_auth_register_for_one_0", com.alnenex.lichi.R.layout.activity_auth_register_for_one);
      sKeys.put("layout/activity_auth_register_for_two_0", com.alnenex.lichi.R.layout.activity_auth_register_for_two);
      sKeys.put("layout/activity_create_order_0", com.alnenex.lichi.R.layout.activity_create_order);
      sKeys.put("layout/activity_create_order_for_group_0", com.alnenex.lichi.R.layout.activity_create_order_for_group);
      sKeys.put("layout/activity_filter_goods_list_copy_0", com.alnenex.lichi.R.layout.activity_filter_goods_list_copy);
      sKeys.put("layout/activity_register_for_two_0", com.alnenex.lichi.R.layout.activity_register_for_two);
      sKeys.put("layout/fragment_main_home111_0", com.alnenex.lichi.R.layout.fragment_main_home111);
      // Last of the 61 entries. A repeated key in a HashMap replaces the earlier value, so each
      // tag string must be unique for the table to hold all 61 layouts.
      sKeys.put("layout/activity_edit_invoice_0", com.alnenex.lichi.R.layout.activity_edit_invoice);
    }
  }
}
