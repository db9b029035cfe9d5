/*
 * Each getRestApiClient call builds a new RestApiClient from BaseUrl.url and returns its RestApi.
 */
package com.draritra.elitstok.RestApi;

public class BaseManager {
    protected RestApi getRestApiClient() {
        return new RestApiClient(BaseUrl.url).getRestApi();
    }
}
