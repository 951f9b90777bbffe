// Stand-in for the catvod library's OkHttp holder, which no registry serves: one shared client.
package com.github.catvod.net;

import okhttp3.OkHttpClient;

public class OkHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static OkHttpClient client() {
        return CLIENT;
    }
}
