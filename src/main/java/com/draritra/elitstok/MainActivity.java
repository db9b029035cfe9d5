/*
 * Hosts the app's fragment container with a bottom navigation bar and a floating action button. At
 * startup it asks the server whether the app version in surum is current before placing any
 * screen. Navigation taps and the button go through ChangeFragment, and each call first registers
 * this activity as its context. The help item clears the saved login and reruns the version check,
 * which then leads to the login screen.
 */
package com.draritra.elitstok;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.draritra.elitstok.Fragments.anasayfa;
import com.draritra.elitstok.Fragments.barkod;
import com.draritra.elitstok.Fragments.update;
import com.draritra.elitstok.Login.login;
import com.draritra.elitstok.Models.kullaniciBilgileri;
import com.draritra.elitstok.Models.sonuc;
import com.draritra.elitstok.Models.statikDegiskenler;
import com.draritra.elitstok.RestApi.ManagerAll;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {
    BottomNavigationView nav;
    /**
     * Public static so other classes can reach the button; it is reassigned on each onCreate.
     */
    public static FloatingActionButton fab;
    SharedPreferences sharedPreferences;
    /**
     * Sent to the server as text by kontrol, for example "1.9"; the reply decides between the
     * normal start and the update screen.
     */
    double surum = 1.9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        nav = findViewById(R.id.bottom_navigation);
        nav.setBackground(null);
        // This class never enables the item, so here the barcode screen opens through the floating
        // button.
        nav.getMenu().findItem(R.id.barkod).setEnabled(false);

        fab = findViewById(R.id.fab);
        // Runs before the listeners are attached; its reply arrives later and places the first
        // fragment.
        kontrol();

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = statikDegiskenler.getSayimId();
                // A null or empty id means no count is selected, so the tap does nothing.
                if (id != null && !(id.equals(""))) {
                    // Must come before change(), which reads the static context this constructor
                    // sets.
                    new ChangeFragment(MainActivity.this);
                    ChangeFragment.change(new barkod());
                }
            }
        });

        nav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == R.id.anaSayfa) {
                    // Going home clears the selected count id, so the floating button does nothing
                    // until a new id is set.
                    statikDegiskenler.setSayimId("");
                    new ChangeFragment(MainActivity.this);
                    ChangeFragment.change(new anasayfa());
                    return true;
                }  else if (item.getItemId() == R.id.barkod) {
                    new ChangeFragment(MainActivity.this);
                    ChangeFragment.change(new barkod());
                    return true;
                }else if (item.getItemId() == R.id.help) {
                    // Clearing the "giris" preferences removes the stored username; kontrol then
                    // opens the login activity, provided the server answers 0.
                    sharedPreferences = getApplicationContext().getSharedPreferences("giris", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.clear();
                    editor.commit();
                    kontrol();
                    return true;
                }
                // Unhandled items return false, so the bar does not mark them as selected.
                return false;
            }
        });
    }

    void kontrol(){
        // Asynchronous: the result picks the first fragment. A reply of 0 goes on to the login
        // check, 1 shows the update screen, any other value places nothing and a failed call is told.
        Call<sonuc> surumKontrol = ManagerAll.getOurInstance().surumkontrol(String.valueOf(surum));
        surumKontrol.enqueue(new Callback<sonuc>() {
            @Override
            public void onResponse(Call<sonuc> call, Response<sonuc> response) {
                if (response.isSuccessful()){
                    switch (response.body().getSonuc()){
                        case 0:
                            sharedPreferences = getSharedPreferences("giris", Context.MODE_PRIVATE);
                            // No stored username means no saved login. The login activity replaces
                            // this one, and finish() keeps Back from returning here.
                            if (sharedPreferences.getString("username",null) == null){
                                kullaniciBilgileri.setKadi(sharedPreferences.getString("username",null));
                                Intent intent = new Intent(MainActivity.this, login.class);
                                startActivity(intent);
                                finish();
                            }else{
                                sharedPreferences = getSharedPreferences("giris", Context.MODE_PRIVATE);
                                // Restores the saved user name and id into kullaniciBilgileri
                                // before the home screen is shown.
                                kullaniciBilgileri.setKadi(sharedPreferences.getString("username",null));
                                kullaniciBilgileri.setId(sharedPreferences.getString("userId",null));
                                new ChangeFragment(MainActivity.this);
                                ChangeFragment.change(new anasayfa());

                            }
                            break;
                        case 1:
                            new ChangeFragment(MainActivity.this);
                            // The update screen is placed instead of home, so the login check is
                            // skipped while an update is pending.
                            ChangeFragment.change(new update());
                            ToastMessage.make(getApplicationContext(),"Güncelleme var. İndiriniz...",R.drawable.attention, Toast.LENGTH_LONG, Color.WHITE, Color.BLACK);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<sonuc> call, Throwable t) {
                // Only network or conversion errors land here. A reply with an error HTTP status
                // reaches onResponse instead and shows nothing.
                ToastMessage.make(getApplicationContext(),"Sunucuya bağlanılamadı.",R.drawable.attention, Toast.LENGTH_LONG, Color.WHITE, Color.BLACK);
            }
        });


    }

}
