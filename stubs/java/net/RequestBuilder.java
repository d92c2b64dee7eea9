// Stand-in for the Najva SDK's request builder (url, method, setData, build), used by app/campaign/CampaignThread.java.
package net;

import android.content.Context;

import java.util.Map;

public class RequestBuilder {
    public String url;
    public int method;
    public Map data;

    public RequestBuilder(Context context) {
    }

    public void setData(Map data) {
        this.data = data;
    }

    public work.Request build() {
        work.Request request = new work.Request();
        request.url = url;
        request.method = method;
        request.data = data;
        return request;
    }
}
