package com.melrotor.renlebex.app.kotlin.topicmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonElement;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivityV4;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType;
import com.melrotor.renlebex.app.kotlin.homemodule.model.CurrencyCardVO;
import com.melrotor.renlebex.app.kotlin.homemodule.model.RecommendCard;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.HomeUgcPublishSheetFragment;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.home.RecommendItem;
import com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter.TopicUgcRecommendAdapter;
import com.melrotor.renlebex.app.kotlin.topicmodule.home.viewmodel.TopicUgcViewModel;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicDynamicDetailActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.WriteDynamicActivity;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.app.views.OnceExtendTextView;
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import app.push.PushRouter;
import kotlin.Unit;

/** A topic post's detail page and its comments, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class TopicPostJobsTest {
    /** One server for the class: the app keeps the API address it read first. */
    private static ApiServer server;
    private AppHost host;

    @Before
    public void startServerAndAgree() throws IOException {
        if (server == null) {
            server = ApiServer.start(0, new File("stubs/server/seed.json"));
        }
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        AppHost.awaitStartup();
    }

    @After
    public void stop() {
        if (host != null) {
            host.close();
        }
    }

    private void homeLoggedIn(String phone) {
        host = new AppHost().startFromLauncher();
        host.runUntil(() -> host.top() instanceof MainActivity || host.top() instanceof TriggerLoginDialogActivity, 60000);
        if (host.top() instanceof TriggerLoginDialogActivity) {
            host.top().finish();
            assertTrue(host.runUntil(() -> host.top() instanceof MainActivity, 5000));
        }
        logInAs(phone);
    }

    private int comments() {
        return server.getStore().collection("dynamicComments").size();
    }

    private boolean commentStored(String text) {
        for (JsonElement e : server.getStore().collection("dynamicComments")) {
            if (e.toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** True once [text] is on screen, the post's list scrolled row by row to find it. */
    private boolean shownInList(String text) {
        RecyclerView list = ((KZRecyclerViewWrapper) host.top().findViewById(R.id.refreshLayout)).getRealRecycleView();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.step();
            if (host.visibleTexts().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** A post published from the publish sheet opens its detail page with its text. */
    @Test
    public void aPublishedPostOpensItsDetail() {
        homeLoggedIn("13800010001");
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=112");
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("发动态"), 15000));
        HomeUgcPublishSheetFragment sheet = (HomeUgcPublishSheetFragment) ((androidx.fragment.app.FragmentActivity) host.top())
                .getSupportFragmentManager().findFragmentByTag("publish");
        sheet.getDialog().findViewById(R.id.tv_write_dynamic).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof WriteDynamicActivity, 5000));
        ((EditText) host.top().findViewById(R.id.etInput)).setText("周末去面试了一家游戏公司");
        host.step();
        host.top().findViewById(R.id.tvSave).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof TopicDynamicDetailActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> host.visibleTexts().contains("周末去面试了一家游戏公司"), 10000));
        assertTrue(host.visibleTexts().contains("动态详情"));
        // the post's text is drawn in an opaque colour, so the reader sees it
        OnceExtendTextView content = host.top().findViewById(R.id.tvContent);
        assertEquals(255, Color.alpha(content.contentView.getCurrentTextColor()));
    }

    /** A post opened from a card shows its comments and recommendations; a comment typed there reaches the server and shows. */
    @Test
    public void aPostShowsItsCommentsAndTakesANewOne() {
        homeLoggedIn("13800010002");
        TopicDynamicDetailActivity.startActivity(6001, 6102);
        assertTrue(host.runUntil(() -> host.top() instanceof TopicDynamicDetailActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> host.visibleTexts().contains("HR说的薪资范围要落在纸面上。"), 10000));
        assertTrue(host.runUntil(() -> shownInList("写进合同里才算数。"), 10000));
        assertTrue(shownInList("第一个月多问多记。"));
        host.top().findViewById(R.id.rlComment).performClick();
        host.step();
        EditText input = host.top().findViewById(R.id.icBottomWriteComment).findViewById(R.id.eetChat);
        input.setText("谈好的年终奖也要写上");
        int before = comments();
        host.top().findViewById(R.id.icBottomWriteComment).findViewById(R.id.tvPublish).performClick();
        assertTrue(host.runUntil(() -> comments() == before + 1, 10000));
        assertTrue(commentStored("谈好的年终奖也要写上"));
        assertTrue(host.runUntil(() -> shownInList("谈好的年终奖也要写上"), 10000));
    }

    /** A blank comment is not sent, and a real one typed after it still is. */
    @Test
    public void aBlankCommentIsNotSentButTheNextRealOneIs() {
        homeLoggedIn("13800010003");
        TopicDynamicDetailActivity.startActivity(6001, 6102);
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("HR说的薪资范围要落在纸面上。"), 10000));
        host.top().findViewById(R.id.rlComment).performClick();
        host.step();
        ((EditText) host.top().findViewById(R.id.icBottomWriteComment).findViewById(R.id.eetChat)).setText("   ");
        int before = comments();
        host.top().findViewById(R.id.icBottomWriteComment).findViewById(R.id.tvPublish).performClick();
        host.runUntil(() -> comments() != before, 1500);
        assertTrue(comments() == before);
        ((EditText) host.top().findViewById(R.id.icBottomWriteComment).findViewById(R.id.eetChat)).setText("试用期工资也要写清楚");
        host.top().findViewById(R.id.icBottomWriteComment).findViewById(R.id.tvPublish).performClick();
        assertTrue(host.runUntil(() -> comments() == before + 1, 10000));
        assertTrue(commentStored("试用期工资也要写清楚"));
    }

    /** A universal card of three pictures under a post shows its picture row and none of the other media views. */
    @Test
    public void aUniversalCardShowsOnlyItsOwnMedia() {
        homeLoggedIn("13800010005");
        TopicDynamicDetailActivity.startActivity(6001, 6102);
        assertTrue(host.runUntil(() -> shownInList("写进合同里才算数。"), 10000));
        KZRecyclerViewWrapper wrapper = host.top().findViewById(R.id.refreshLayout);
        CurrencyCardVO vo = new CurrencyCardVO();
        vo.setType(3);
        vo.setTitle("三张图的卡片");
        vo.setPics(java.util.Arrays.asList("a.png", "b.png", "c.png"));
        wrapper.getAdapter().addData(new RecommendCard(17, vo));
        int at = wrapper.getAdapter().getHeaderLayoutCount() + wrapper.getAdapter().getData().size() - 1;
        // the list's own adapter makes and binds the card's row, as it does when the row scrolls in
        KzBaseViewHolder row = wrapper.getAdapter().createViewHolder(wrapper.getRealRecycleView(),
                wrapper.getAdapter().getItemViewType(at));
        wrapper.getAdapter().bindViewHolder(row, at);
        View card = row.itemView;
        assertEquals(View.VISIBLE, card.findViewById(R.id.llImagesThreeClm).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.fivImageRightTitle).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.fivImageBottomLarge).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.llVideo).getVisibility());
    }

    /** A review in the recommended feed is labelled as a review, and its label opens the company on its reviews tab. */
    @Test
    public void aReviewInTheRecommendedFeedIsLabelledAndOpensTheCompanysReviews() {
        homeLoggedIn("13800010006");
        RecommendItem review = new RecommendItem();
        review.setUgcType(0);
        review.setReviewId(8001L);
        review.setCompanyId(1002L);
        review.setCompanyName("蓝鲸教育");
        review.setTitle("团队氛围不错");
        java.util.List<RecommendItem> items = new java.util.ArrayList<>();
        items.add(review);
        // built as the topic page's recommended tab builds its list
        TopicUgcRecommendAdapter adapter = new TopicUgcRecommendAdapter(new TopicUgcViewModel(), items);
        RecyclerView list = new RecyclerView(host.top());
        list.setLayoutManager(new LinearLayoutManager(host.top()));
        list.setAdapter(adapter);
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals("点评", ((TextView) row.itemView.findViewById(R.id.tvReviewTag)).getText().toString());
        row.itemView.findViewById(R.id.llReviewTag).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivityV4, 10000));
        assertEquals(CompanyTabType.BALA.getType(),
                host.top().getIntent().getIntExtra("com.melrotor.renlebex.bundle_company_tab_type", -1));
    }

    /** Swiped to the second-to-last post of a topic's first page, the post pager takes on the topic's next page. */
    @Test
    public void thePostPagerTakesOnTheTopicsNextPage() {
        homeLoggedIn("13800010004");
        // the topic 转行经验 (6003) holds 6104 and 6105; nine more make its first page of ten and a second page
        java.util.ArrayList<Long> ids = new java.util.ArrayList<>(java.util.Arrays.asList(6104L, 6105L));
        for (int i = 0; i < 9; i++) {
            Params<String, Object> post = new Params<>();
            post.put("topicId", 6003);
            post.put("text", "第" + i + "条动态");
            Plain added = new Plain();
            ApiClient.getInstance().postAsync("sciItem.add", post, added);
            assertTrue(host.runUntil(() -> added.done, 10000));
            ids.add(((Number) added.result.resp.get("sciItemId")).longValue());
        }
        ids.remove(10);
        TopicDynamicDetailActivity.startActivity(6003, ids.get(7), false, ids, 1, 1, true);
        assertTrue(host.runUntil(() -> host.top() instanceof TopicDynamicDetailActivity, 5000));
        ViewPager pager = host.top().findViewById(R.id.viewPager);
        pager.setCurrentItem(8);
        assertTrue(host.runUntil(() -> pager.getAdapter().getCount() == 11, 10000));
    }

    static class Outcome<T extends ApiResult> extends ApiCallback<T> {
        T result;
        boolean done;

        @Override
        public void onHttpSuccess(T result) {
            this.result = result;
            done = true;
        }

        @Override
        public void onHttpFail(int errCode, String message) {
            done = true;
        }
    }

    static class Plain extends Outcome<ApiResult<Map<String, Object>>> {
    }

    static class Login extends Outcome<UserResult> {
    }

    private void logInAs(String phone) {
        Params<String, Object> sms = new Params<>();
        sms.put("account", phone);
        Plain sent = new Plain();
        ApiClient.getInstance().postAsync("applyActiveCode", sms, sent);
        assertTrue(host.runUntil(() -> sent.done, 10000));
        Params<String, Object> login = new Params<>();
        login.put("account", phone);
        login.put("captcha", server.getStore().smsCodeOf(phone));
        Login in = new Login();
        ApiClient.getInstance().postAsync("user.registOrLogin.v3", login, in);
        assertTrue(host.runUntil(() -> in.done, 10000));
        UserManagerV2.INSTANCE.setTempUserInfo(in.result.resp);
        UserManagerV2.INSTANCE.applyTempUserInfo(() -> Unit.INSTANCE);
        assertTrue(host.runUntil(UserManagerV2.INSTANCE::isLoggedIn, 5000));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
