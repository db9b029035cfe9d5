/*
 * A read-only holder of a user's id and kadi; it has no setters.
 */
package com.draritra.elitstok.Models;

public class giris {
    private String id;
    private String kadi;

    public String getId() {
        return id;
    }

    public String getKadi() {
        return kadi;
    }
}
