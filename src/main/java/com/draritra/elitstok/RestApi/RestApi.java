/*
 * Declares the Retrofit endpoints, each given as a path relative to BaseUrl.url. The GET methods
 * put their arguments in the query string, while girisyap posts kadi and sifre as form fields.
 * Each response is converted into the Models class named in its Call type.
 */
package com.draritra.elitstok.RestApi;

import com.draritra.elitstok.Models.giris;
import com.draritra.elitstok.Models.result;
import com.draritra.elitstok.Models.sayimListpojo;
import com.draritra.elitstok.Models.sayimdetaypojo;
import com.draritra.elitstok.Models.sonuc;
import com.draritra.elitstok.Models.urunBilgisi;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RestApi {
    @GET("listing.php")
    Call<List<sayimListpojo>> sayimlist(@Query("userId") String userId);
    @GET("urunbilgisi.php")
    Call<List<urunBilgisi>> urunbilgisi(@Query("barkod") String barkod);
    /**
     * FormUrlEncoded is needed for the Field parameters below; Retrofit rejects a Field parameter
     * on a method without it.
     */
    @FormUrlEncoded
    @POST("giris.php")
    Call<giris> girisyap(@Field("kadi") String kadi, @Field("sifre") String sifre);
    /**
     * Sends nine string query parameters; the Java parameter kullaniciId goes out under the name
     * kullanici.
     */
    @GET("kaydet.php")
    Call<result> kaydet(@Query("barkod") String barkod, @Query("kodu") String kodu, @Query("miktar") String miktar, @Query("kullanici") String kullaniciId, @Query("sayimid") String sayimid, @Query("skt") String skt, @Query("aciklama") String aciklama, @Query("marka") String marka, @Query("birim") String birim);
    @GET("sayimdetay.php")
    Call<List<sayimdetaypojo>> sayimdetay(@Query("sayimid") String sayimid);
    /**
     * The int id is sent in the query string as its decimal text.
     */
    @GET("sayimdetaysil.php")
    Call<result> sayimdetaysil(@Query("id") int id);
    @GET("surumkontrol.php")
    Call<sonuc> surumkontrol(@Query("surum") String surum);
}
