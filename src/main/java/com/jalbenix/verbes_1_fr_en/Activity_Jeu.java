package com.jalbenix.verbes_1_fr_en;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;

/**
 * Game screen. It hosts one Fragment_Jeu, which gets the level chosen in
 * Activity_Selection_Niveau.
 */
public class Activity_Jeu extends Activity {
    String niveau = "aucun";
    String TAG = "phm";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG,"Activity Activity_Jeu onCreate(Bundle savedInstanceState)");

        /*
        Récupère l'Intent "niveau" envoyé par l'Activité : Activity_Selection_Niveau
        Ce sera une des valeurs (fixées en "dur" dans le code) :
        Niveau 1 ... Niveau 9
        Favoris
        X_rouge
         */
        niveau = getIntent().getStringExtra("niveau");
        // niveau is null if the starting Intent has no "niveau" extra. It is passed on unchanged
        // in the fragment arguments.
        Log.d(TAG, "Activity_Jeu a reçu intent niveau : " + niveau);

        setContentView(R.layout.activity_jeu);

        Log.d(TAG, "déclaration fragment_jeu");
        Fragment_Jeu fragment_jeu = new Fragment_Jeu();
        // Chargement des arguments pour le fragment
        Bundle args = new Bundle();
        args.putString("niveau", niveau);
        // The fragment reads the level from its arguments under the key "niveau". That key must
        // match the one used in putString.
        fragment_jeu.setArguments(args);

        // Chargement du layout composé d'un seul fragment
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // replace() puts the fragment into R.id.container_jeu, which must exist in activity_jeu.
        transaction.replace(R.id.container_jeu, fragment_jeu);
        // onBackPressed() is overridden without calling super, so this back stack entry is never
        // popped by the Back key.
        transaction.addToBackStack(TAG);
        transaction.commit();
    }


    @Override
    public void onBackPressed(){
        Log.d(TAG, "Activity Activity_Jeu onBackPressed()");
        // return sur une liste des niveaux
        Intent intent_selection_niveau_activity = new Intent(this, Activity_Selection_Niveau.class);
        startActivity(intent_selection_niveau_activity);
        // Calling finish() keeps the game screen from piling up under the level list.
        finish();
    }

    @Override
    public void onRestart() {
        Log.d(TAG, "Activity Activity_Jeu onRestart()");
        super.onRestart();
    }

    @Override
    public void onResume() {
        Log.d(TAG, "Activity Activity_Jeu onResume()");
        super.onResume();
    }

    @Override
    public void onStart() {
        Log.d(TAG, "Activity Activity_Jeu onStart()");
        super.onStart();
        // Analytics tracking starts here and must be paired with the activityStop() call in
        // onStop().
        EasyTracker.getInstance(this).activityStart(this);
    }



    /*
 La méthode onPause() est appelée lorsque l'Activité passe en arrière-plan
         */
    @Override
    public void onPause() {
        Log.d(TAG, "Activity Activity_Jeu onPause()");
        super.onPause();
    }

    /*
 La méthode onSaveInstanceState(Bundle) est appelée avant que l'Activité puisse être détruite
 afin de permettre de la restaurer plus tard.
          */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState){
        Log.d(TAG, "Activity Activity_Jeu onSaveInstanceState(Bundle savedInstanceState)");
        super.onSaveInstanceState(savedInstanceState);
    }

     @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState){
        Log.d(TAG, "Activity Activity_Jeu onRestoreInstanceState(Bundle savedInstanceState)");
        super.onRestoreInstanceState(savedInstanceState);
    }


    /*
Appelée lorsque l'Activity n'est plus visible par l'utilisateur
 */
    @Override
    public void onStop() {
        Log.d(TAG, "Activity Activity_Jeu onStop()");
        super.onStop();

        // Fin du suivi de l'activité par Google Analytics
        EasyTracker.getInstance(this).activityStop(this);
    }


    @Override
    public void onDestroy(){
        Log.d(TAG, "Activity Activity_Jeu onDestroy()");
        super.onDestroy();
    }

    /*
     * Relancer l'Activity_Jeu avec le même niveau pour le mot suivant
     */
    public void lance_mot_suivant(View view_joueurs){
        Log.d(TAG, "Activity Activity_Jeu lance_mot_suivant(View view_joueurs)");
        // The screen restarts itself to draw a new word. The current level is passed along, so the
        // next word comes from the same level.
        Intent intent_activity_jeu = new Intent(this, Activity_Jeu.class);
        intent_activity_jeu.putExtra("niveau", niveau); // Passage du niveau à l'Activity Jeu
        startActivity(intent_activity_jeu);
        // Without finish(), every "next word" would add another Activity_Jeu to the back stack.
        finish();
    }

}
