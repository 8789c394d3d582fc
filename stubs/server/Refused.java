// Backend stand-in: a refused request, answered as {"code": code, "message": message}.
package server;

public class Refused extends Exception {
    public final int code;

    public Refused(String message) {
        this(1, message);
    }

    public Refused(int code, String message) {
        super(message);
        this.code = code;
    }
}
