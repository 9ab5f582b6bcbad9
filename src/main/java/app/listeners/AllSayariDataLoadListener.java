/*
 * Handles a successful Firestore query for AllSayariActivity. Each returned document becomes a
 * ShayariData with a randomly picked card color, is appended to the activity's shayariList, and
 * triggers an adapter refresh. The last document of the result is then kept in the activity's
 * lastSnapshot. An empty result only shows a toast.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import in.obnevel.mynameshayari.AllSayariActivity;
import in.obnevel.mynameshayari.R;
import in.obnevel.mynameshayari.cls.ShayariData;

import java.util.Iterator;
import java.util.Random;

public class AllSayariDataLoadListener implements OnSuccessListener<QuerySnapshot> {

    public final AllSayariActivity activity;

    public AllSayariDataLoadListener(AllSayariActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSuccess(QuerySnapshot snapshots) {
        // An empty result goes to the toast branch and leaves lastSnapshot as it was.
        if (!snapshots.snapshot.documents.sortedSet.isEmpty()) {
            Iterator<QueryDocumentSnapshot> iterator = snapshots.iterator();
            while (iterator.hasNext()) {
                QueryDocumentSnapshot documentSnapshot = iterator.next();
                ShayariData data = documentSnapshot.toObject(ShayariData.class);
                int[] colorArray = this.activity.getResources().getIntArray(R.array.ColorArray);
                Random random = new Random();
                // nextInt(10) yields 0 to 9, so ColorArray needs at least ten entries; a draw of
                // 7, for example, picks the eighth color.
                int num = random.nextInt(10);
                data.setColor(colorArray[num]);
                activity.shayariList.add(data);
                // Runs once per document, so a page of 20 documents causes 20 full refreshes.
                activity.adapter.notifyDataSetChanged();
            }

            // Index of the final entry, e.g. 19 for a size of 20.
            int lastVisibileItem = snapshots.snapshot.documents.size() - 1;
            // Set only when documents arrived, so the index is at least 0 here.
            activity.lastSnapshot = snapshots.getDocuments().get(lastVisibileItem);
        } else {
            Toast.makeText(activity, "No More Data", Toast.LENGTH_SHORT).show();
        }
    }
}
