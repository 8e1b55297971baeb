/*
 * Builds the rows of a scrollable list of sub-items for the selected module and sends a tap on a
 * row to the matching content screen. Row layout, labels and image names come from lists held by
 * the application object gas, picked by device kind, screen size and how many sub-items the module
 * has. Each row's icon gets a ring from getRoundedCornerBitmap in one of two colors, chosen by
 * completion flags stored per module, item and user in encrypted preferences. A tap needs a
 * network connection. The first item of the first module opens directly, while other items pass a
 * subscription flag from a second preferences file. The tap then opens content, a completion
 * screen or MasterInAppClass.
 */
package com.vellanex.grade10physics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the list adapter and also declares the AdapterView listener interfaces, but row taps are
 * handled by a click listener attached to each row view in getView, not by those callbacks.
 */
public class ScrollAdapter extends BaseAdapter implements AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {

    private static final String TAG = ScrollAdapter.class.getSimpleName();
    /**
     * Assigned only in the tablet branch for modules with more than one sub-item; every other
     * branch of getView declares a local of the same name, so this field keeps whatever the last
     * such tablet row stored.
     */
    int imageId;
    int requestCode = 1001;
    Context cont;
    /**
     * Drawable names for the module's sub-items, indexed by row position; bound rows and the click
     * routing both index it by the row id.
     */
    private ArrayList<String> imagenamelocal;
    /**
     * Backing list whose size alone sets the row count; the row content comes from the gas lists,
     * not from these beans.
     */
    private List<MyBean> scrollViews;
    /**
     * Labels for the module's sub-items, read once from gas in the constructor; the click routing
     * compares its entries to "Quiz", "Tutorial" and "FlashCard" ignoring case.
     */
    private ArrayList<String> TextArrayforOuterHalfCircleLocal;
    private GlobalApplicationClass gas;
    private SharedPreferences sharedPreferences;
    /**
     * Read once at construction, so every progress key built afterwards ends with the user key
     * that was stored when the adapter was created.
     */
    private String userKey;
    /**
     * Static so that the static getRoundedCornerBitmap can choose a stroke width; each new adapter
     * overwrites it for all callers.
     */
    private static boolean istablet;

    /**
     * Caches the sub-item lists from gas and opens both preference stores. A new adapter must be
     * built after gas changes module, because the label and image lists are not read again later.
     */
    public ScrollAdapter(List<MyBean> scrollViews, Context ctx) {

        this.scrollViews = scrollViews;
        this.cont = ctx;
        gas = (GlobalApplicationClass) cont.getApplicationContext();
        istablet = gas.isTablet();
        Log.e("Tag..", "gas.getInnerlengthOfTextArrayforOuterHalfCircle() scrollViews " + gas.getInnerlengthOfTextArrayforOuterHalfCircle() + " " + scrollViews.size());
        TextArrayforOuterHalfCircleLocal = gas.getInnerTextArrayforOuterHalfCircle();
        imagenamelocal = gas.getImagename();
        // Encrypted store named after the package; it holds the user key, the per-item completion
        // flags, module percentages and module lengths read elsewhere in this class.
        sharedPreferences = new SecurePreferences(cont, "sharedPreferences_" + cont.getPackageName());
        editor = sharedPreferences.edit();
        userKey = sharedPreferences.getString("user_key", "");
        // Separate plain private store whose "goslaes_subcription" flag decides whether taps past
        // the first free item reach content.
        sp = cont.getSharedPreferences("subscription", Context.MODE_PRIVATE);
        subscriptionEditor = sp.edit();
    }

    /**
     * The row count comes from scrollViews, while binding stops at the inner length from gas;
     * positions at or beyond that length get an empty row with no text, icon or id set.
     */
    public int getCount() {
        return scrollViews.size();
    }

    public MyBean getItem(int i) {
        return scrollViews.get(i);
    }

    /**
     * The position doubles as the id; getView also sets the row view's id to the position, and the
     * click handler depends on that view id.
     */
    public long getItemId(int i) {
        return i;
    }

    /**
     * Inflates a new row for every call, ignoring the recycled view argument, so no row carries
     * text, id or icon from an earlier position. The layout and the id of the custom view inside
     * it depend on device and sub-item count. The method then attaches the click routing and, for
     * positions below the inner length, binds the label, id and ringed icon.
     */
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final MyView currentView;

        LayoutInflater inflater = (LayoutInflater) cont.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Tablets split at 9 screen inches into smalltab layouts and regular ones. In both, a
        // count above 3 uses the general layout (view id myv), exactly 3 uses myv3, exactly 2 uses
        // myv2, and 0 or 1 falls back to the general layout.
        if (gas.isTablet()) {
            if (gas.getScreenInches() < 9) {
                if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {
                    View customScrollView = inflater.inflate(R.layout.custom_smalltab, viewGroup, false);
                    currentView = customScrollView.findViewById(R.id.myv);
                } else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {
                    View customScrollView = inflater.inflate(R.layout.customforthree_smalltab, viewGroup, false);
                    currentView = customScrollView.findViewById(R.id.myv3);

                } else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {
                    View customScrollView = inflater.inflate(R.layout.customfortwo_smalltab, viewGroup, false);
                    currentView = customScrollView.findViewById(R.id.myv2);

                } else {
                    View customScrollView = inflater.inflate(R.layout.custom_smalltab, viewGroup, false);
                    currentView = customScrollView.findViewById(R.id.myv);
                }
            } else {

                if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {
                    View customScrollView = inflater.inflate(R.layout.custom, viewGroup, false);
                    currentView = customScrollView.findViewById(R.id.myv);
                } else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {
                    View customScrollView = inflater.inflate(R.layout.customforthree, viewGroup, false);
                    currentView = customScrollView.findViewById(R.id.myv3);


                } else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {

                    View customScrollView = inflater.inflate(R.layout.customfortwo, viewGroup, false);
                    currentView = customScrollView.findViewById(R.id.myv2);

                } else {
                    View customScrollView = inflater.inflate(R.layout.custom, viewGroup, false);
                    currentView = customScrollView.findViewById(R.id.myv);
                }
            }
        } else {
            // Phones follow the same count ladder with _slab layouts. Here a count of exactly 1
            // has its own layout, whose custom view is still looked up by myv2.
            if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {
                View customScrollView = inflater.inflate(R.layout.custom_slab, viewGroup, false);
                currentView = customScrollView.findViewById(R.id.myv);
            } else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {
                View customScrollView = inflater.inflate(R.layout.customforthree_slab, viewGroup, false);
                currentView = customScrollView.findViewById(R.id.myv3);

            } else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {
                View customScrollView = inflater.inflate(R.layout.customfortwo_slab, viewGroup, false);
                currentView = customScrollView.findViewById(R.id.myv2);

            } else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {
                View customScrollView = inflater.inflate(R.layout.customforone_slab, viewGroup, false);
                currentView = customScrollView.findViewById(R.id.myv2);
            } else {
                View customScrollView = inflater.inflate(R.layout.custom_slab, viewGroup, false);
                currentView = customScrollView.findViewById(R.id.myv);
            }
        }
        Log.e("dev", "userKey " + userKey);

        // The listener reads v.getId(), which equals the row position only for rows bound below;
        // unbound rows keep the id from their layout. Most successful paths start another activity
        // and then finish HalfCircleOuterActivity through its static reference, so the host screen
        // closes behind the new one.
        currentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetworkStatus ns = new NetworkStatus();
                ns.getConnectivityStatusString(cont);
                // The status string is read from gas right after the NetworkStatus call, and any
                // value other than the not-connected text lets the tap proceed; otherwise only the
                // network error toast appears.
                if (!gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet")) {
                    // Stored 1-based: tapping row 0 records 1 and row 2 records 3.
                    gas.setClickInnerCircleTagId(v.getId() + 1);
                    Log.e("gas.getTagIdModule() ", "currentView " + gas.getTagIdModule() + " " + v.getId() + " " + gas.getInnerlengthOfTextArrayforOuterHalfCircle() + " " + sharedPreferences.getBoolean("ModuleDone_" + (gas.getTagIdModule() + 1) + "_" + v.getId() + "_" + userKey, false) + "Per " + sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule() + 1) + "_" + userKey, 0f));

                    // For modules after the first, this sums the stored lengths of modules 0
                    // through the current one inclusive, then adds the row id. Example: module
                    // index 2 with stored lengths 4, 3 and 5, tapping row 1, gives 4 + 3 + 5 + 1 =
                    // 13. Missing lengths count as 0.
                    int currentTagId = 0;
                    if (gas.getTagIdModule() != 0) {


                        for (int x = 0; x <= gas.getTagIdModule(); x++) {
                            Log.e("", "Each module has : " + sharedPreferences.getInt("TextArrayforOuterHalfCircleLength_" + x, 0));
                            currentTagId += sharedPreferences.getInt("TextArrayforOuterHalfCircleLength_" + x, 0);
                        }

                        currentTagId = currentTagId + v.getId();

                        Log.e("", "currentTagId has : " + currentTagId);
                    } else {
                        Log.e("", "v.getId() : " + v.getId());
                    }

                    // The first row of the first module skips the subscription check entirely;
                    // every other row of every module goes through the subscription branch below.
                    if (v.getId() == 0 && gas.getTagIdModule() == 0) {

                        // never taken: the id is always 0 here
                        if (v.getId() != 0) {

                            if (v.getId() == gas.getInnerlengthOfTextArrayforOuterHalfCircle() + 1) {

                                Log.e("", "if");

                                float percentage_value = sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule() + 1) + "_" + userKey, 0f);

                                if (percentage_value >= 99) {
                                    if (gas.isTablet()) {
                                        cont.startActivity(new Intent("com.vellanex.grade10physics.congratulation"));
                                    } else {
                                        cont.startActivity(new Intent("com.vellanex.grade10physics.congratulation_slab"));
                                    }

                                    HalfCircleOuterActivity.activity.finish();
                                } else {


                                    Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
                                }


                            } else {

                                Log.e("", "else ");

                                if (v.getId() == 1 && gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {

                                    float percentage_value_ = sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule() + 1) + "_" + userKey, 0f);

                                    if (percentage_value_ >= 99) {

                                        if (gas.isTablet()) {
                                            cont.startActivity(new Intent("com.vellanex.grade10physics.congratulation"));
                                        } else {
                                            cont.startActivity(new Intent("com.vellanex.grade10physics.congratulation_slab"));
                                        }

                                        HalfCircleOuterActivity.activity.finish();

                                    }

                                } else {
                                    if (gas.isTablet()) {

                                        if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                            cont.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity"));
                                        } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                            cont.startActivity(new Intent("com.vellanex.grade10physics.newQuiz"));
                                        } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
                                            Global.type = "tutorial";
                                            cont.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));
                                        } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                            cont.startActivity(new Intent("com.vellanex.grade10physics.flashcard"));
                                        } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                            Global.type = "knowstanderd";
                                            cont.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));

                                        }
                                    } else {

                                        if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                            cont.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity_slab"));
                                        } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                            cont.startActivity(new Intent("com.vellanex.grade10physics.newQuiz_slab"));
                                        } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
                                            Global.type = "tutorial";
                                            cont.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));
                                        } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                            cont.startActivity(new Intent("com.vellanex.grade10physics.flashcard_slab"));
                                        } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                            Global.type = "knowstanderd";
                                            cont.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));

                                        }
                                    }
                                    HalfCircleOuterActivity.activity.finish();
                                }

                            }

                        } else {

                            // The path this branch really takes. A tablet launches the unsuffixed
                            // actions and a phone the _slab ones. The image name is checked for
                            // "Video" first, then the label for Quiz, Tutorial and FlashCard, then
                            // the image name for "knowstatnder". If nothing matches, no activity
                            // starts, but the host is still finished below.
                            if (gas.isTablet()) {

                                if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                    cont.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity"));
                                } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                    cont.startActivity(new Intent("com.vellanex.grade10physics.newQuiz"));
                                } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
                                    // Global.type tells the shared tutorial activity which content
                                    // to show; the "knowstatnder" case reaches the same activity
                                    // with "knowstanderd" instead.
                                    Global.type = "tutorial";
                                    cont.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));
                                } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                    cont.startActivity(new Intent("com.vellanex.grade10physics.flashcard"));
                                } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                    Global.type = "knowstanderd";
                                    cont.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));

                                }

                            } else {

                                if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                    cont.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity_slab"));
                                } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                    cont.startActivity(new Intent("com.vellanex.grade10physics.newQuiz_slab"));
                                } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
                                    Global.type = "tutorial";
                                    cont.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));
                                } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                    cont.startActivity(new Intent("com.vellanex.grade10physics.flashcard_slab"));
                                } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                    Global.type = "knowstanderd";
                                    cont.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));

                                }


                            }

                            // Runs whether or not any content activity was started above, so an
                            // unmatched row still closes the host screen.
                            HalfCircleOuterActivity.activity.finish();
                        }
                    } else {

                        sp.getString("status", "");
                        // Only the boolean flag decides access; a missing flag counts as not
                        // subscribed and sends the user to MasterInAppClass.
                        boolean subsriptinverify = sp.getBoolean("goslaes_subcription", false);

                        if (subsriptinverify) {

                            if (v.getId() != 0) {

                                // An id one past the sub-item count acts as the module-completion
                                // entry. Example: with 4 sub-items, id 5 checks the module
                                // percentage, and the congratulation screen opens only at 99 or
                                // above; below that a toast asks to finish all levels and the host
                                // stays open.
                                if (v.getId() == gas.getInnerlengthOfTextArrayforOuterHalfCircle() + 1) {

                                    Log.e("", "if");

                                    // Percentage key is "modulePercentage_" plus the 1-based
                                    // module number plus the user key, so module index 0 reads
                                    // "modulePercentage_1_" followed by the key; an absent value
                                    // reads as 0 and fails the 99 test.
                                    float percentage_value = sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule() + 1) + "_" + userKey, 0f);

                                    if (percentage_value >= 99) {
                                        if (gas.isTablet()) {
                                            cont.startActivity(new Intent("com.vellanex.grade10physics.congratulation"));
                                        } else {
                                            cont.startActivity(new Intent("com.vellanex.grade10physics.congratulation_slab"));
                                        }

                                        HalfCircleOuterActivity.activity.finish();
                                    } else {


                                        Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
                                    }


                                } else {

                                    Log.e("", "else ");

                                    // In a module with one sub-item, row 1 is treated as the
                                    // completion entry with the same 99 percent rule, rather than
                                    // being routed as content.
                                    if (v.getId() == 1 && gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {

                                        float percentage_value_ = sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule() + 1) + "_" + userKey, 0f);

                                        if (percentage_value_ >= 99) {

                                            Log.e("", "else 99");

                                            if (gas.isTablet()) {
                                                cont.startActivity(new Intent("com.vellanex.grade10physics.congratulation"));
                                            } else {
                                                cont.startActivity(new Intent("com.vellanex.grade10physics.congratulation_slab"));
                                            }

                                            HalfCircleOuterActivity.activity.finish();

                                        } else {

                                            Log.e("", "else else");
                                            Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
                                        }

                                    } else {
                                        // Any other nonzero id opens that row's content using the
                                        // same order of checks as the free path: image name
                                        // "Video", label Quiz, Tutorial or FlashCard, then image
                                        // name "knowstatnder". The tablet or phone split picks the
                                        // action suffix.
                                        Log.e("", "else else else");
                                        if (gas.isTablet()) {

                                            // Both lists are indexed by the row id, so an id at or
                                            // past their size throws here before any activity
                                            // starts.
                                            if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                cont.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity"));
                                            } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                                cont.startActivity(new Intent("com.vellanex.grade10physics.newQuiz"));
                                            } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
                                                Global.type = "tutorial";
                                                cont.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));
                                            } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                                cont.startActivity(new Intent("com.vellanex.grade10physics.flashcard"));
                                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                                Global.type = "knowstanderd";
                                                cont.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));

                                            }
                                        } else {

                                            if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                cont.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity_slab"));
                                            } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                                cont.startActivity(new Intent("com.vellanex.grade10physics.newQuiz_slab"));
                                            } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
                                                Global.type = "tutorial";
                                                cont.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));
                                            } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                                cont.startActivity(new Intent("com.vellanex.grade10physics.flashcard_slab"));
                                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                                Global.type = "knowstanderd";
                                                cont.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));

                                            }
                                        }
                                        // Finishes the host even when none of the five content
                                        // checks matched.
                                        HalfCircleOuterActivity.activity.finish();
                                    }

                                }

                            } else {
                                // Row 0 in later modules reaches content directly once subscribed;
                                // it has no completion check, because the completion entries are
                                // defined only for nonzero ids.
                                if (gas.isTablet()) {

                                    if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                        cont.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity"));
                                    } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                        cont.startActivity(new Intent("com.vellanex.grade10physics.newQuiz"));
                                    } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
                                        Global.type = "tutorial";
                                        cont.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));
                                    } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                        cont.startActivity(new Intent("com.vellanex.grade10physics.flashcard"));
                                    } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                        Global.type = "knowstanderd";
                                        cont.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));

                                    }
                                } else {

                                    if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                        cont.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity_slab"));
                                    } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                        cont.startActivity(new Intent("com.vellanex.grade10physics.newQuiz_slab"));
                                    } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
                                        Global.type = "tutorial";
                                        cont.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));
                                    } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                        cont.startActivity(new Intent("com.vellanex.grade10physics.flashcard_slab"));
                                    } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                        Global.type = "knowstanderd";
                                        cont.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));

                                    }

                                }
                                HalfCircleOuterActivity.activity.finish();

                            }
                        } else {
                            // Records the caller name in gas before opening the purchase screen,
                            // so that screen can tell where it was reached from; the host is then
                            // finished.
                            gas.setFromWhereSubscriptionCall("HalfCircleOuterActivity");
                            cont.startActivity(new Intent(cont, MasterInAppClass.class));
                            HalfCircleOuterActivity.activity.finish();

                        }
                    }
                } else {

                    // Shown instead of any navigation; no state in gas changes when the network
                    // check fails.
                    Toast.makeText(cont, cont.getString(R.string.network_error), Toast.LENGTH_LONG).show();
                }
            }
        });
        Log.e("Tag", i + " " + gas.getTagIdModule() + "  " + TextArrayforOuterHalfCircleLocal + " " + sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + (gas.getTagIdModule() + 1) + "_" + userKey, false));

        // Binding mirrors the layout choice: tablets and phones each treat a one-item module
        // specially. Only positions below the inner length are bound, and each bound view gets
        // setId(i), which the click handler uses to look up its lists.
        if (gas.isTablet()) {
            if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {


                // One-item modules on tablets show the video string label and load a drawable
                // named from the position and module. Example: position 0 in module index 2 looks
                // up "sub_task_1_3".
                if (i < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {

                    currentView.setText(cont.getResources().getString(R.string.strVideo));
                    currentView.setId(i);
                    Bitmap icon;

                    int imageId = cont.getResources().getIdentifier("sub_task_" + (i + 1) + "_" + (gas.getTagIdModule() + 1), "drawable", cont.getPackageName());

                    icon = BitmapFactory.decodeResource(cont.getResources(), imageId);

                    // On this path the ring shows the finished color only when both the video and
                    // quiz flags for this item are set. These keys have no Global.appid part,
                    // unlike the other branches.
                    if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                        if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                            icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                        } else {
                            icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
                        }
                    } else {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
                    }
                    currentView.setBt(icon);
                }

            } else {
                if (i < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {

                    // Label and drawable name both come from the gas lists at this position, so
                    // those lists must hold at least as many entries as the inner length.
                    currentView.setText(TextArrayforOuterHalfCircleLocal.get(i));
                    currentView.setId(i);
                    Bitmap icon;

                    // getIdentifier returns 0 when no drawable has that name. The decoded bitmap
                    // is passed straight to getRoundedCornerBitmap, which reads its width, so
                    // every name must match a drawable resource.
                    imageId = cont.getResources().getIdentifier(imagenamelocal.get(i), "drawable", cont.getPackageName());

                    icon = BitmapFactory.decodeResource(cont.getResources(), imageId);

                    // Any one of five completion flags marks the item finished. The keys follow
                    // "InnerCircle<kind>DoneOrNot_<appid>_<module+1>_<position+1>_<userKey>".
                    // Example: module index 0, position 2 uses module 1 and item 3 in the key.
                    if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
                    }
                    currentView.setBt(icon);
                }
            }
        } else {

            // Phones bind one-item modules with the video string label but still take the image
            // from imagenamelocal, unlike the tablet one-item branch.
            if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {

                if (i < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {

                    currentView.setText(cont.getResources().getString(R.string.strVideo));
                    currentView.setId(i);
                    Bitmap icon;

                    int imageId = cont.getResources().getIdentifier(imagenamelocal.get(i), "drawable", cont.getPackageName());

                    icon = BitmapFactory.decodeResource(cont.getResources(), imageId);

                    if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "__" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
                    }
                    currentView.setBt(icon);
                }

            } else {


                // General phone case: label and image from the gas lists, ring chosen by the same
                // five-flag check as the tablet general case.
                if (i < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {

                    currentView.setText(TextArrayforOuterHalfCircleLocal.get(i));
                    currentView.setId(i);
                    Bitmap icon;

                    int imageId = cont.getResources().getIdentifier(imagenamelocal.get(i), "drawable", cont.getPackageName());
                    icon = BitmapFactory.decodeResource(cont.getResources(), imageId);

                    if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "__" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
                    }
                    currentView.setBt(icon);
                }
            }
        }
        // Returns the custom view found inside the inflated layout, not the layout root, so the
        // list displays that view itself as the row.
        return currentView;

    }


    /**
     * Empty; taps are handled by the listener set on each row view in getView.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Returns a new bitmap 8 pixels wider and taller than the input: the image clipped to a
     * circle, with a colored ring drawn over the circle's edge. The 4-pixel margin on each side
     * leaves room for the half of the stroke that lies outside the circle.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int color) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The radius is half the smaller side. Example: a 100 by 80 image gives radius 40, a 108
        // by 88 output and a center at (54, 44).
        int radiusreq = Math.min(height / 2, width / 2);
        Bitmap output = Bitmap.createBitmap(width + 8, height + 8,
                Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();

        paint.setAntiAlias(true);
        Canvas canvas = new Canvas(output);
        // Clears the new canvas to fully transparent so that only the circle is opaque before the
        // image is composited.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width / 2 + 4, height / 2 + 4, radiusreq, paint);

        // With SRC_IN, the image keeps pixels only where the filled circle was drawn, so corners
        // outside the circle stay transparent. The image is drawn at offset 4 to line up with the
        // circle's center.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 4, 4, paint);
        // The transfer mode must be cleared first; otherwise the ring would also be clipped
        // against what is already on the canvas instead of being painted over it.
        paint.setXfermode(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);

        // The stroke is centered on the circle's edge, so a width of 6 extends 3 pixels outward
        // and fits inside the 4-pixel margin; tablets use 3. The value comes from the static
        // istablet set by the most recent constructor.
        if (istablet) {
            paint.setStrokeWidth(3);
        } else {
            paint.setStrokeWidth(6);
        }
        // Draws the ring on the same circle as the mask, so its inner half overlaps the edge of
        // the clipped image.
        canvas.drawCircle(width / 2 + 4, height / 2 + 4, radiusreq, paint);

        return output;
    }

    /**
     * Both editors are opened in the constructor.
     */
    SharedPreferences.Editor editor, subscriptionEditor;

    /**
     * Backed by the "subscription" preferences file opened in the constructor and read only by the
     * click handler.
     */
    private SharedPreferences sp;

}
