/*
 * Translates between three kinds of keys used by the android.databinding runtime and this app's
 * layouts: a layout resource id to a binding object for an inflated view, a view tag string to a
 * layout id, and a numeric field id to a property name. The two layout switches cover the same 34
 * layouts, so an id returned by getLayoutId can be passed straight to getDataBinder. No lookup
 * throws on an unknown key; misses come back as null or 0, and callers must check for those.
 * Adding a layout means adding a case to both switches, or one direction of the lookup will miss
 * it.
 */
package android.databinding;

import android.view.View;

/**
 * Keeps no instance state, so each method's answer depends only on its arguments and one instance
 * can serve every lookup.
 */
class DataBinderMapper {
    /**
     * A compile-time constant with package access, readable by other classes in
     * android.databinding without creating a mapper.
     */
    final static int TARGET_MIN_SDK = 21;

    public DataBinderMapper() {
    }

    /**
     * Picks the binding class by exact layout id and passes the view and the component unchanged
     * to that class's static bind method, returning whatever it builds. The case labels are
     * R.layout constants, so each must be a compile-time constant, and two layouts sharing an id
     * would fail to compile as duplicate labels.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch(layoutId) {
                // For example, a layoutId equal to R.layout.activity_answer_detail matches here
                // and yields ActivityAnswerDetailBinding.bind(view, bindingComponent); no case
                // falls through into the next, because each one returns.
                case com.melrotor.renlebex.app.R.layout.activity_answer_detail:
                    return com.melrotor.renlebex.app.databinding.ActivityAnswerDetailBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.activity_appeal_add_tag:
                    return com.melrotor.renlebex.app.databinding.ActivityAppealAddTagBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.activity_appeal_success_new:
                    return com.melrotor.renlebex.app.databinding.ActivityAppealSuccessNewBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.activity_company_special_topic:
                    return com.melrotor.renlebex.app.databinding.ActivityCompanySpecialTopicBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.activity_hot_company_comment:
                    return com.melrotor.renlebex.app.databinding.ActivityHotCompanyCommentBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.activity_interest_industry_profession:
                    return com.melrotor.renlebex.app.databinding.ActivityInterestIndustryProfessionBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.activity_one_key_perfect:
                    return com.melrotor.renlebex.app.databinding.ActivityOneKeyPerfectBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.activity_privacy_setting:
                    return com.melrotor.renlebex.app.databinding.ActivityPrivacySettingBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.activity_rank_company:
                    return com.melrotor.renlebex.app.databinding.ActivityRankCompanyBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.activity_test_loading:
                    return com.melrotor.renlebex.app.databinding.ActivityTestLoadingBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.activity_write_answer:
                    return com.melrotor.renlebex.app.databinding.ActivityWriteAnswerBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.dialog_open_notification:
                    return com.melrotor.renlebex.app.databinding.DialogOpenNotificationBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.fragment_content:
                    return com.melrotor.renlebex.app.databinding.FragmentContentBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.item_answer_comment:
                    return com.melrotor.renlebex.app.databinding.ItemAnswerCommentBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.item_answer_show:
                    return com.melrotor.renlebex.app.databinding.ItemAnswerShowBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.item_answer_title:
                    return com.melrotor.renlebex.app.databinding.ItemAnswerTitleBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.item_choose_company:
                    return com.melrotor.renlebex.app.databinding.ItemChooseCompanyBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.item_choose_company_none:
                    return com.melrotor.renlebex.app.databinding.ItemChooseCompanyNoneBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.item_company_recommend_when_back:
                    return com.melrotor.renlebex.app.databinding.ItemCompanyRecommendWhenBackBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.item_company_special_topic:
                    return com.melrotor.renlebex.app.databinding.ItemCompanySpecialTopicBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.item_hot_interview:
                    return com.melrotor.renlebex.app.databinding.ItemHotInterviewBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.item_interest:
                    return com.melrotor.renlebex.app.databinding.ItemInterestBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.item_interest_selected:
                    return com.melrotor.renlebex.app.databinding.ItemInterestSelectedBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.item_qa_answer_hot_ugc:
                    return com.melrotor.renlebex.app.databinding.ItemQaAnswerHotUgcBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.item_rank_list_company:
                    return com.melrotor.renlebex.app.databinding.ItemRankListCompanyBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.item_recommend_company:
                    return com.melrotor.renlebex.app.databinding.ItemRecommendCompanyBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.item_recommend_guru:
                    return com.melrotor.renlebex.app.databinding.ItemRecommendGuruBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.item_recommend_user_hot_ugc:
                    return com.melrotor.renlebex.app.databinding.ItemRecommendUserHotUgcBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.item_write_answer:
                    return com.melrotor.renlebex.app.databinding.ItemWriteAnswerBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.kz_fake_input_layout:
                    return com.melrotor.renlebex.app.databinding.KzFakeInputLayoutBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.view_my_fragment_item:
                    return com.melrotor.renlebex.app.databinding.ViewMyFragmentItemBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.view_recommend_company:
                    return com.melrotor.renlebex.app.databinding.ViewRecommendCompanyBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.view_search:
                    return com.melrotor.renlebex.app.databinding.ViewSearchBinding.bind(view, bindingComponent);
                case com.melrotor.renlebex.app.R.layout.view_title_data_binding:
                    return com.melrotor.renlebex.app.databinding.ViewTitleDataBindingBinding.bind(view, bindingComponent);
        }
        // Any id not listed, including the 0 that getLayoutId returns on a miss, lands here as
        // null rather than an exception, so callers must null-check the binding before using it.
        return null;
    }

    /**
     * The variant for layouts with several root views has no cases: it returns null for every
     * layout id, even those the single-view method above handles, so code calling it must be ready
     * for null.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a tag string of the form "layout/<layout name>_0" to its layout resource id, using 0 as
     * the not-found value that getDataBinder then turns into null.
     */
    int getLayoutId(String tag) {
        // A null tag is handled before the switch because switching on a null String throws
        // NullPointerException in Java.
        if (tag == null) {
            return 0;
        }
        // Matching is exact and case-sensitive on the whole string. Every key ends in "_0", so
        // "layout/view_search_0" returns R.layout.view_search, while "layout/view_search_1" or
        // "view_search_0" falls through to 0. The cases are in a different order from the switch
        // in getDataBinder, which does not change any result.
        switch(tag) {
            case "layout/item_choose_company_0": {
                return com.melrotor.renlebex.app.R.layout.item_choose_company;
            }
            case "layout/activity_write_answer_0": {
                return com.melrotor.renlebex.app.R.layout.activity_write_answer;
            }
            case "layout/item_hot_interview_0": {
                return com.melrotor.renlebex.app.R.layout.item_hot_interview;
            }
            case "layout/activity_privacy_setting_0": {
                return com.melrotor.renlebex.app.R.layout.activity_privacy_setting;
            }
            case "layout/item_company_recommend_when_back_0": {
                return com.melrotor.renlebex.app.R.layout.item_company_recommend_when_back;
            }
            case "layout/fragment_content_0": {
                return com.melrotor.renlebex.app.R.layout.fragment_content;
            }
            case "layout/item_write_answer_0": {
                return com.melrotor.renlebex.app.R.layout.item_write_answer;
            }
            case "layout/item_answer_show_0": {
                return com.melrotor.renlebex.app.R.layout.item_answer_show;
            }
            case "layout/item_interest_selected_0": {
                return com.melrotor.renlebex.app.R.layout.item_interest_selected;
            }
            case "layout/activity_hot_company_comment_0": {
                return com.melrotor.renlebex.app.R.layout.activity_hot_company_comment;
            }
            case "layout/activity_test_loading_0": {
                return com.melrotor.renlebex.app.R.layout.activity_test_loading;
            }
            case "layout/activity_interest_industry_profession_0": {
                return com.melrotor.renlebex.app.R.layout.activity_interest_industry_profession;
            }
            case "layout/item_choose_company_none_0": {
                return com.melrotor.renlebex.app.R.layout.item_choose_company_none;
            }
            case "layout/item_answer_title_0": {
                return com.melrotor.renlebex.app.R.layout.item_answer_title;
            }
            case "layout/dialog_open_notification_0": {
                return com.melrotor.renlebex.app.R.layout.dialog_open_notification;
            }
            case "layout/item_recommend_user_hot_ugc_0": {
                return com.melrotor.renlebex.app.R.layout.item_recommend_user_hot_ugc;
            }
            case "layout/item_answer_comment_0": {
                return com.melrotor.renlebex.app.R.layout.item_answer_comment;
            }
            case "layout/activity_appeal_success_new_0": {
                return com.melrotor.renlebex.app.R.layout.activity_appeal_success_new;
            }
            case "layout/activity_company_special_topic_0": {
                return com.melrotor.renlebex.app.R.layout.activity_company_special_topic;
            }
            case "layout/activity_one_key_perfect_0": {
                return com.melrotor.renlebex.app.R.layout.activity_one_key_perfect;
            }
            case "layout/item_recommend_company_0": {
                return com.melrotor.renlebex.app.R.layout.item_recommend_company;
            }
            case "layout/item_qa_answer_hot_ugc_0": {
                return com.melrotor.renlebex.app.R.layout.item_qa_answer_hot_ugc;
            }
            case "layout/activity_rank_company_0": {
                return com.melrotor.renlebex.app.R.layout.activity_rank_company;
            }
            case "layout/item_recommend_guru_0": {
                return com.melrotor.renlebex.app.R.layout.item_recommend_guru;
            }
            case "layout/view_my_fragment_item_0": {
                return com.melrotor.renlebex.app.R.layout.view_my_fragment_item;
            }
            case "layout/view_recommend_company_0": {
                return com.melrotor.renlebex.app.R.layout.view_recommend_company;
            }
            case "layout/activity_answer_detail_0": {
                return com.melrotor.renlebex.app.R.layout.activity_answer_detail;
            }
            case "layout/activity_appeal_add_tag_0": {
                return com.melrotor.renlebex.app.R.layout.activity_appeal_add_tag;
            }
            case "layout/item_rank_list_company_0": {
                return com.melrotor.renlebex.app.R.layout.item_rank_list_company;
            }
            case "layout/kz_fake_input_layout_0": {
                return com.melrotor.renlebex.app.R.layout.kz_fake_input_layout;
            }
            case "layout/view_search_0": {
                return com.melrotor.renlebex.app.R.layout.view_search;
            }
            case "layout/item_interest_0": {
                return com.melrotor.renlebex.app.R.layout.item_interest;
            }
            case "layout/view_title_data_binding_0": {
                return com.melrotor.renlebex.app.R.layout.view_title_data_binding;
            }
            case "layout/item_company_special_topic_0": {
                return com.melrotor.renlebex.app.R.layout.item_company_special_topic;
            }
        }
        // Reached for every unlisted tag; Android resource ids are never 0, so this value cannot
        // be mistaken for a real layout.
        return 0;
    }

    /**
     * Turns a numeric field id back into its property name by using the id as an index into the
     * InnerBrLookup table.
     */
    String convertBrIdToString(int id) {
        // The range check guards the array access: with 82 entries, ids 0 through 81 resolve,
        // while -1 or 82 return null instead of throwing ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // For example, id 0 gives "_all", id 2 gives "answerCount" and id 81 gives "viewBean".
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Keeping the names in a nested class means the array is built only when InnerBrLookup is
     * first initialized, which Java does on the first access to sKeys rather than when
     * DataBinderMapper itself is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Each name's position is its id, so the order is the contract: the list runs in ASCII
         * order with "_all" at index 0, and inserting, removing or reordering a name changes the
         * name that every later id resolves to.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"anonymity"
            ,"answerCount"
            ,"answerNonymity"
            ,"answerUserName"
            ,"answerUserPosition"
            ,"avatar"
            ,"avatorUrl"
            ,"backgroundRes"
            ,"btnRes"
            ,"checked"
            ,"checkedInterestNumber"
            ,"chooseCompanyTextColor"
            ,"chooseCompanyVisible"
            ,"commentCount"
            ,"commentHintText"
            ,"commentPraised"
            ,"commentText"
            ,"companyId"
            ,"companyName"
            ,"content"
            ,"contentImgRes"
            ,"contentTextColor"
            ,"contentTextRes"
            ,"createTime"
            ,"defaultChooseCompany"
            ,"desc"
            ,"dividerShow"
            ,"gradeRes"
            ,"handler"
            ,"hintText"
            ,"imageUrl"
            ,"itemText"
            ,"itemViewType"
            ,"latestJoin"
            ,"levelChild"
            ,"localUrl"
            ,"logoUrl"
            ,"name"
            ,"nickname"
            ,"noneComment"
            ,"otherIndusChecked"
            ,"position"
            ,"positionDesc"
            ,"praiseCount"
            ,"praised"
            ,"price"
            ,"publishCommentTextColor"
            ,"questionTitle"
            ,"rankFirstUrl"
            ,"rankSecondUrl"
            ,"rankThirdUrl"
            ,"reViewId"
            ,"reViewOpenUrl"
            ,"referContent"
            ,"referUserName"
            ,"remoteUrl"
            ,"reply"
            ,"replyId"
            ,"replyNumDesc"
            ,"showAnonymityGuide"
            ,"showAnswerUserInfo"
            ,"showBackGroundRes"
            ,"showCommentCount"
            ,"showCommentDivider"
            ,"showCommentEdit"
            ,"showCreateTime"
            ,"showReferContent"
            ,"showReferContentDeleted"
            ,"showTopContainer"
            ,"skillDesc"
            ,"speechBtnPressed"
            ,"tagsArray"
            ,"targetUrl"
            ,"text"
            ,"title"
            ,"titleRes"
            ,"type"
            ,"userName"
            ,"varCount"
            ,"varCountTextColor"
            ,"viewBean"
        };
    }
}
