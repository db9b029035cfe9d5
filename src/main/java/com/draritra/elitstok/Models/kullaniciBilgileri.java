/*
 * Keeps the signed-in user's id and kadi in static fields; login sets them after a non-zero id,
 * and any class can read them.
 */
package com.draritra.elitstok.Models;

public class kullaniciBilgileri {
    public static String id,kadi;

    public static String getId() {
        return id;
    }

    public static String getKadi() {
        return kadi;
    }

    public static void setId(String id) {
        kullaniciBilgileri.id = id;
    }

    public static void setKadi(String kadi) {
        kullaniciBilgileri.kadi = kadi;
    }
}
