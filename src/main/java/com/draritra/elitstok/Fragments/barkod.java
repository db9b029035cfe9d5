/*
 * Reads barcodes from the camera preview, looks each one up on the server and, when the product is
 * found, shows an entry form whose save adds a line to the open count. surfaceCreated opens the
 * camera once the CAMERA permission is held; otherwise it asks for the permission and
 * onRequestPermissionsResult retries. Every preview frame then reaches onPreviewFrame. A decoded
 * text sets bekle, is stored in statikDegiskenler and goes to urunbilgisi. bekle is cleared on a
 * failed lookup, on a missing product or when the form closes, which lets the next frame be read.
 * A successful save returns to sayimlayout for the count id held in statikDegiskenler.
 */
package com.draritra.elitstok.Fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.draritra.elitstok.ChangeFragment;
import com.draritra.elitstok.Models.kullaniciBilgileri;
import com.draritra.elitstok.Models.result;
import com.draritra.elitstok.Models.statikDegiskenler;
import com.draritra.elitstok.Models.urunBilgisi;
import com.draritra.elitstok.R;
import com.draritra.elitstok.RestApi.ManagerAll;
import com.draritra.elitstok.ToastMessage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Scans with the camera; a found product opens the entry form, saved in the open count.
 */
public class barkod extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {
    SurfaceView surfaceView;
    TextView barcodeText;
    /**
     * The open camera. It is null before surfaceCreated succeeds and after surfaceDestroyed
     * releases it.
     */
    Camera camera;
    // True while a read barcode is looked up or its form is open: frames are skipped meanwhile.
    boolean bekle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_barkod, container, false);
        surfaceView = view.findViewById(R.id.surface_view);
        barcodeText = view.findViewById(R.id.barcode_text);
        // The fragment receives the surface callbacks itself, so the camera is opened only once a
        // surface exists to preview on.
        surfaceView.getHolder().addCallback(this);
        return view;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The method stops here without a camera. onRequestPermissionsResult calls it again
            // with the surface's holder once access is granted; a refusal leaves the preview off.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            return;
        }
        try {
            // Camera.open() with no argument opens the first back-facing camera. The preview
            // callback is installed before startPreview, so frames are handled from the first one
            // on.
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException e) {
            // If the preview display cannot be attached, the camera is released and nulled rather
            // than kept open without a preview.
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // grantResults[0] is the CAMERA entry, because that is the only permission requested.
            // On a grant, surfaceCreated runs again with the holder of the existing surface.
            surfaceCreated(surfaceView.getHolder());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The callback is removed before release, so no frame is handed over for a released
            // camera. Setting camera to null lets a later surfaceCreated open it afresh.
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames that arrive during a lookup or while the form is open are dropped, so one scan
        // yields one request and one form.
        if (bekle) {
            return;
        }
        // The preview size is read for each frame, so the luminance source matches the buffer it
        // wraps; for example, a 640x480 preview gives a crop at 0,0 of 640x480, the whole frame.
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            // NV21 frames start with their luminance plane.
            String kod = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
            // bekle is set only after a successful decode. A frame with no readable barcode throws
            // NotFoundException, which is ignored, so scanning goes on with the next frame.
            bekle = true;
            barcodeText.setText(kod);
            // The code is kept statically because the form and the save request read it back from
            // statikDegiskenler rather than from this local.
            statikDegiskenler.setBarcode(kod);
            urunbilgisi(kod);
        } catch (NotFoundException e) {
        }
    }

    void mesaj(String mesaj) {
        ToastMessage.make(getContext(), mesaj, R.drawable.attention, Toast.LENGTH_LONG, Color.WHITE, Color.BLACK);
    }

    void urunbilgisi(String kod) {
        Call<List<urunBilgisi>> call = ManagerAll.getOurInstance().urunbilgisi(kod);
        call.enqueue(new Callback<List<urunBilgisi>>() {
            @Override
            public void onResponse(Call<List<urunBilgisi>> call, Response<List<urunBilgisi>> response) {
                // A product counts as found only when the answer is successful and its list is not
                // empty. The first element is used and any further matches are ignored.
                if (response.isSuccessful() && !response.body().isEmpty()) {
                    giris(response.body().get(0));
                } else {
                    mesaj("Ürün bulunamadı.");
                    // Clearing the flag reopens scanning, so the same unknown code is read and
                    // reported again on a later frame.
                    bekle = false;
                }
            }

            @Override
            public void onFailure(Call<List<urunBilgisi>> call, Throwable t) {
                // A network failure clears the flag without showing any message.
                bekle = false;
            }
        });
    }

    void giris(final urunBilgisi urun) {
        // Inflated without a parent, because the AlertDialog takes this view as its content.
        View view = getLayoutInflater().inflate(R.layout.sayimgiris, null);
        ((TextView) view.findViewById(R.id.barkodno)).setText(statikDegiskenler.getBarcode());
        ((TextView) view.findViewById(R.id.stokkodu)).setText(urun.getKodu());
        ((TextView) view.findViewById(R.id.stoktanim)).setText(urun.getAciklama());
        ((TextView) view.findViewById(R.id.marka)).setText(urun.getMarka());
        ((TextView) view.findViewById(R.id.birim)).setText(urun.getBirim());
        final EditText miktar = view.findViewById(R.id.miktar);
        final EditText skt = view.findViewById(R.id.skt);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(view).create();
        // Every way the form closes, saved or cancelled, runs this listener, so scanning resumes
        // after either one.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                bekle = false;
            }
        });
        view.findViewById(R.id.kaydet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the quantity is required. An empty expiry field is sent as an empty string.
                if (miktar.getText().toString().equals("")) {
                    mesaj("Formu Eksiksiz Doldurunuz");
                    return;
                }
                // The save uses the open count id from statikDegiskenler, so the line lands in
                // whichever count was opened last.
                ManagerAll.getOurInstance().kaydet(statikDegiskenler.getBarcode(), urun.getKodu(), miktar.getText().toString(),
                        kullaniciBilgileri.getId(), statikDegiskenler.getSayimId(), skt.getText().toString(),
                        urun.getAciklama(), urun.getMarka(), urun.getBirim()).enqueue(new Callback<result>() {
                    @Override
                    public void onResponse(Call<result> call, Response<result> response) {
                        // The form stays open unless the server reports success in its result
                        // body, so a failed save can be tried again from the same form.
                        if (response.isSuccessful() && response.body().isResult()) {
                            dialog.dismiss();
                            mesaj("Kaydedildi.");
                            // A fresh sayimlayout lists the count's lines when it is created, so
                            // the line just saved is shown.
                            ChangeFragment.changeWithId(new sayimlayout(), statikDegiskenler.getSayimId());
                        }
                    }

                    @Override
                    public void onFailure(Call<result> call, Throwable t) {

                    }
                });
            }
        });
        dialog.show();
    }
}
