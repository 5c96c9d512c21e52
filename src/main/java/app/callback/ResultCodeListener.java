package app.callback;

public interface ResultCodeListener {

    /**
     * These constants are implicitly public static final and run consecutively from one to five.
     */
    public final static int CODE_ONE = 1;
    public final static int CODE_TWO = 2;
    public final static int CODE_THREE = 3;
    public final static int CODE_FOUR = 4;
    public final static int CODE_FIVE = 5;

    /**
     * 成功
     */
    void onSuccess(int code);

    /**
     * 失败
     */
    void onFailure(int code);
}
