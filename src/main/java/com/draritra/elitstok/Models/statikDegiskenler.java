/*
 * Shares a barcode and a sayimId across the process in static fields; a value set anywhere is seen
 * by every later get until it is overwritten.
 */
package com.draritra.elitstok.Models;

public class statikDegiskenler {
    static String barcode,sayimId;

    public static String getSayimId() {
        return sayimId;
    }

    public static void setSayimId(String sayimId) {
        statikDegiskenler.sayimId = sayimId;
    }

    public static String getBarcode() {
        return barcode;
    }

    public static void setBarcode(String barcode) {
        statikDegiskenler.barcode = barcode;
    }
}
