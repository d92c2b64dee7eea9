/*
 * Registers the subscriber profile held in data, on this background thread once it is started,
 * since run only calls addSubscriber. When ListIndices reports the device as registered and the
 * saved token equals the profile's token_id, it stops early. Otherwise it saves the new token,
 * builds a request from the whole profile map, and enqueues it on the shared WorkController. It
 * then posts a kind-0 TaskRunnable, carrying the request's status object, to the main looper.
 */
package app.campaign;

import common.Utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.v_2;

import java.util.HashMap;

import core.ListIndices;
import subscription.SubscriberCallback;
import work.Request;
import workmanager.WorkController;
import net.RequestBuilder;

public class CampaignThread extends  Thread{
    public final Context context;
    public final SubscriberCallback callback;
    public final HashMap data;


    public CampaignThread(Context context, SubscriberCallback callback, HashMap data) {
        this.context = context;
        this.callback = callback;
        this.data = data;
    }

    public void addSubscriber() {
        Context context = this.context;
        HashMap profileData = this.data;

        Utils.log("CampaignControllerImpl", "addSubscriberToCampaign: starting initialization");

        // if already is subscribed then no action would be taken
        if( ListIndices.isRegistered(context) ) {
            String existingToken = (String)profileData.get("token_id");
            String activeToken = Utils.readFile(context, "firebase_token.txt");
            // The token counts as new when nothing was read from the file or the trimmed values
            // differ, e.g. saved "abc " against profile "abc" compares equal and returns.
            boolean isTokenNew = (activeToken == null || !activeToken.trim().equals(existingToken.trim())) ;
            if (!isTokenNew) {
                Utils.log("CampaignControllerImpl","addSubscriberToCampaign: already subscribed!");
                return ;
            }
        }

        // update active token
        Utils.writeFile(context,"firebase_token.txt",
                (String)profileData.get("token_id"));

        // prepare request for profile-subscription
        RequestBuilder builder = new RequestBuilder(context);
        builder.url = "https://app.najva.com/api/v1/add/";
        builder.method = 1;
        builder.setData(profileData);
        Request request = builder.build();

        // send subscription request to the server
        WorkController campaignShared = WorkController.getInstance(context);
        campaignShared.enqueue(request);

        // getting response from observer
        v_2 liveData = campaignShared.getStatusById(request.id);


        // Posting to the main looper makes TaskRunnable kind 0 call e on the status object on the
        // main thread rather than on this worker thread.
        Handler h = new Handler(Looper.getMainLooper());
        h.post(new TaskRunnable(this, liveData, 0));
    }

    @Override
    public void run() {
        this.addSubscriber();
    }
}
