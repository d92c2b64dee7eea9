// Stand-in for Material's ShapePath as app/navigation/ArcRenderer.java draws on it; only reset
// and lineTo, recorded as points.
package app.navigation;

import java.util.ArrayList;
import java.util.List;

public class ShapePath {
    public final List<float[]> points = new ArrayList<>();

    public void reset(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
        points.clear();
        points.add(new float[] {startX, startY});
    }

    public void lineTo(float x, float y) {
        points.add(new float[] {x, y});
    }
}
