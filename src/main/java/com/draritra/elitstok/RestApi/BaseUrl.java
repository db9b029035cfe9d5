/*
 * Holds the mutable static base URL that every relative RestApi path is resolved against.
 */
package com.draritra.elitstok.RestApi;

public class BaseUrl {
    public static String url = "http://203.0.113.10:8085/elit/";
}
