package com.jalbenix.verbes_1_fr_en;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.analytics.tracking.android.EasyTracker;

/*
Activity qui affiche le fragment d'une liste de verbes
 */
public class Activity_Liste extends Activity {
    String TAG = "phm";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "Activity onCreate(Bundle savedInstanceState)");

        setContentView(R.layout.activity_liste);

        // The fragment gets no arguments, so it shows the list without any filter from this
        // screen.
        Fragment_Liste fragment_liste = new Fragment_Liste();

        // Chargement du layout composé d'un seul fragment
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // replace() needs R.id.container_liste to be present in activity_liste.
        transaction.replace(R.id.container_liste, fragment_liste);
        // The back stack entry is never popped by Back, because onBackPressed() below does not
        // call super.
        transaction.addToBackStack(TAG);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "Activity onBackPressed()");
        // return sur l'activité first activity
        Intent intent_first_activity = new Intent(this, Activity_First.class);
        startActivity(intent_first_activity);
        finish();
    }

    @Override
    public void onRestart() {
        Log.d(TAG, "Activity onRestart()");
        super.onRestart();
    }

    @Override
    public void onResume() {
        Log.d(TAG, "Activity onResume()");
        super.onResume();
    }

    @Override
    public void onStart() {
        Log.d(TAG, "Activity onStart()");
        super.onStart();
        // This is paired with activityStop() in onStop(). Both calls must stay together.
        EasyTracker.getInstance(this).activityStart(this);
    }



    /*
 La méthode onPause() est appelée lorsque l'Activité passe en arrière-plan
         */
    @Override
    public void onPause() {
        Log.d(TAG, "Activity onPause()");
        super.onPause();
    }

    /*
 La méthode onSaveInstanceState(Bundle) est appelée avant que l'Activité puisse être détruite
 afin de permettre de la restaurer plus tard.
          */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState){
        Log.d(TAG, "Activity onSaveInstanceState(Bundle savedInstanceState)");
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState){
        Log.d(TAG, "Activity onRestoreInstanceState(Bundle savedInstanceState)");
        super.onRestoreInstanceState(savedInstanceState);
    }


    /*
Appelée lorsque l'Activity n'est plus visible par l'utilisateur
 */
    @Override
    public void onStop() {
        Log.d(TAG, "Activity onStop()");
        super.onStop();

        // Fin du suivi de l'activité par Google Analytics
        EasyTracker.getInstance(this).activityStop(this);
    }


    @Override
    public void onDestroy(){
        Log.d(TAG, "onDestroy()");
        super.onDestroy();
    }
}
