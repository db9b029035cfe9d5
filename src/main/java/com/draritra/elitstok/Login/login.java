/*
 * Runs the sign-in screen and its validation. Two text watchers send every edit of email and sifre
 * to loginDataChanged, which posts a LoginFormState to a LiveData; an observer on that LiveData
 * enables the button and shows field errors. Pressing the button calls giris, which shows a
 * progress dialog and sends kadi and sifre through ManagerAll asynchronously. On a non-zero id the
 * user is stored in kullaniciBilgileri and the giris shared preferences, MainActivity is started
 * and this screen is finished; other outcomes dismiss the dialog and either show a toast or log
 * the error.
 */
package com.draritra.elitstok.Login;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.draritra.elitstok.MainActivity;
import com.draritra.elitstok.Models.giris;
import com.draritra.elitstok.Models.kullaniciBilgileri;
import com.draritra.elitstok.R;
import com.draritra.elitstok.RestApi.ManagerAll;
import com.draritra.elitstok.ToastMessage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class login extends AppCompatActivity {
    EditText email, sifre;
    MaterialButton btn;
    String token;
    SharedPreferences sharedPreferences;
    /**
     * Written only by loginDataChanged and handed out read-only as LiveData through
     * getLoginFormState.
     */
    private MutableLiveData<LoginFormState> loginFormState = new MutableLiveData<>();

     LiveData<LoginFormState> getLoginFormState() {
        return loginFormState;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        try {
            btn = findViewById(R.id.btnLogin);
            email = findViewById(R.id.loginEposta);
            sifre = findViewById(R.id.loginSifre);

            // The observer is tied to this activity's lifecycle, so it gets updates only while the
            // activity is started and is removed on destroy.
            getLoginFormState().observe(this, new Observer<LoginFormState>() {
                @Override
                public void onChanged(LoginFormState loginFormState) {
                    if (loginFormState == null) {
                        return;
                    }
                    // No state is posted until the first edit, so the button starts with its
                    // layout default; after that it follows isDataValid.
                    btn.setEnabled(loginFormState.isDataValid());
                    if (loginFormState.getUsernameError() != null) {
                        email.setError(getString(loginFormState.getUsernameError()));
                    }
                    if (loginFormState.getPasswordError() != null) {
                        sifre.setError(getString(loginFormState.getPasswordError()));
                    }
                }
            });

            TextWatcher afterTextChangedListener = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // ignore
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // ignore
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Both fields are revalidated on an edit in either one, so correcting one
                    // field refreshes the state for the pair.
                    loginDataChanged(email.getText().toString(),
                            sifre.getText().toString());
                }
            };
            email.addTextChangedListener(afterTextChangedListener);
            sifre.addTextChangedListener(afterTextChangedListener);

            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This guard only rejects empty strings; input made of spaces passes it and is
                    // sent unchanged.
                    if (!email.getText().toString().equals("") && !sifre.getText().toString().equals("")) {

                        giris(email.getText().toString(), sifre.getText().toString());

                    } else {
                        ToastMessage.make(getApplicationContext(), "Formu Eksiksiz Doldurunuz", R.drawable.attention, Toast.LENGTH_LONG, Color.WHITE, Color.BLACK);
                    }
                }
            });

        } catch (Exception ex) {
        }
    }


    void giris(String kadi, String sifre) {
        // progress dialog oluşturuluyor
        final ProgressDialog dialog = new ProgressDialog(login.this);
        dialog.setTitle("Lütfen Bekleyiniz.");
        dialog.setMessage("Giriş Yapılıyor...");
        dialog.show();
        // A new Call is built for each request and enqueued, so the network work runs off the main
        // thread and the callbacks below run back on it.
        Call<giris> girisyap = ManagerAll.getOurInstance().girisyap(kadi,sifre);
        girisyap.enqueue(new Callback<giris>() {
            @Override
            public void onResponse(Call<giris> call, Response<giris> response) {

                if (response.isSuccessful()) {
                    // The server marks an unknown user with the id string "0": a body id of "0"
                    // takes the else branch and shows the not-found toast.
                    if (!response.body().getId().equals("0")) {
                        kullaniciBilgileri.setId(response.body().getId());
                        kullaniciBilgileri.setKadi(response.body().getKadi());
                        // Saved in the giris preferences file under userId and username, so the
                        // values survive restarts, while the kullaniciBilgileri copy lasts only
                        // for this process.
                        sharedPreferences = getApplicationContext().getSharedPreferences("giris", Context.MODE_PRIVATE);
                        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("userId", response.body().getId());
                        editor.putString("username", response.body().getKadi());
                        // commit writes synchronously, so the values are stored before
                        // MainActivity is started.
                        editor.commit();

                        dialog.cancel();
                        Intent intent = new Intent(login.this, MainActivity.class);
                        startActivity(intent);
                        // finish removes this screen, so Back from MainActivity does not return to
                        // the form.
                        finish();
                    } else {
                        dialog.cancel();

                        ToastMessage.make(getApplicationContext(), "Kayıtlı kullanıcı bulunamadı.", R.drawable.attention, Toast.LENGTH_LONG, Color.WHITE, Color.BLACK);

                    }
                } else {
                    dialog.cancel();
                    ToastMessage.make(getApplicationContext(), "Giriş yapılamadı.", R.drawable.attention, Toast.LENGTH_LONG, Color.WHITE, Color.BLACK);
                }

            }

            @Override
            public void onFailure(Call<giris> call, Throwable t) {
                // On a transport failure the message is logged and the dialog is dismissed; no
                // toast is shown.
                Log.e("hata", String.valueOf(t.getMessage()));
                dialog.cancel();
            }
        });

    }
    private boolean isUserNameValid(String username) {
        if (username == null) {
            return false;
        }
        if (username.contains("@")) {
            return Patterns.EMAIL_ADDRESS.matcher(username).matches();
        } else {
            return !username.trim().isEmpty();
        }
    }

    private boolean isPasswordValid(String password) {
        // Only blank passwords fail: "   " trims to length 0 and is rejected, and there is no
        // minimum length.
        return password != null && password.trim().length() > 0;
    }
    /**
     * Checks run in order and only the first failure is posted, so when both fields are bad only
     * the username error is reported until it is fixed.
     */
    public void loginDataChanged(String username, String password) {
        if (!isUserNameValid(username)) {
            loginFormState.setValue(new LoginFormState(R.string.invalid_username, null));
        } else if (!isPasswordValid(password)) {
            loginFormState.setValue(new LoginFormState(null, R.string.invalid_password));
        } else {
            loginFormState.setValue(new LoginFormState(true));
        }
    }
}
