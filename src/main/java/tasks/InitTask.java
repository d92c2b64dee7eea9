package tasks;

import android.content.Context;
import android.os.AsyncTask;

import ir.sydebex.Customers.MainActivity;

/**
 * Started once per main screen: stores the session's national code (as MainActivity resolved it)
 * under "Saved_NationalCode"/"NationalCode", the key the main, menu, splash and update screens
 * read first. The mode is the number the caller passes (3); it selects nothing else.
 */
public class InitTask extends AsyncTask<Void, Void, Void> {
    public final MainActivity activity;
    public final int mode;

    public InitTask(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        activity.getSharedPreferences("Saved_NationalCode", Context.MODE_PRIVATE).edit()
                .putString("NationalCode", activity.nationalCode).commit();
        return null;
    }
}
