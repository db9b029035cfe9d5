/*
 * Drives the whole app under Robolectric against the stub server that StubTest sets up. The tests
 * cover start-up routing, the update screen, login and its errors, logout, version checks, and the
 * count list and detail screens. Each test builds an activity, clicks real views and then waits
 * with bekle, liste or acilan for the server answers delivered on the main looper, so assertions
 * run only after the screen has settled. The expected texts and counts, such as two counts for the
 * user and two lines in the first count, come from the seeded data.
 */
package com.draritra.elitstok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draritra.elitstok.Fragments.anasayfa;
import com.draritra.elitstok.Fragments.sayimlayout;
import com.draritra.elitstok.Fragments.update;
import com.draritra.elitstok.Login.login;
import com.draritra.elitstok.Models.statikDegiskenler;
import com.draritra.elitstok.RestApi.BaseUrl;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AppTest extends StubTest {

    @Test
    public void baslangicGirisYoksaLoginAcar() throws Exception {
        // With no saved login, MainActivity is expected to start login and finish itself.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(login.class.getName(), acilan(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eskiSurumGuncellemeEkraniVeIndir() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // surum is changed before setup runs onCreate. With 1.8, the test expects the update
        // screen and its toast.
        controller.get().surum = 1.8;
        MainActivity activity = controller.setup().get();
        bekle(() -> ekran(activity) instanceof update && activity.findViewById(R.id.indir) != null);
        assertEquals("Güncelleme var. İndiriniz...", sonToast());
        activity.findViewById(R.id.indir).performClick();
        // The download click must start an ACTION_VIEW intent whose address begins with the stub
        // server's base URL.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith(BaseUrl.url));
    }

    @Test
    public void girisBasariliKaydederVeAnaEkranaGecer() throws Exception {
        login activity = Robolectric.setupActivity(login.class);
        ((TextView) activity.findViewById(R.id.loginEposta)).setText("ali");
        ((TextView) activity.findViewById(R.id.loginSifre)).setText("1234");
        // A correct login must open MainActivity and save the returned id and username in the
        // giris preferences; for these credentials the seed answers id 7.
        activity.findViewById(R.id.btnLogin).performClick();
        assertEquals(MainActivity.class.getName(), acilan(activity));
        assertEquals("7", activity.getSharedPreferences("giris", Context.MODE_PRIVATE).getString("userId", null));
        assertEquals("ali", activity.getSharedPreferences("giris", Context.MODE_PRIVATE).getString("username", null));
    }

    @Test
    public void girisHatalari() throws Exception {
        login activity = Robolectric.setupActivity(login.class);
        // With both fields empty, the click only shows the incomplete-form toast, with long
        // duration.
        activity.findViewById(R.id.btnLogin).performClick();
        assertEquals("Formu Eksiksiz Doldurunuz", sonToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        TextView kadi = activity.findViewById(R.id.loginEposta);
        kadi.setText("ali");
        // Typing and then clearing the name runs the form check, which sets the invalid-name error
        // and disables the button.
        kadi.setText("");
        assertEquals(activity.getString(R.string.invalid_username), kadi.getError().toString());
        assertFalse(activity.findViewById(R.id.btnLogin).isEnabled());

        kadi.setText("ali");
        ((TextView) activity.findViewById(R.id.loginSifre)).setText("yanlis");
        // With a wrong password the server returns no user, so a toast appears and no activity
        // starts.
        activity.findViewById(R.id.btnLogin).performClick();
        bekle(() -> "Kayıtlı kullanıcı bulunamadı.".equals(sonToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Requests now go to a path the stub does not serve. The test expects the login-failed
        // toast and the progress dialog to be closed.
        BaseUrl.url += "yok/";
        activity.findViewById(R.id.btnLogin).performClick();
        bekle(() -> "Giriş yapılamadı.".equals(sonToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void surumKontroluArkaPlandaVeHatada() throws Exception {
        girisliBaslat();
        // The activity is paused and stopped before kontrol runs. The screen change must still
        // happen in the background, and the new fragment must be resumed once the activity comes
        // back.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        MainActivity activity = controller.get();
        Fragment once = ekran(activity);
        activity.kontrol();
        bekle(() -> ekran(activity) != once);
        controller.start().resume();
        assertTrue(ekran(activity).isResumed());
        // An address where no server listens makes the version check fail, which must show the
        // connection toast.
        BaseUrl.url = "http://127.0.0.1:1/elit/";
        activity.kontrol();
        bekle(() -> "Sunucuya bağlanılamadı.".equals(sonToast()));
    }

    @Test
    public void cikisGiriseDoner() throws Exception {
        MainActivity activity = girisliBaslat();
        // Selecting the help item is the logout path: it must open login and clear the saved
        // username.
        activity.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.help);
        assertEquals(login.class.getName(), acilan(activity));
        assertNull(activity.getSharedPreferences("giris", Context.MODE_PRIVATE).getString("username", null));
    }

    @Test
    public void sayimlarListelenirVeSayimAcilir() throws Exception {
        MainActivity activity = girisliBaslat();
        // Waits until both seeded counts are bound. Tapping the first one must open its lines and
        // record id 3 as the open count.
        RecyclerView sayimlar = liste(activity, R.id.anasayfarec, 2);
        assertEquals("Raf sayımı", metin(sayimlar, 1, R.id.aciklamalst));
        sayimlar.getChildAt(0).performClick();
        RecyclerView satirlar = liste(activity, R.id.sayilanrec, 2);
        assertEquals("3", statikDegiskenler.getSayimId());
        assertEquals("Süt 1 L", metin(satirlar, 0, R.id.tanim));
    }

    @Test
    public void satirSilinir() throws Exception {
        MainActivity activity = girisliBaslat();
        liste(activity, R.id.anasayfarec, 2).getChildAt(0).performClick();
        liste(activity, R.id.sayilanrec, 2).getChildAt(0).findViewById(R.id.Detayparca_image).performClick();
        // After the first line is deleted, the reload must leave only the second line.
        assertEquals("STK-002", metin(liste(activity, R.id.sayilanrec, 1), 0, R.id.kodu));
    }

    @Test
    public void anaSayfaSekmesiSayimiKapatir() throws Exception {
        MainActivity activity = girisliBaslat();
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        // With no count open, the barcode tab is disabled, and the fab is expected to lead back to
        // the home list.
        assertFalse(nav.getMenu().findItem(R.id.barkod).isEnabled());
        MainActivity.fab.performClick();
        bekle(() -> ekran(activity) instanceof anasayfa);
        liste(activity, R.id.anasayfarec, 2).getChildAt(1).performClick();
        bekle(() -> ekran(activity) instanceof sayimlayout);
        // Choosing the home tab must set the open count id to an empty string and show the list
        // again.
        nav.setSelectedItemId(R.id.anaSayfa);
        assertEquals("", statikDegiskenler.getSayimId());
        liste(activity, R.id.anasayfarec, 2);
    }
}
