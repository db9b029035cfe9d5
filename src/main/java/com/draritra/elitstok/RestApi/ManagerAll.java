/*
 * Exposes one method for each RestApi endpoint through a single shared instance. Each method only
 * forwards its arguments to a newly built RestApi client and returns the Call without running it.
 * The caller must then enqueue or execute it, as login does with girisyap.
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

public class ManagerAll extends BaseManager {
    /**
     * Created eagerly when the class loads; getOurInstance simply returns it.
     */
    static ManagerAll ourInstance = new ManagerAll();

    public static synchronized ManagerAll getOurInstance() {
        return ourInstance;
    }

    public Call<List<sayimListpojo>> listele(String userId) {
        return getRestApiClient().sayimlist(userId);
    }
    public Call<List<urunBilgisi>> urunbilgisi(String barkod) {
        return getRestApiClient().urunbilgisi(barkod);
    }
    /**
     * The argument order matches RestApi.kaydet, where userId is sent as the kullanici query
     * parameter; swapping two String arguments would still compile but would send the wrong
     * values.
     */
    public Call<result> kaydet(String barkod, String kodu, String miktar, String userId, String sayimid,String skt,String aciklama,String marka,String birim) {
        return getRestApiClient().kaydet(barkod,kodu,miktar,userId,sayimid,skt,aciklama,marka,birim);
    }
    public Call<giris> girisyap(String kadi, String sifre) {
        return getRestApiClient().girisyap(kadi,sifre);
    }
    public Call<List<sayimdetaypojo>> sayimdetay(String sayimId) {
        return getRestApiClient().sayimdetay(sayimId);
    }
    public Call<result> sayimdetaysil(int id) {
        return getRestApiClient().sayimdetaysil(id);
    }
    public Call<sonuc> surumkontrol(String surum) {
        return getRestApiClient().surumkontrol(surum);
    }
}
