// Stand-in for RxHttp (liujingxing): request parameters sent as one JSON object.
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonParam implements Param<JsonParam> {

    private final Map<String, Object> bodyParam = new LinkedHashMap<>();
    private boolean assemblyEnabled = true;

    @Override
    public JsonParam add(String key, Object value) {
        bodyParam.put(key, value);
        return this;
    }

    public Map<String, Object> getBodyParam() {
        return bodyParam;
    }

    public JsonParam setAssemblyEnabled(boolean enabled) {
        assemblyEnabled = enabled;
        return this;
    }

    public boolean isAssemblyEnabled() {
        return assemblyEnabled;
    }
}
