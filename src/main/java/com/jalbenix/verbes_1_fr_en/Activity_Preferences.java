package com.jalbenix.verbes_1_fr_en;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.google.analytics.tracking.android.EasyTracker;

/*
Activity des préférences : son du français, son de l'anglais, sens de traduction
 */
public class Activity_Preferences extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // écrit dans les SharedPreferences par défaut, lues par le choix du niveau et le jeu
        addPreferencesFromResource(R.xml.preferences);
    }

    @Override
    public void onBackPressed() {
        // return sur l'activité first activity
        Intent intent_first_activity = new Intent(this, Activity_First.class);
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
