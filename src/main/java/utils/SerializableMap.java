package utils;

import java.io.Serializable;
import java.util.Map;

/**
 * 用于Bundle传递Map
 */
public class SerializableMap implements Serializable {
    private Map<Integer, String> map;

    public Map<Integer, String> getMap() {
        return map;
    }

    public void setMap(Map<Integer, String> map) {
        this.map = map;
    }
}
