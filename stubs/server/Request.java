// Backend stand-in: one call to POST /service, the envelope {"serviceId", "userId", "data"} that the app's
// YoniClient sends.
package server;

import com.alibaba.fastjson.JSONObject;

public class Request {
    public final BackendServer server;
    public final State state;
    public final String serviceId;
    public final String userId;
    public final JSONObject data;
    /** The message answered with a result; a service may set it for the app to show. */
    public String message = "成功";

    Request(BackendServer server, String serviceId, String userId, JSONObject data) {
        this.server = server;
        this.state = server.state;
        this.serviceId = serviceId;
        this.userId = userId;
        this.data = data == null ? new JSONObject() : data;
    }

    /** The field of data, refused when missing or empty. */
    public String need(String key) throws Refused {
        String v = data.getString(key);
        if (v == null || v.isEmpty()) {
            throw new Refused("请输入完整信息");
        }
        return v;
    }

    /** The logged-in user named by the envelope's userId. */
    public User user() throws Refused {
        User u = null;
        try {
            u = state.users.get(Integer.valueOf(userId));
        } catch (NumberFormatException e) {
        }
        if (u == null) {
            throw new Refused(2, "请先登录");
        }
        return u;
    }
}
