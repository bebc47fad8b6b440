// Stand-in for OkGo 2.x GetRequest (com.lzy.okgo, not served).
package com.lzy.okgo.request;

import okhttp3.Request;

/** An HTTP GET. */
public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest() {
        return builder.url(url).tag(tag).get().build();
    }
}
