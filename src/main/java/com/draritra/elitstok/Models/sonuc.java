/*
 * Wraps the int sonuc that RestApi.surumkontrol returns for a surum string; the constructor and
 * the setter both overwrite that one field.
 */
package com.draritra.elitstok.Models;

public class sonuc {

    int sonuc;

    public sonuc(int sonuc) {
        this.sonuc = sonuc;
    }

    public int getSonuc() {
        return sonuc;
    }

    public void setSonuc(int sonuc) {
        this.sonuc = sonuc;
    }

    @Override
    public String toString() {
        return "sonuc{" +
                "sonuc=" + sonuc +
                '}';
    }
}
