package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.ListData;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.Before;
import com.melrotor.renlebex.app.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import apistub.ApiServer;
import app.crypto.EncryptUtils;
import app.host.HostManager;
import app.prefs.PreferenceStore;

/**
 * The app's own ApiClient against the API server stand-in, reached through the host manager's
 * user-defined host.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /** The app's startup wrapped the test host's Instrumentation; the host's tear-down needs its own back. */
    @After
    public void restoreInstrumentation() {
        new AppHost().close();
    }

    private static ApiServer server;

    /** What a callback was given: the result on success, the code and message on failure. */
    static class Outcome<T extends ApiResult> extends ApiCallback<T> {
        T result;
        int failCode;
        String failMessage;
        boolean done;

        @Override
        public void onHttpSuccess(T result) {
            this.result = result;
            done = true;
        }

        @Override
        public void onHttpFail(int errCode, String message) {
            failCode = errCode;
            failMessage = message;
            done = true;
        }

        Outcome<T> await() {
            long end = System.currentTimeMillis() + 10000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                sleep(10);
            }
            assertTrue("no callback", done);
            return this;
        }
    }

    static class CompanyList extends Outcome<ApiResult<ListData<Map<String, Object>>>> {
    }

    static class Plain extends Outcome<ApiResult<Map<String, Object>>> {
    }

    static class Login extends Outcome<UserResult> {
    }

    @Before
    public void pointAppAtStandIn() throws IOException {
        if (server == null) {
            server = ApiServer.start(0, new File("stubs/server/seed.json"));
        }
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        assertEquals(server.getUrl() + "/api", ApiPaths.apiBase);
        agreePrivacy(true);
    }

    private static void agreePrivacy(boolean agreed) {
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", agreed);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
    }

    private static Params<String, Object> params(Object... pairs) {
        Params<String, Object> p = new Params<>();
        for (int i = 0; i < pairs.length; i += 2) {
            p.put((String) pairs[i], pairs[i + 1]);
        }
        return p;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void searchReachesStandInAndCallbackGetsDecodedFilteredList() {
        CompanyList out = new CompanyList();
        ApiClient.getInstance().postAsync("company.search.v7", params("query", "星河", "pageIndex", 1, "count", 10), out);

        ListData<Map<String, Object>> page = out.await().result.resp;
        assertEquals(2, page.list.size());
        for (Map<String, Object> company : page.list) {
            assertTrue(String.valueOf(company.get("companyName")).contains("星河"));
        }
        assertFalse(page.hasNext);
    }

    @Test
    public void detailByIdAndErrorCodeReachTheCallback() {
        Plain found = new Plain();
        ApiClient.getInstance().request("company.index.v9", params("encCompanyId", "c1002"), found);
        assertEquals("蓝鲸教育", found.await().result.resp.get("companyName"));

        Plain missing = new Plain();
        ApiClient.getInstance().postAsync("company.index.v9", params("encCompanyId", "nope"), missing);
        assertEquals(44, missing.await().failCode);
        assertEquals("资源不存在", missing.failMessage);
    }

    @Test
    public void callBeforePrivacyConsentIsNotSent() {
        agreePrivacy(false);
        String content = "before consent " + System.nanoTime();
        Plain out = new Plain();
        ApiClient.getInstance().postAsync("kz.search.feedback.submit", params("content", content), out);
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
        assertFalse(out.done);
        assertFalse(server.getStore().collection("feedback").toString().contains(content));
    }

    @Test
    public void loggedInWriteIsSignedWithTheUserSecretAndReadBack() {
        String phone = "13912345678";
        Plain sms = new Plain();
        ApiClient.getInstance().postAsync("applyActiveCode", params("account", phone), sms);
        assertEquals(0, sms.await().result.code);
        Login login = new Login();
        ApiClient.getInstance().postAsync("user.registOrLogin.v3",
                params("account", phone, "captcha", server.getStore().smsCodeOf(phone)), login);
        UserManagerV2.INSTANCE.setTempUserInfo(login.await().result.resp);

        Plain added = new Plain();
        ApiClient.getInstance().postAsync("company.interview.add.v2",
                params("encCompanyId", "c1003", "companyId", 1003, "content", "三轮面试，最后一轮聊项目"), added);
        assertEquals(0, added.await().result.code);

        CompanyList read = new CompanyList();
        ApiClient.getInstance().postAsync("company.interview.list.v3", params("encCompanyId", "c1003"), read);
        assertEquals("三轮面试，最后一轮聊项目", read.await().result.resp.list.get(0).get("content"));
    }

    @Test
    public void payloadCodecRoundTripsAndSignatureIsMd5Hex() {
        ClientPlatform codec = ApiClient.platform;
        String json = "{\"t\":\"company.search.v7\",\"query\":\"星河 & co\"}";
        String encoded = codec.encode(json, "YOUR_BODY_KEY");

        assertTrue(encoded.matches("[A-Za-z0-9_-]+"));
        assertEquals(json, codec.decode(encoded, "YOUR_BODY_KEY"));
        assertNotEquals(json, codec.decode(encoded, codec.getCk()));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptUtils.hash("abc", "utf-8"));
    }
}
