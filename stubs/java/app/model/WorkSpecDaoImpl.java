// Stand-in for WorkManager's WorkSpecDao_Impl as app/work/WorkSpecQueryTask.java uses it
// (database, and the tag and progress loaders); only those members.
package app.model;

public class WorkSpecDaoImpl {
    public Object database;

    public void loadTags(app.collection.IndexedMap tagsById) {
    }

    public void loadProgress(app.collection.IndexedMap progressById) {
    }
}
