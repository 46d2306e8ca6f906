package app.ui;

// Selection indicator sizes in dp.
public abstract class IndicatorDimens {
    public static final float RADIUS = 10F;
    public static final float STROKE_WIDTH = 2F;
}
