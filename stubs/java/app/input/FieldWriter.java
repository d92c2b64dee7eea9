// Stand-in for androidx core's InputContentInfoCompat as app/work/TypedWrapper.java reads it (content = its impl).
package app.input;

public class FieldWriter {
    public Object content;
}
