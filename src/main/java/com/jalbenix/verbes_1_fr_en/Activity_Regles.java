/*
 * Shows the game rules from the activity_regles layout. Back starts the home activity and finishes
 * this one, and start and stop are reported to EasyTracker.
 */
package com.jalbenix.verbes_1_fr_en;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.analytics.tracking.android.EasyTracker;

/*
Activity qui affiche les règles du jeu
 */
public class Activity_Regles extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regles);
    }

    @Override
    public void onBackPressed() {
        // return sur l'activité first activity
        Intent intent_first_activity = new Intent(this, Activity_First.class);
        // Finishing after starting home removes the rules screen from the back stack, so a later
        // Back from home does not come back here.
        startActivity(intent_first_activity);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }
}
