package app.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import app.host.HostManager;
import app.prefs.PreferenceStore;

/**
 * The app's own ApiClient while its API host is down: the user-defined host is a local port that
 * takes each connection and closes it without an answer.
 */
@RunWith(RobolectricTestRunner.class)
public class HostDownTest {
    @After
    public void restoreInstrumentation() {
        new AppHost().close();
    }

    /** A failed request is reported as one event, and that report's own failure is not reported again: the requests stop. */
    @Test
    public void failuresEndInOneEventReport() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        try (ServerSocket down = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                while (true) {
                    try (Socket connection = down.accept()) {
                        requests.incrementAndGet();
                    } catch (IOException closed) {
                        return;
                    }
                }
            }).start();
            PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
            PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", "http://127.0.0.1:" + down.getLocalPort());
            HostManager.INSTANCE.initDefaultHost();
            PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
            PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();

            ApiClientTest.Plain failed = new ApiClientTest.Plain();
            ApiClient.getInstance().postAsync("appConfig", new Params<>(), failed);
            assertEquals(-1, failed.await().failCode);
            int quietSteps = 0;
            for (int i = 0; i < 100 && quietSteps < 10; i++) {
                int seen = requests.get();
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
                quietSteps = requests.get() == seen ? quietSteps + 1 : 0;
            }
            assertEquals("the requests stopped", 10, quietSteps);
        }
    }
}
