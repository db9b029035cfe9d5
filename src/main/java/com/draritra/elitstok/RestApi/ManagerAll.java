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
    static ManagerAll ourInstance = new ManagerAll();

    public static synchronized ManagerAll getOurInstance() {
        return ourInstance;
    }

    public Call<List<sayimListpojo>> listele(String userId) {
        Call<List<sayimListpojo>> call = getRestApiClient().sayimlist(userId);
        return call;
    }
    public Call<List<urunBilgisi>> urunbilgisi(String barkod) {
        Call<List<urunBilgisi>> call = getRestApiClient().urunbilgisi(barkod);
        return call;
    }
    public Call<result> kaydet(String barkod, String kodu, String miktar, String userId, String sayimid,String skt,String aciklama,String marka,String birim) {
        Call<result> call = getRestApiClient().kaydet(barkod,kodu,miktar,userId,sayimid,skt,aciklama,marka,birim);
        return call;
    }
    public Call<giris> girisyap(String kadi, String sifre) {
        Call<giris> call = getRestApiClient().girisyap(kadi,sifre);
        return call;
    }
    public Call<List<sayimdetaypojo>> sayimdetay(String sayimId) {
        Call<List<sayimdetaypojo>> call = getRestApiClient().sayimdetay(sayimId);
        return call;
    }
    public Call<result> sayimdetaysil(int id) {
        Call<result> call = getRestApiClient().sayimdetaysil(id);
        return call;
    }
    public Call<sonuc> surumkontrol(String surum) {
        Call<sonuc> call = getRestApiClient().surumkontrol(surum);
        return call;
    }
}
