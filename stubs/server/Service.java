// Backend stand-in: one service id of POST /service. Answers the result (written out with fastjson) or
// refuses with a message for the app to show.
package server;

public interface Service {
    Object handle(Request r) throws Refused;
}
