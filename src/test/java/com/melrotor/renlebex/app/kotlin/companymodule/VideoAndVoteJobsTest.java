package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivityV4;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.ReviewMultiPageActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.SubmitReviewSuccessActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.VideoDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.WriteReviewActivityV2;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.WriteReviewPublishActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicDynamicDetailActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.WriteDynamicActivity;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.view.ProportionView;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import app.push.PushRouter;

/**
 * A video attached to a review from the review editor's media button is uploaded (video.upload.sign, then
 * the upload SDK) and published with the review, whose page plays it; a vote in a topic post's poll is sent and
 * counted; from the program's start as the seeded user 5001.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class VideoAndVoteJobsTest {
    private static ApiServer server;
    private AppHost host;

    @Before
    public void start() throws IOException {
        if (server == null) {
            server = ApiServer.start(0, new File("stubs/server/seed.json"));
        }
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        AppHost.awaitStartup();
        logIn();
        host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
    }

    @After
    public void close() {
        host.close();
        UserManagerV2.INSTANCE.resetTicket();
    }

    private static boolean await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return done.getAsBoolean();
    }

    /** Logs in as the seeded user 5001 with the code the stand-in sent. */
    private void logIn() {
        String phone = "13800000001";
        ApiClient.getInstance().postAsync("applyActiveCode", WriteReviewAndSalaryJobsTest.params("account", phone), new ApiCallback<ApiResult<Object>>() {
            @Override
            public void onHttpSuccess(ApiResult<Object> result) {
            }

            @Override
            public void onHttpFail(int errCode, String message) {
            }
        });
        assertTrue(await(() -> server.getStore().smsCodeOf(phone) != null));
        WriteReviewAndSalaryJobsTest.Login login = new WriteReviewAndSalaryJobsTest.Login();
        ApiClient.getInstance().postAsync("user.registOrLogin.v3",
                WriteReviewAndSalaryJobsTest.params("account", phone, "captcha", server.getStore().smsCodeOf(phone)), login);
        assertTrue(await(() -> login.result != null));
        UserManagerV2.INSTANCE.setTempUserInfo(login.result.resp);
        UserManagerV2.INSTANCE.updateLoginUser(UserManagerV2.INSTANCE.tempUserInfo());
    }

    private boolean shows(String text) {
        for (String t : host.visibleTexts()) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** 写点评 → media → a video: the video is uploaded, published with the review, and plays from the review's page. */
    @Test
    public void reviewWithAVideoIsPublishedAndItsVideoPlaysFromTheReview() throws IOException {
        shadowOf(host.application()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO");
        KzRouter.intentCompanyDetail(1003L, 0, "c1003", 0, 0L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivityV4, 10000));
        PreferenceStore.putBoolean("com.melrotor.renlebex.REVIEW_EXAMPLE_DAILOG_SHOWED" + "c1003", true);
        host.top().findViewById(R.id.llToWriteBala).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof WriteReviewActivityV2, 10000));
        FragmentActivity editor = (FragmentActivity) host.top();
        String text = "远航电商的仓储系统做得扎实，附上工位实拍视频。";
        ((BaseRatingBar) editor.findViewById(R.id.rblRating).findViewById(R.id.icParentRating).findViewById(R.id.brbRatingBar)).setRating(5f);
        ((EditText) editor.findViewById(R.id.etEdit)).setText(text);
        // the media button of the editor's toolbar asks the system gallery (another app) for pictures or videos
        editor.findViewById(R.id.tcBottomContainer).findViewById(R.id.ivImageIcon).performClick();
        Intent asked = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(host.application()).getNextStartedActivity();
        assertTrue(Arrays.asList(asked.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)).contains("video/*"));
        // the gallery answers with a content URI of the picked video (its type from the provider, its bytes as the
        // resolver reads them)
        File dir = new File(editor.getCacheDir(), "update");
        dir.mkdirs();
        File clip = new File(dir, "clip.mp4");
        byte[] bytes = "a short clip of the office".getBytes("UTF-8");
        Files.write(clip.toPath(), bytes);
        Uri picked = FileProvider.getUriForFile(editor, "com.melrotor.renlebex.app.fileProvider", clip);
        shadowOf(editor.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(bytes));
        File sandbox = new File(editor.getExternalFilesDir(null), "Sandbox");
        File[] before = sandbox.listFiles();
        editor.getSupportFragmentManager().findFragmentByTag("PictureSelectorStandIn")
                .onActivityResult(7001, Activity.RESULT_OK, new Intent().setData(picked));
        // the picker copies the video into the app's sandbox; the device reads its first frame as the cover
        File copy = awaitNewFile(sandbox, before == null ? 0 : before.length);
        ShadowMediaMetadataRetriever.addFrame(copy.getAbsolutePath(), 1L, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        RecyclerView media = editor.findViewById(R.id.rvSelectedImageList);
        assertTrue(host.runUntil(() -> media.getChildCount() == 1, 10000));
        assertTrue(host.click("发布"));
        assertTrue(host.runUntil(() -> host.top() instanceof WriteReviewPublishActivity, 10000));
        Activity publish = host.top();
        RecyclerView years = publish.findViewById(R.id.rcvQuitTime);
        assertTrue(host.runUntil(() -> years.getChildCount() > 0, 5000));
        years.getChildAt(0).performClick();
        publish.findViewById(R.id.tvComplete).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof SubmitReviewSuccessActivity, 10000));
        JsonObject review = server.getStore().collection("reviews").get(0).getAsJsonObject();
        assertTrue(review.toString(), review.toString().contains(text));
        String url = review.getAsJsonArray("videoPhotoList").get(0).getAsJsonObject().get("videoUrl").getAsString();
        assertTrue(url, url.startsWith(server.getUrl() + "/files/"));
        try (InputStream in = new java.net.URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        // the review's page, as a push link opens it: a tap on the video's cover plays it
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=167&params="
                + Uri.encode("{\"encBalaId\":\"" + review.get("encBalaId").getAsString() + "\"}"));
        assertTrue(host.runUntil(() -> host.top() instanceof ReviewMultiPageActivity, 10000));
        assertTrue(host.runUntil(() -> shown(host.top().getWindow().getDecorView(), R.id.ivPlayButton) != null, 10000));
        clickable(shown(host.top().getWindow().getDecorView(), R.id.ivPlayButton)).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof VideoDetailActivity, 5000));
        assertEquals(url, host.top().getIntent().getStringExtra("video_url"));
    }

    /** A new file in the directory, once the picker's copy has made it. */
    private static File awaitNewFile(File dir, int had) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            File[] now = dir.listFiles();
            if (now != null && now.length > had) {
                Arrays.sort(now, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
                return now[0];
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no copy in " + dir);
    }

    /**
     * A topic post's poll, as a user reaches it from a push: the publish sheet's 发动态 publishes a post, whose detail
     * recommends the poll's post; a tap on an option sends the vote, which the server counts and the post shows again.
     */
    @Test
    public void voteInATopicPostsPollIsSentAndCounted() {
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=112");
        assertTrue(host.runUntil(() -> host.click("发动态"), 15000));
        assertTrue(host.runUntil(() -> host.top() instanceof WriteDynamicActivity, 5000));
        ((EditText) host.top().findViewById(R.id.etInput)).setText("想从运营转产品");
        host.step();
        host.top().findViewById(R.id.tvSave).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof TopicDynamicDetailActivity, 10000));
        Activity mine = host.top();
        openRecommendedPoll(mine);
        Activity poll = host.top();
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("转行先转岗还是直接跳槽？")
                && shown(poll.getWindow().getDecorView(), R.id.tvRedVote) != null, 10000));
        assertTrue(shows("已有12人参与投票"));
        shown(poll.getWindow().getDecorView(), R.id.tvRedVote).performClick();
        assertTrue(host.runUntil(() -> server.getStore().callsOf("sciItem.vote") == 1, 10000));
        JsonObject post = post(6105);
        assertEquals(13, post.getAsJsonObject("voteInfo").get("resultCount").getAsInt());
        assertEquals(1, post.getAsJsonObject("voteInfo").get("hasVoted").getAsInt());
        assertEquals(8, post.getAsJsonArray("voteResultVOs").get(0).getAsJsonObject().get("count").getAsInt());
        // back on the user's post, the poll's post opened again shows the poll as the server counts it
        poll.onBackPressed();
        assertTrue(host.runUntil(() -> host.top() == mine, 5000));
        openRecommendedPoll(mine);
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("已有13人参与投票") && shows("8人支持"), 10000));
    }

    /**
     * A voted poll's result bar laid out at wrap_content stays a thin bar instead of filling the row's height,
     * and a bar given a fixed height takes it.
     */
    @Test
    public void votedPollsResultBarKeepsItsThinHeightUnlessGivenAFixedOne() {
        View options = LayoutInflater.from(host.top()).inflate(R.layout.layout_voted_two_option, null, false);
        ProportionView bar = options.findViewById(R.id.pv_left_progress);
        int thin = host.top().getResources().getDimensionPixelSize(R.dimen.size_5);
        int width = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        bar.measure(width, View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        assertEquals(thin, bar.getMeasuredHeight());
        bar.measure(width, View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY));
        assertEquals(30, bar.getMeasuredHeight());
    }

    /** Scrolls the post's detail down to the recommended poll's post and taps it. */
    private void openRecommendedPoll(Activity detail) {
        String title = "想转产品，大家觉得怎么走更稳？";
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> {
            scrollListsToEnd(detail.getWindow().getDecorView());
            return showing(detail.getWindow().getDecorView(), title) != null;
        }, 10000));
        clickable(showing(detail.getWindow().getDecorView(), title)).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof TopicDynamicDetailActivity && host.top() != detail, 5000));
    }

    /** Scrolls each shown list with rows to its last row. */
    private static void scrollListsToEnd(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollListsToEnd(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static JsonObject post(long id) {
        for (com.google.gson.JsonElement e : server.getStore().collection("posts")) {
            if (e.getAsJsonObject().get("sciItemId").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no post " + id);
    }

    /** The first shown view with the id. */
    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown text view with the text. */
    private static View showing(View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = showing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view itself or the nearest parent that takes clicks, as a tap lands. */
    private static View clickable(View view) {
        View v = view;
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }
}
