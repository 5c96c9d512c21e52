package app.callback;

import java.util.List;

public interface ListTextCallback {
    /**
     * 成功
     */
    void onSuccess(String info);

    /**
     * 失败
     */
    void onFailed(String val);

    /**
     * The two onFailed overloads differ by arity, and both must be implemented.
     */
    void onFailed(String imageUrl, String logId);

    void onList(String message, List<String> textList);

}
