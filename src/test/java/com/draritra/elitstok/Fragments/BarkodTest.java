/*
 * Tests the scanning flow end to end by feeding barkod synthetic camera frames. tarayiciAc logs
 * in, opens the second count, taps the fab and fires the registered surface callbacks by hand so
 * that barkod opens the camera. kare draws a barcode into an NV21 buffer and passes it through the
 * shadow camera's preview callback. form waits for the entry dialog. The tests check that a found
 * product is saved into the count, and that unknown codes and empty quantities are reported
 * without saving anything.
 */
package com.draritra.elitstok.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.draritra.elitstok.StubTest;
import com.draritra.elitstok.MainActivity;
import com.draritra.elitstok.R;
import com.draritra.elitstok.RestApi.ManagerAll;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Scanning into count 4 ("Raf sayımı", empty in the seed) with Robolectric's camera. */
public class BarkodTest extends StubTest {

    barkod tarayiciAc() throws Exception {
        // Permission is granted up front, so surfaceCreated opens the camera instead of asking for
        // access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = girisliBaslat();
        liste(activity, R.id.anasayfarec, 2).getChildAt(1).performClick();
        bekle(() -> ekran(activity) instanceof sayimlayout);
        MainActivity.fab.performClick();
        bekle(() -> ekran(activity) instanceof barkod && activity.findViewById(R.id.surface_view) != null);
        SurfaceView surface = activity.findViewById(R.id.surface_view);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        return (barkod) ekran(activity);
    }

    static void kare(barkod tarayici, String kod) throws Exception {
        Camera.Size boyut = tarayici.camera.getParameters().getPreviewSize();
        // The code is drawn as EAN-13 at the full preview size, so it fills the frame the decoder
        // sees.
        BitMatrix matris = new MultiFormatWriter().encode(kod, BarcodeFormat.EAN_13, boyut.width, boyut.height);
        // NV21 holds width*height luminance bytes followed by a chroma plane half that size, hence
        // 3/2; for example, 640x480 gives 460800 bytes.
        byte[] nv21 = new byte[boyut.width * boyut.height * 3 / 2];
        // 128 is neutral chroma. Only the luminance plane, written below, carries the bars.
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < boyut.height; y++) {
            for (int x = 0; x < boyut.width; x++) {
                // Dark modules become luminance 0 and light ones 255, stored row by row at
                // y*width+x, the plane layout barkod reads.
                nv21[y * boyut.width + x] = (byte) (matris.get(x, y) ? 0 : 255);
            }
        }
        // Sent through the shadow camera, so the frame reaches barkod.onPreviewFrame the way a
        // real preview frame would.
        shadowOf(tarayici.camera).invokePreviewCallback(nv21);
    }

    static Dialog form() throws InterruptedException {
        // Waits until the newest dialog is showing, since the form opens only after the lookup
        // answer arrives.
        bekle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void okunanUrunSayilirVeKaydedilir() throws Exception {
        barkod tarayici = tarayiciAc();
        // The seed knows this code, so the form opens with its product.
        kare(tarayici, "8690000000012");
        Dialog form = form();
        assertEquals("8690000000012", tarayici.barcodeText.getText().toString());
        assertEquals("Süt 1 L", ((TextView) form.findViewById(R.id.stoktanim)).getText().toString());
        ((TextView) form.findViewById(R.id.miktar)).setText("6");
        ((TextView) form.findViewById(R.id.skt)).setText("2027-03-01");
        form.findViewById(R.id.kaydet).performClick();
        MainActivity activity = (MainActivity) tarayici.requireActivity();
        bekle(() -> "Kaydedildi.".equals(sonToast()));
        // After the save, the count screen is reloaded and must hold exactly one line, carrying
        // the typed values.
        RecyclerView satirlar = liste(activity, R.id.sayilanrec, 1);
        assertEquals("6", metin(satirlar, 0, R.id.sayilanmiktar));
        assertEquals("2027-03-01", metin(satirlar, 0, R.id.skt));
        assertEquals("Süt 1 L", metin(satirlar, 0, R.id.tanim));
    }

    @Test
    public void bilinmeyenBarkodVeBosMiktarBildirilir() throws Exception {
        barkod tarayici = tarayiciAc();
        // The seed lacks this code, so the not-found toast appears and bekle is cleared, which
        // lets the next frame be read.
        kare(tarayici, "4006381333931");
        bekle(() -> "Ürün bulunamadı.".equals(sonToast()));
        kare(tarayici, "8690000000029");
        Dialog form = form();
        form.findViewById(R.id.kaydet).performClick();
        // An empty quantity keeps the form open. A direct synchronous call then confirms that the
        // count is still empty on the server.
        assertEquals("Formu Eksiksiz Doldurunuz", sonToast());
        assertTrue(form.isShowing());
        assertEquals(0, ManagerAll.getOurInstance().sayimdetay("4").execute().body().size());
    }
}
