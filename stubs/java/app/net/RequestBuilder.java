// Stand-in for the Najva SDK's request builder (url, method, setParams, build), used by app/work/TypedWrapper.java.
package app.net;

import android.content.Context;

import java.util.Map;

import app.jobs.TaskRequest;

public class RequestBuilder {
    public String url;
    public int method;
    public Map params;

    public RequestBuilder(Context context) {
    }

    public void setParams(Map params) {
        this.params = params;
    }

    public TaskRequest build() {
        TaskRequest request = new TaskRequest();
        request.url = url;
        request.method = method;
        request.params = params;
        return request;
    }
}
