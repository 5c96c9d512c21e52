package app.callback;

public interface TextStreamListener {
    void onChunk(String text);

    void onDone(String code);

    /**
     * onText is optional, while onChunk and onDone must be implemented.
     */
    default void onText(String text) {

    }
}
