package com.jalbenix.verbes_1_fr_en;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;

/**
 * Home screen. Each launcher below starts the next screen and then calls finish(), so only one of
 * this app's screens stays in the task at a time.
 */
public class Activity_First extends Activity {
    String TAG = "phm";

     @Override
    protected void onCreate(Bundle savedInstanceState) {
        /*
        savedInstanceState est null au premier lancement de l'application.
        Il n'est pas null quand l'activité est recréée (changement d'orientation,
        retour après une mise en arrière-plan).
        */
        super.onCreate(savedInstanceState);

        Log.d(TAG,"onCreate() First_Activity");

        /* Préférences */
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);

        /* Taille et type de l'écran */
        DisplayMetrics type_écran = new DisplayMetrics();
        // getMetrics() fills the DisplayMetrics object that is passed in, rather than returning a
        // new one.
        getWindowManager().getDefaultDisplay().getMetrics(type_écran);
        Log.d(TAG,"type_écran densityDpi : " + type_écran.densityDpi); // en dpi

        /*
        NOTA :
        xdpi et ydpi ne sont pas toujours correctement calculés par Android
         */
        Log.d(TAG,"type_écran xdpi : " + type_écran.xdpi); // dpi
        Log.d(TAG,"type_écran ydpi : " + type_écran.ydpi); // dpi

        Log.d(TAG,"type_écran widthPixels : " + type_écran.widthPixels); // en pixels
        Log.d(TAG,"type_écran heigthPixels : " + type_écran.heightPixels); // en pixels
        Log.d(TAG,"type_écran density: " + type_écran.density);

        // Lecture d'une ressource de l'application
        Resources res = getResources();
        // The value read here is only logged and is not used anywhere else.
        String s = res.getString(R.string.value);
        Log.d(TAG,"res.getString(R.string.value) : " + s);

        /*
         * setContentView(layout_XML) va "inflater" le layout XML
         */
        setContentView(R.layout.activity_first);

    }

    /*
    Lancer les autres Activités
     */

    public void lance_selection_niveau_activity(View view_jouer){
        // The View parameter is not used. The public void (View) signature is the form Android
        // requires for a handler named in a layout's android:onClick.
        Intent intent_selection_niveau_activity = new Intent(this, Activity_Selection_Niveau.class);
        startActivity(intent_selection_niveau_activity);
        // Calling finish() removes this screen. Back from the next screen returns here only if
        // that screen starts Activity_First again itself.
        finish();
    }

    public void lance_liste_activity(View view_liste){
        Intent intent_liste_activity = new Intent(this, Activity_Liste.class);
        startActivity(intent_liste_activity);
        finish();
    }

    public void lance_preferences_activity(View view_preferences){
        Intent intent_preferences_activity = new Intent(this, Activity_Preferences.class);
        startActivity(intent_preferences_activity);
        finish();
    }

    public void lance_regles_activity(View view_regles) {
        Intent intent_regles_activity = new Intent(this, Activity_Regles.class);
        startActivity(intent_regles_activity);
        finish();
    }

    @Override
    public void onBackPressed(){
        // Back just closes the home screen. Since every other screen has finished by now, this
        // leaves the app.
        finish();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState){
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


 /*
La méthode onSaveInstanceState(Bundle) est appelée avant que l'Activité puisse être détruite
afin de permettre de la restaurer plus tard
 */
@Override
protected void onSaveInstanceState(Bundle savedInstanceState){
    super.onSaveInstanceState(savedInstanceState);
}

    /**
     * activityStart() in onStart() is paired with activityStop() in onStop(). Moving one of the
     * two calls without the other breaks the pairing.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Suivi automatique de l'activité par Google Analytics
        EasyTracker.getInstance(this).activityStart(this);
    }


 /*
    La méthode onPause() est appelée lorsque l'Activité passe en arrière-plan
         */
    @Override
    public void onPause() {
        super.onPause();
    }

    /*
Appelée lorsque l'Activity n'est plus visible par l'utilisateur
 */
    @Override
    public void onStop() {
        // This call must stay after super.onStop() and must match the activityStart() in
        // onStart().
        super.onStop();

        // Fin du suivi de l'activité par Google Analytics
        EasyTracker.getInstance(this).activityStop(this);
    }


    @Override
    public void onDestroy(){
        super.onDestroy();
    }

}
