package layout;

public class Bounds {
    public int left;
    public int right;
    public int bottom;
    public int top;

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    public int x2;
    public int y2;

    /**
     * Integer division rounds down here. For example, left 10 and right 15 give width 5 and center
     * 12.
     */
    public int getCenterX() {
        return left + getWidth() / 2;
    }

    public int getCenterY() {
        return top + getHeight() / 2;
    }

    /**
     * This uses the width field, not getWidth(), so the field must be set separately.
     */
    public int getOffsetX() {
        return x2 - width;
    }

    public int getOffsetY() {
        return y2 - centerY;
    }

    public int width;

    public int centerY;
}
