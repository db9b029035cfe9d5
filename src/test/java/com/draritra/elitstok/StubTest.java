/*
 * Base for the app tests. Before each test it clears the open count id and points BaseUrl.url at
 * the server named by -Dstub.url, or else at a new StubServer loaded from the seed, which is
 * stopped afterwards. The helpers turn asynchronous UI into polling: bekle drains the main looper
 * until a condition holds. ekran, liste, metin, sonToast and acilan read the current fragment, the
 * bound rows, a row's text, the latest toast text and the next started activity.
 */
package com.draritra.elitstok;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draritra.elitstok.Models.statikDegiskenler;
import com.draritra.elitstok.RestApi.BaseUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.StubServer;

/**
 * Runs the app under Robolectric against a fresh stub server, or the one -Dstub.url names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StubTest {
    StubServer server;

    @Before
    public void sunucu() throws Exception {
        // Resetting the static open count keeps a count opened in one test from carrying into the
        // next.
        statikDegiskenler.setSayimId(null);
        BaseUrl.url = System.getProperty("stub.url");
        if (BaseUrl.url == null) {
            server = new StubServer("stubs/seed.txt");
            // The address that start returns becomes the base URL the app uses.
            BaseUrl.url = server.start(0);
        }
    }

    @After
    public void kapat() {
        if (server != null) {
            server.stop();
        }
    }

    /** Runs the main looper, where server answers arrive, until the condition holds. */
    protected static void bekle(BooleanSupplier kosul) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, before the final assertion fails the
        // test.
        for (int i = 0; i < 500 && !kosul.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(kosul.getAsBoolean());
    }

    protected static String sonToast() {
        // The app's toasts use a custom view, so the text is read from its toastmessage view. The
        // result is null when no toast has been shown.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastmessage)).getText().toString();
    }

    protected static Fragment ekran(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.MainFrameLayout);
    }

    /** MainActivity with the seeded user "ali" (id 7) saved as logged in. */
    protected static MainActivity girisliBaslat() throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("giris", Context.MODE_PRIVATE).edit()
                .putString("userId", "7").putString("username", "ali").commit();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        bekle(() -> ekran(activity) != null);
        return activity;
    }

    static String acilan(Activity activity) throws InterruptedException {
        bekle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    protected static RecyclerView liste(MainActivity activity, int id, int satir) throws InterruptedException {
        bekle(() -> {
            RecyclerView rec = activity.findViewById(id);
            // Both the adapter count and the laid-out children must match, so rows can be clicked
            // and read by index.
            return rec != null && rec.getAdapter() != null && rec.getAdapter().getItemCount() == satir && rec.getChildCount() == satir;
        });
        return activity.findViewById(id);
    }

    protected static String metin(RecyclerView rec, int satir, int id) {
        return ((TextView) rec.getChildAt(satir).findViewById(id)).getText().toString();
    }
}
