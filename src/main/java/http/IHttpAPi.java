package http;

import com.zalrivo.aframework.network.NetResponse;

public interface IHttpAPi {
    void onCallBack(NetResponse nr);
}
