/*
 * Builds a corner path for a shape: it resets the path at a point offset vertically by radius
 * times arcRadius, then draws one straight line from it.
 */
package app.navigation;

public class ArcRenderer extends shape.CornerShape {
    // Starts the path at the corner and draws a straight cut across it
    @Override
    public void getCornerPath(ShapePath path, float itemAngle, float arcRadius, float radius) {
        final double radianMin =  Math.toRadians(itemAngle);
        final double radianMax =  Math.toRadians(90 - itemAngle);

        final float top = 180;
        final float bottom = 180f - itemAngle;
        final float centerH = 0;
        final float centerV = radius * arcRadius;

        path.reset(centerH, centerV, top, bottom);
        // The sine of the complement equals the cosine, so itemAngle 30, radius 10 and arcRadius 1
        // end the line near (5, 8.66).
        path.lineTo((float)(Math.sin(radianMin) * radius * arcRadius), (float)(Math.sin(radianMax) * radius * arcRadius));
    }
}
