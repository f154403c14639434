/*
 * Translates between Android layout resources and their binding classes under the data binding
 * library's DataBinderMapper contract. A static SparseIntArray maps each R.layout id to a local
 * number from 1 to 36. getDataBinder looks that number up, checks the root view's tag against the
 * string layout/ plus the layout name plus _0, and builds the matching binding from the component
 * and the view. getLayoutId goes the other way, from tag string back to R.layout id, and
 * convertBrIdToString names the two BR ids it knows. A layout resolves only when its constant,
 * lookup entry, switch case and tag case all agree.
 */
package com.melrotor.renlebex.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.melrotor.renlebex.app.databinding.ActivityEditPersonalInfoBindingImpl;
import com.melrotor.renlebex.app.databinding.ActivityPersonalInfoBindingImpl;
import com.melrotor.renlebex.app.databinding.DialogOpenNotificationBindingImpl;
import com.melrotor.renlebex.app.databinding.FragmentContentBindingImpl;
import com.melrotor.renlebex.app.databinding.ItemChildPersonalInfoBindingImpl;
import com.melrotor.renlebex.app.databinding.ItemChooseCompanyBindingImpl;
import com.melrotor.renlebex.app.databinding.ItemChooseCompanyNoneBindingImpl;
import com.melrotor.renlebex.app.databinding.ItemCompanyRecommendWhenBackBindingImpl;
import com.melrotor.renlebex.app.databinding.ItemRecommendGuruBindingImpl;
import com.melrotor.renlebex.app.databinding.ItemRecommendUserHotUgcBindingImpl;
import com.melrotor.renlebex.app.databinding.ItemTitlePersonalInfoBindingImpl;
import com.melrotor.renlebex.app.databinding.LayoutHeaderPersonalInfoBindingImpl;
import com.melrotor.renlebex.app.databinding.ActivityWriteAnswerBindingImpl;
import com.melrotor.renlebex.app.databinding.ItemWriteAnswerBindingImpl;
import com.melrotor.renlebex.app.databinding.ViewTitleDataBindingBindingImpl;
import com.melrotor.renlebex.app.databinding.ActivityCompanySpecialTopicBinding;
import com.melrotor.renlebex.app.databinding.ActivityRankCompanyBinding;
import com.melrotor.renlebex.app.databinding.ItemCompanySpecialTopicBinding;
import com.melrotor.renlebex.app.databinding.ItemRankListCompanyBinding;
import com.melrotor.renlebex.app.databinding.ActivityInterestIndustryProfessionBinding;
import com.melrotor.renlebex.app.databinding.ItemInterestBindingImpl;
import com.melrotor.renlebex.app.databinding.ActivityHotCompanyCommentBindingImpl;
import com.melrotor.renlebex.app.databinding.ItemHotInterviewBindingImpl;
import com.melrotor.renlebex.app.databinding.ItemQaAnswerHotUgcBindingImpl;
import com.melrotor.renlebex.app.databinding.ViewSearchBindingImpl;
import com.melrotor.renlebex.app.databinding.ItemInterestSelectedBindingImpl;
import com.melrotor.renlebex.app.databinding.ActivityOneKeyPerfectBindingImpl;
import com.melrotor.renlebex.app.databinding.ActivityPrivacySettingBindingImpl;
import com.melrotor.renlebex.app.databinding.ActivityRookieHomePageBinding;
import com.melrotor.renlebex.app.databinding.HeadRookieHomePageBinding;
import com.melrotor.renlebex.app.databinding.ActivityAppealAddTagBinding;
import com.melrotor.renlebex.app.databinding.ActivityAppealSuccessNewBinding;
import com.melrotor.renlebex.app.databinding.ItemAnswerShowBindingImpl;
import com.melrotor.renlebex.app.databinding.ItemAnswerTitleBindingImpl;
import com.melrotor.renlebex.app.databinding.KzFakeInputLayoutBindingImpl;
import com.melrotor.renlebex.app.databinding.ActivityAnswerDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; every answer comes from the static table and the fixed switches, so any
 * instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers are the case labels in getDataBinder's switch. Each must be positive, because
   * the lookup returns 0 for an unregistered layout and getDataBinder treats 0 as not ours. Each
   * must also be distinct, because two equal case labels do not compile.
   */
  private static final int LAYOUT_ACTIVITYEDITPERSONALINFO = 1;
  
  private static final int LAYOUT_ACTIVITYPERSONALINFO = 2;
  
  private static final int LAYOUT_DIALOGOPENNOTIFICATION = 3;
  
  private static final int LAYOUT_FRAGMENTCONTENT = 4;
  
  private static final int LAYOUT_ITEMCHILDPERSONALINFO = 5;
  
  private static final int LAYOUT_ITEMCHOOSECOMPANY = 6;
  
  private static final int LAYOUT_ITEMCHOOSECOMPANYNONE = 7;
  
  private static final int LAYOUT_ITEMCOMPANYRECOMMENDWHENBACK = 8;
  
  private static final int LAYOUT_ITEMRECOMMENDUSERHOTUGC = 9;
  
  private static final int LAYOUT_ITEMTITLEPERSONALINFO = 10;
  
  private static final int LAYOUT_LAYOUTHEADERPERSONALINFO = 11;

  /**
   * From this constant on, the static block uses the name instead of a literal, so the table and
   * the switch read the same value.
   */
  private static final int LAYOUT_ACTIVITYWRITEANSWER = 12;

  private static final int LAYOUT_ITEMWRITEANSWER = 13;

  private static final int LAYOUT_VIEWTITLEDATABINDING = 14;

  private static final int LAYOUT_ITEMRECOMMENDGURU = 15;

  private static final int LAYOUT_ACTIVITYCOMPANYSPECIALTOPIC = 16;

  private static final int LAYOUT_ACTIVITYRANKCOMPANY = 17;

  private static final int LAYOUT_ITEMCOMPANYSPECIALTOPIC = 18;

  private static final int LAYOUT_ITEMRANKLISTCOMPANY = 19;

  private static final int LAYOUT_ACTIVITYINTERESTINDUSTRYPROFESSION = 20;

  private static final int LAYOUT_ITEMINTEREST = 21;

  private static final int LAYOUT_ITEMINTERESTSELECTED = 22;

  private static final int LAYOUT_ACTIVITYHOTCOMPANYCOMMENT = 23;

  private static final int LAYOUT_ITEMHOTINTERVIEW = 24;

  private static final int LAYOUT_ITEMQAANSWERHOTUGC = 25;

  private static final int LAYOUT_VIEWSEARCH = 26;

  private static final int LAYOUT_ACTIVITYONEKEYPERFECT = 27;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 28;

  private static final int LAYOUT_ACTIVITYROOKIEHOMEPAGE = 29;

  private static final int LAYOUT_HEADROOKIEHOMEPAGE = 30;
  private static final int LAYOUT_ACTIVITYAPPEALADDTAG = 31;
  private static final int LAYOUT_ACTIVITYAPPEALSUCCESSNEW = 32;
  private static final int LAYOUT_ITEMANSWERSHOW = 33;
  private static final int LAYOUT_ITEMANSWERTITLE = 34;
  private static final int LAYOUT_KZFAKEINPUTLAYOUT = 35;
  /**
   * This is the highest local number. A new layout would take 37 and needs an entry in the static
   * block, a case in getDataBinder and a tag case in getLayoutId.
   */
  private static final int LAYOUT_ACTIVITYANSWERDETAIL = 36;
  
  /**
   * Keyed by R.layout id and valued by local number. SparseIntArray.get without a default returns
   * 0 for a missing key, which is how unknown layouts are told apart. The constructor argument is
   * only the starting capacity; the array grows as the entries below are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);
  
  static {
    // Entries 1 to 11 use literal numbers, each equal to the LAYOUT_ constant declared in the same
    // order above. Changing a literal or its constant alone would send that layout to a different
    // case, or to none.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_personal_info, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_notification, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_personal_info, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_company, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_company_none, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_recommend_when_back, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_user_hot_ugc, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_personal_info, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_personal_info, 11);
    // Entries from here on pass the constant itself, so the table and the switch case cannot drift
    // apart for these layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_answer, LAYOUT_ACTIVITYWRITEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_write_answer, LAYOUT_ITEMWRITEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_data_binding, LAYOUT_VIEWTITLEDATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_guru, LAYOUT_ITEMRECOMMENDGURU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_special_topic, LAYOUT_ACTIVITYCOMPANYSPECIALTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_company, LAYOUT_ACTIVITYRANKCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_special_topic, LAYOUT_ITEMCOMPANYSPECIALTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_list_company, LAYOUT_ITEMRANKLISTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_industry_profession, LAYOUT_ACTIVITYINTERESTINDUSTRYPROFESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest, LAYOUT_ITEMINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest_selected, LAYOUT_ITEMINTERESTSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_company_comment, LAYOUT_ACTIVITYHOTCOMPANYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_interview, LAYOUT_ITEMHOTINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_answer_hot_ugc, LAYOUT_ITEMQAANSWERHOTUGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search, LAYOUT_VIEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_key_perfect, LAYOUT_ACTIVITYONEKEYPERFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rookie_home_page, LAYOUT_ACTIVITYROOKIEHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_rookie_home_page, LAYOUT_HEADROOKIEHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_add_tag, LAYOUT_ACTIVITYAPPEALADDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_success_new, LAYOUT_ACTIVITYAPPEALSUCCESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_show, LAYOUT_ITEMANSWERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_title, LAYOUT_ITEMANSWERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kz_fake_input_layout, LAYOUT_KZFAKEINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_detail, LAYOUT_ACTIVITYANSWERDETAIL);
  }

  /**
   * Returns a new one-element list on each call, holding the baseAdapters mapper from the androidx
   * data binding library as this mapper's only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root lookup. An unregistered layoutId returns null before the tag is read, so it never
   * throws here. For a registered layout the tag must be present and must equal the expected
   * string exactly. Example: R.layout.item_interest looks up 21 (LAYOUT_ITEMINTEREST); tag
   * layout/item_interest_0 builds an ItemInterestBindingImpl, while tag layout/item_interest_1
   * throws IllegalArgumentException with that tag in the message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are registered layouts; the table holds 1 to 36 and a missing key
    // reads as 0.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A missing tag fails before the switch with RuntimeException, which is a different type
      // from the IllegalArgumentException thrown for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default, so a number in the table without a case here would fall through
      // to the final return null.
      switch(localizedLayoutId) {
        // Each case tests one exact tag and either builds one binding or throws. The pattern
        // repeats for all 36 numbers.
        case  LAYOUT_ACTIVITYEDITPERSONALINFO: {
          // equals is called on the literal, not on the tag. A tag that is not a String, or a
          // String with any other text, falls to the throw rather than causing a
          // ClassCastException.
          if("layout/activity_edit_personal_info_0".equals(tag)) {
            return new ActivityEditPersonalInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENNOTIFICATION: {
          if("layout/dialog_open_notification_0".equals(tag)) {
            return new DialogOpenNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENT: {
          if("layout/fragment_content_0".equals(tag)) {
            return new FragmentContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDPERSONALINFO: {
          if("layout/item_child_personal_info_0".equals(tag)) {
            return new ItemChildPersonalInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSECOMPANY: {
          if("layout/item_choose_company_0".equals(tag)) {
            return new ItemChooseCompanyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSECOMPANYNONE: {
          if("layout/item_choose_company_none_0".equals(tag)) {
            return new ItemChooseCompanyNoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_company_none is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYRECOMMENDWHENBACK: {
          if("layout/item_company_recommend_when_back_0".equals(tag)) {
            return new ItemCompanyRecommendWhenBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_company_recommend_when_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDUSERHOTUGC: {
          if("layout/item_recommend_user_hot_ugc_0".equals(tag)) {
            return new ItemRecommendUserHotUgcBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_user_hot_ugc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEPERSONALINFO: {
          if("layout/item_title_personal_info_0".equals(tag)) {
            return new ItemTitlePersonalInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_title_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERPERSONALINFO: {
          if("layout/layout_header_personal_info_0".equals(tag)) {
            return new LayoutHeaderPersonalInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEANSWER: {
          if("layout/activity_write_answer_0".equals(tag)) {
            return new ActivityWriteAnswerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRITEANSWER: {
          if("layout/item_write_answer_0".equals(tag)) {
            return new ItemWriteAnswerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_write_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLEDATABINDING: {
          if("layout/view_title_data_binding_0".equals(tag)) {
            return new ViewTitleDataBindingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_title_data_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDGURU: {
          if("layout/item_recommend_guru_0".equals(tag)) {
            return new ItemRecommendGuruBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_guru is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYSPECIALTOPIC: {
          if("layout/activity_company_special_topic_0".equals(tag)) {
            // This case and several later ones build classes named without the Impl suffix. They
            // use the same two-argument constructor as the rest, so each class must offer a public
            // constructor taking DataBindingComponent and View.
            return new ActivityCompanySpecialTopicBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_special_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKCOMPANY: {
          if("layout/activity_rank_company_0".equals(tag)) {
            return new ActivityRankCompanyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYSPECIALTOPIC: {
          if("layout/item_company_special_topic_0".equals(tag)) {
            return new ItemCompanySpecialTopicBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_company_special_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLISTCOMPANY: {
          if("layout/item_rank_list_company_0".equals(tag)) {
            return new ItemRankListCompanyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERESTINDUSTRYPROFESSION: {
          if("layout/activity_interest_industry_profession_0".equals(tag)) {
            return new ActivityInterestIndustryProfessionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_interest_industry_profession is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEREST: {
          if("layout/item_interest_0".equals(tag)) {
            return new ItemInterestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERESTSELECTED: {
          if("layout/item_interest_selected_0".equals(tag)) {
            return new ItemInterestSelectedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_interest_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTCOMPANYCOMMENT: {
          if("layout/activity_hot_company_comment_0".equals(tag)) {
            return new ActivityHotCompanyCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_company_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTINTERVIEW: {
          if("layout/item_hot_interview_0".equals(tag)) {
            return new ItemHotInterviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_interview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQAANSWERHOTUGC: {
          if("layout/item_qa_answer_hot_ugc_0".equals(tag)) {
            return new ItemQaAnswerHotUgcBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_qa_answer_hot_ugc is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCH: {
          if("layout/view_search_0".equals(tag)) {
            return new ViewSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEKEYPERFECT: {
          if("layout/activity_one_key_perfect_0".equals(tag)) {
            return new ActivityOneKeyPerfectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_key_perfect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTING: {
          if("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOKIEHOMEPAGE: {
          if("layout/activity_rookie_home_page_0".equals(tag)) {
            return new ActivityRookieHomePageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rookie_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADROOKIEHOMEPAGE: {
          if("layout/head_rookie_home_page_0".equals(tag)) {
            return new HeadRookieHomePageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for head_rookie_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPEALADDTAG: {
          if("layout/activity_appeal_add_tag_0".equals(tag)) {
            return new ActivityAppealAddTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal_add_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPEALSUCCESSNEW: {
          if("layout/activity_appeal_success_new_0".equals(tag)) {
            return new ActivityAppealSuccessNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal_success_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERSHOW: {
          if("layout/item_answer_show_0".equals(tag)) {
            return new ItemAnswerShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERTITLE: {
          if("layout/item_answer_title_0".equals(tag)) {
            return new ItemAnswerTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_title is invalid. Received: " + tag);
        }
        case  LAYOUT_KZFAKEINPUTLAYOUT: {
          if("layout/kz_fake_input_layout_0".equals(tag)) {
            return new KzFakeInputLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for kz_fake_input_layout is invalid. Received: " + tag);
        }
        // Last case, number 36. A new layout needs its own case here with a fresh number, its
        // exact tag string and its binding class.
        case  LAYOUT_ACTIVITYANSWERDETAIL: {
          if("layout/activity_answer_detail_0".equals(tag)) {
            return new ActivityAnswerDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0, or when a registered number has no case. Every case above
    // returns or throws.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. The exact tag string returns its R.layout id, and
   * any other string returns 0. Null is handled first because a switch on a null String throws
   * NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Each case string must match the one getDataBinder tests for the same layout. Otherwise a tag
    // accepted by one method would not be resolved by the other.
    switch (tag) {
      case "layout/activity_edit_personal_info_0": return R.layout.activity_edit_personal_info;
      case "layout/activity_personal_info_0": return R.layout.activity_personal_info;
      case "layout/dialog_open_notification_0": return R.layout.dialog_open_notification;
      case "layout/fragment_content_0": return R.layout.fragment_content;
      case "layout/item_child_personal_info_0": return R.layout.item_child_personal_info;
      case "layout/item_choose_company_0": return R.layout.item_choose_company;
      case "layout/item_choose_company_none_0": return R.layout.item_choose_company_none;
      case "layout/item_company_recommend_when_back_0": return R.layout.item_company_recommend_when_back;
      case "layout/item_recommend_user_hot_ugc_0": return R.layout.item_recommend_user_hot_ugc;
      case "layout/item_title_personal_info_0": return R.layout.item_title_personal_info;
      case "layout/layout_header_personal_info_0": return R.layout.layout_header_personal_info;
      case "layout/activity_write_answer_0": return R.layout.activity_write_answer;
      case "layout/item_write_answer_0": return R.layout.item_write_answer;
      case "layout/view_title_data_binding_0": return R.layout.view_title_data_binding;
      case "layout/item_recommend_guru_0": return R.layout.item_recommend_guru;
      case "layout/activity_company_special_topic_0": return R.layout.activity_company_special_topic;
      case "layout/activity_rank_company_0": return R.layout.activity_rank_company;
      case "layout/item_company_special_topic_0": return R.layout.item_company_special_topic;
      case "layout/item_rank_list_company_0": return R.layout.item_rank_list_company;
      case "layout/activity_interest_industry_profession_0": return R.layout.activity_interest_industry_profession;
      case "layout/item_interest_0": return R.layout.item_interest;
      case "layout/item_interest_selected_0": return R.layout.item_interest_selected;
      case "layout/activity_hot_company_comment_0": return R.layout.activity_hot_company_comment;
      case "layout/item_hot_interview_0": return R.layout.item_hot_interview;
      case "layout/item_qa_answer_hot_ugc_0": return R.layout.item_qa_answer_hot_ugc;
      // Example round trip: layout/view_search_0 returns R.layout.view_search, and the table maps
      // that id to 26 (LAYOUT_VIEWSEARCH). getDataBinder with that id and the same tag then builds
      // a ViewSearchBindingImpl.
      case "layout/view_search_0": return R.layout.view_search;
      case "layout/activity_one_key_perfect_0": return R.layout.activity_one_key_perfect;
      case "layout/activity_privacy_setting_0": return R.layout.activity_privacy_setting;
      case "layout/activity_rookie_home_page_0": return R.layout.activity_rookie_home_page;
      case "layout/head_rookie_home_page_0": return R.layout.head_rookie_home_page;
      case "layout/activity_appeal_add_tag_0": return R.layout.activity_appeal_add_tag;
      case "layout/activity_appeal_success_new_0": return R.layout.activity_appeal_success_new;
      case "layout/item_answer_show_0": return R.layout.item_answer_show;
      case "layout/item_answer_title_0": return R.layout.item_answer_title;
      case "layout/kz_fake_input_layout_0": return R.layout.kz_fake_input_layout;
      case "layout/activity_answer_detail_0": return R.layout.activity_answer_detail;
      // Unknown tags return 0, the same value the lookup table gives for unknown layouts.
      default: return 0;
    }
  }

  /**
   * Knows only two BR ids and checks _all before viewBean. Any other id returns null rather than a
   * string.
   */
  @Override
  public String convertBrIdToString(int id) {
    if (id == BR._all) {
      return "_all";
    }
    return id == BR.viewBean ? "viewBean" : null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, for an unregistered layout, and
   * for a registered layout whose first view has a tag. The only other outcome is a
   * RuntimeException when that first view's tag is null. No path builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is inspected; the tags of later views are not read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }
}
