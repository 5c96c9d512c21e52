package device;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SharedStore {

    public  static final SystemPropertyReader propertyReader = new SystemPropertyReader();
    /**
     * This map is shared across threads. ConcurrentHashMap rejects null keys and values.
     */
    public static final Map<String, Object> cache = new ConcurrentHashMap<>();
}
