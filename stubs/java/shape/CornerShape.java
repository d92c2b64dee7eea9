// Stand-in for Material's CornerTreatment as app/navigation/ArcRenderer.java overrides it (with
// the fragment's own ShapePath type); only getCornerPath.
package shape;

public class CornerShape {
    public void getCornerPath(app.navigation.ShapePath path, float angle, float interpolation, float radius) {
    }
}
