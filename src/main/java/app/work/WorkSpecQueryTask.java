/*
 * Runs one of two jobs chosen by its constructor. Mode 0 looks up the work specs tagged with the
 * stored string and loads each spec's tags and progress. It maps the rows to work info and
 * completes its own SettableResult with either that list or the error thrown. Mode 1 asks the work
 * controller's processor to start the stored work spec id with the caller's extras.
 */
package app.work;

import android.database.Cursor;

import app.ads.support.WireFormatParser;
import app.collection.IndexedMap;
import app.db.ListIndices;
import app.delegate.WorkExtras;
import app.futures.SettableResult;
import app.jobs.TaskData;
import app.model.WorkInfoPojo;
import app.model.WorkSpecDaoImpl;
import app.model.WorkSpecEntity;
import app.navigation.ServiceLocator;
import app.runtime.WorkController;
import app.sql.SqlDatabase;
import app.sql.SqlQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WorkSpecQueryTask implements Runnable {

    /**
     * In mode 0 this string is bound as the tag in the query, not matched against spec ids.
     */
    public String workSpecId;

    public Object callback;
    public WorkController workManager;

    public final int mode;

    /**
     * Reads the cursor twice. The first pass creates an empty list for each distinct id in both
     * maps, so the DAO knows which ids to fill. After rewinding, the DAO loads tags and progress
     * into those lists, and the second pass builds one pojo per row. All of this sits in one
     * transaction, and the result goes through WORK_INFO_MAPPER.
     */
    public Object getWorkSpecs() {
        WorkSpecDaoImpl dao = workManager.workDatabase.q();

        String owner = this.workSpecId;
        Objects.requireNonNull(dao);

        SqlQuery sql = SqlQuery.acquire("SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN (SELECT work_spec_id FROM worktag WHERE tag=?)", 1);
        // A null tag is bound as SQL NULL, and tag=NULL is never true, so it yields no rows.
        if (owner == null) {
            sql.bindNull(1);
        } else {
            sql.bindString(1, owner);
        }

        SqlDatabase roomDatabase = (SqlDatabase) dao.database;
        roomDatabase.assertNotMainThread();

        ArrayList runningSpecs = null;
        roomDatabase.beginTransaction();
        try {
            Cursor query = ListIndices.query((SqlDatabase) dao.database, sql, true, null);
            try {
                int columnIndex = WireFormatParser.getColumnIndexOrThrow(query, "id");
                int columnIndex2 = WireFormatParser.getColumnIndexOrThrow(query, "state");
                int columnIndex3 = WireFormatParser.getColumnIndexOrThrow(query, "output");
                int columnIndex4 = WireFormatParser.getColumnIndexOrThrow(query, "run_attempt_count");

                IndexedMap tagsById = new IndexedMap();

                IndexedMap progressById = new IndexedMap();

                String curKey;
                while (query.moveToNext()) {
                    if (!query.isNull(columnIndex)) {
                        curKey = query.getString(columnIndex);

                        // Rows sharing an id reuse the first list created, so each id gets exactly
                        // one list in each map.
                        ArrayList tags = (ArrayList) tagsById.get(curKey);
                        if (tags == null) {
                            tagsById.put(curKey, new ArrayList());
                        }
                    }
                    if (!query.isNull(columnIndex)) {
                        curKey = query.getString(columnIndex);

                        ArrayList progress = (ArrayList) progressById.get(curKey);
                        if (progress == null) {
                            progressById.put(curKey, new ArrayList());
                        }
                    }
                }

                // Rewinds to before the first row so the next loop's moveToNext starts again at
                // row one.
                query.moveToPosition(-1);

                // Must run after the first pass, because only ids already present as keys get
                // their lists filled.
                dao.loadTags(tagsById);
                dao.loadProgress(progressById);
                ArrayList results = new ArrayList(query.getCount());

                while (query.moveToNext()) {
                    ArrayList list2;
                    ArrayList list3;

                    if (!query.isNull(columnIndex)) {
                        curKey = query.getString(columnIndex);
                        list2 = (ArrayList) tagsById.get(curKey);
                    } else {
                        list2 = null;
                    }

                    // Ensures tags and progress are never null, even when the id column is null.
                    if (list2 == null) {
                        list2 = new ArrayList<>();
                    }

                    if (!query.isNull(columnIndex)) {
                        curKey = query.getString(columnIndex);
                        list3 = (ArrayList) progressById.get(curKey);
                    } else {
                        list3 = null;
                    }

                    if (list3 == null) {
                        list3 = new ArrayList<>();
                    }

                    WorkInfoPojo pojo = new WorkInfoPojo();
                    pojo.id = query.getString(columnIndex);
                    pojo.state = ListIndices.intToState(query.getInt(columnIndex2));
                    // The output blob is decoded into task data, and the state integer is turned
                    // into a state value.
                    pojo.output = TaskData.fromBytes(query.getBlob(columnIndex3));
                    pojo.runAttemptCount = query.getInt(columnIndex4);
                    pojo.tags = list2;
                    pojo.progress = list3;
                    results.add(pojo);

                }

                ((SqlDatabase) dao.database).setTransactionSuccessful();
                runningSpecs = results;
            } finally {
                query.close();
                sql.release();
            }
        } finally {
            ((SqlDatabase) dao.database).endTransaction();
        }
        return (List) ((ServiceLocator) WorkSpecEntity.WORK_INFO_MAPPER).apply(runningSpecs);
    }

    @Override
    public void run() {

        // Mode 0 reports any Throwable, including Errors, through setException, so whoever waits
        // on the result is always completed.
        switch (this.mode) {
            case 0:
                try {
                    Object result = getWorkSpecs();
                    ((SettableResult) (this.callback)).set(result);
                } catch (Throwable e) {
                    ((SettableResult) (this.callback)).setException(e);
                }
                return;

            default:
                // Here callback holds the WorkExtras given to the three-argument constructor.
                workManager.processor.startWork(this.workSpecId, (WorkExtras) this.callback);
                return;
        }
    }

    /**
     * Mode 0 creates its own SettableResult, which run completes.
     */
    public WorkSpecQueryTask(WorkController workManager, String workSpecId) {
        this.mode = 0;
        this.workManager = workManager;
        this.workSpecId = workSpecId;
        this.callback = new SettableResult();
    }


    /**
     * Mode 1 keeps the caller's extras in callback, to be handed to the processor when run is
     * called.
     */
    public WorkSpecQueryTask(WorkController workManager, String workSpecId, WorkExtras callback) {
        this.mode = 1;
        this.workManager = workManager;
        this.workSpecId = workSpecId;
        this.callback = callback;
    }

}
