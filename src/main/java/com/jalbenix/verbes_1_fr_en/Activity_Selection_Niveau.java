package com.jalbenix.verbes_1_fr_en;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

/**
 * Level choice screen. It counts the green, red and favourite verbs for the current direction and
 * starts Activity_Jeu with the chosen level.
 */
public class Activity_Selection_Niveau extends Activity {
    String TAG = "phm";
    String[] tableau_FAIT;
    String[] tableau_FAVORI;
    String[] tableau_ID;
    String[] tableau_NIVEAU;

    //____ Partie donnée spécifique à la langue
    String[] tableau_L1; // français

    String[] tableau_COMMENT_L2;
    String[] tableau_L2; // infinitif

    String[] tableau_PHRASE_1_L2;
    String[] tableau_PHRASE_2_L2;
    String[] tableau_OK_L2; // si le mot a été trouvé correctement à l'essai 1
    String[] tableau_PASSE_L2; // si le mot a été trouvé à l'essai 2

    String[] tableau_COMMENT_L1;
    String[] tableau_PHRASE_1_L1;
    String[] tableau_PHRASE_2_L1;
    String[] tableau_OK_L1; // si le verbe a été trouvé correctement à l'essai 1
    String[] tableau_PASSE_L1; // si le mot a été trouvé à l'essai 2

    private boolean niveau_pas_fini = true;

    /**
     * tableau_pas_faits takes its size from nb_verbes when the field is set up. Changing nb_verbes
     * afterwards does not resize the array.
     */
    int nb_verbes = 150;
    int nb_verbes_faits = 0;
    int nb_verbes_verts = 0;
    int nb_verbes_rouges = 0;

    int nb_verbes_favoris = 0;

    // Ce nombre est tiré au hasard et identifie la ligne du tableau d'indexes
    // dans la quelle le verbe est repéré
    int nb_hasard = 0; // le nombre aléatoire
    int[] tableau_pas_faits = new int[nb_verbes];

    int length = 0; // c'est le nombre de lignes renvoyées dans le tableau par la méthode : get_verbes()

    // ___ Partie donnée spécifique à la langue

    String Valeur_Sens_de_Traduction;
    Boolean Sens_L1_L2; // Si true, traduction de L1 vers L2, sinon, l'inverse

    Boolean Activation_Son_L1;
    Boolean Activation_Son_L2;

    SharedPreferences preferences;
    private boolean Tablette; // Si true, c'est un appareil tablette, sinon, un smartphone

    String mot_initial = "initial";
    String mot = mot_initial;
    String comment_L1 = mot_initial;
    String comment_L2 = mot_initial;

    String phrase_1_L1 = mot_initial;
    String phrase_1_L2 = mot_initial;

    String phrase_2_L1 = mot_initial;
    String phrase_2_L2 = mot_initial;

    String mot_correspondant = mot_initial;
    String niveau = mot_initial; // identifie le niveau (Niveau 1 ... Niveau 9, "Favoris", "X_rouge")
    String mot_correspondant_mélangé = mot_initial;

    /**
     * "N" and "O" are compared exactly against the flag columns returned by get_verbes().
     */
    String pas_fait = "N";
    String fait = "O";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "activity_selection_niveau onCreate(Bundle savedInstanceState)");

        setContentView(R.layout.activity_selection_niveau);

        // Initialisation des variables globales avec les préférences SharedPreferences
        initialise_préférences();


        // ouvre ma base SQLite des verbes
        Database_Verbes db = new Database_Verbes(this);
        // tableau[ligne][colonne]
        String tableau_verbes_niveau[][] = db.get_verbes();

        // longueur = nombre de lignes du tableau de String : tableau_verbes_niveau
        length = tableau_verbes_niveau.length;

        // Each array has one slot per database row. The columns of each row are read in this
        // order: 0 OK_L1, 1 OK_L2, 2 PASSE_L1, 3 PASSE_L2, 4 FAVORI.
        String tableau_verbes_niveau_OK_L1[] = new String[length];
        String tableau_verbes_niveau_OK_L2[] = new String[length];

        String tableau_verbes_niveau_PASSE_L1[] = new String[length];
        String tableau_verbes_niveau_PASSE_L2[] = new String[length];

        String tableau_verbes_niveau_FAVORI[] = new String[length];
        String tableau_verbes_niveau_FAIT[] = new String[length]; // contient la valeur O ou N

        for(int i = 0; i < length; i++){
            tableau_verbes_niveau_OK_L1[i] = tableau_verbes_niveau[i][0];
            tableau_verbes_niveau_OK_L2[i] = tableau_verbes_niveau[i][1];

            tableau_verbes_niveau_PASSE_L1[i] = tableau_verbes_niveau[i][2];
            tableau_verbes_niveau_PASSE_L2[i] = tableau_verbes_niveau[i][3];

            tableau_verbes_niveau_FAVORI[i] = tableau_verbes_niveau[i][4];

            // Only the exact string "O" counts as a favourite. Any other value, such as "N", does
            // not.
            if (tableau_verbes_niveau_FAVORI[i].contentEquals(fait)){
                nb_verbes_favoris++;
            }

            // The translation direction decides which pair of columns is counted. L1→L2 uses
            // OK_L1/PASSE_L1, and the reverse uses OK_L2/PASSE_L2.
            if (Sens_L1_L2) {
                if (tableau_verbes_niveau_OK_L1[i].contentEquals(fait)) {
                    nb_verbes_verts++;
                    nb_verbes_faits++;
                    tableau_verbes_niveau_FAIT[i] = fait;
                }
                // Both tests are independent. A row with OK="O" and PASSE="O" adds 1 to green, 1
                // to red and 2 to nb_verbes_faits.
                if (tableau_verbes_niveau_PASSE_L1[i].contentEquals(fait)) {
                    nb_verbes_rouges++;
                    nb_verbes_faits++;
                    tableau_verbes_niveau_FAIT[i] = fait;
                }
                tableau_verbes_niveau_FAIT[i] = pas_fait;
            }else {
                if (tableau_verbes_niveau_OK_L2[i].contentEquals(fait)) {
                    nb_verbes_verts++;
                    nb_verbes_faits++;
                    tableau_verbes_niveau_FAIT[i] = fait;
                }

                if (tableau_verbes_niveau_PASSE_L2[i].contentEquals(fait)) {
                    nb_verbes_rouges++;
                    nb_verbes_faits++;
                    tableau_verbes_niveau_FAIT[i] = fait;
                }
                tableau_verbes_niveau_FAIT[i] = pas_fait;
            }

            /*
             * textview_score : Sens_de_Traduction
             * score_vert, score_rouge, score_favori : compteurs de verbes
             */
            TextView textview_score = (TextView) findViewById(R.id.sens);
            // The labels are rewritten on every row. What stays on screen are the counts after the
            // last row; for example, 150 rows with 12 "O" favourites show 12.
            textview_score.setText(Valeur_Sens_de_Traduction);


            String score_vert = "" + nb_verbes_verts;
            TextView textview_score_vert = (TextView) findViewById(R.id.score_vert);
            textview_score_vert.setText(score_vert);

            String score_rouge = "" + nb_verbes_rouges;
            TextView textview_score_rouge = (TextView) findViewById(R.id.score_rouge);
            textview_score_rouge.setText(score_rouge);

            String score_favori = "" + nb_verbes_favoris;
            TextView textview_score_favori = (TextView) findViewById(R.id.score_favori);
            textview_score_favori.setText(score_favori);


            // Each call sets the button's listener again. The last listener set replaces the
            // previous ones.
            gestion_click_sens();

    }

        /* fabrique le Grid en envoyant le contexte en paramètre */
        GridView gridview = (GridView) findViewById(R.id.grid);
        // The adapter receives this activity as its Context.
        gridview.setAdapter(new Grid_ImageAdapter(this));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                Intent intent_activity_jeu = new Intent(Activity_Selection_Niveau.this, Activity_Jeu.class);
                String string_position;
                // The grid position becomes the level name sent to Activity_Jeu. The order must
                // follow the order of the cells in Grid_ImageAdapter: 0 Favoris, 1 X_rouge, 2 to
                // 10 Niveau 1 to Niveau 9.
                switch (position) {
                case 0:
                    string_position = "Favoris";
                break;
                case 1:
                    string_position = "X_rouge";
                break;
                case 2:
                    string_position = "Niveau 1";
                break;
                case 3:
                    string_position = "Niveau 2";
                break;
                case 4:
                    string_position = "Niveau 3";
                break;
                case 5:
                    string_position = "Niveau 4";
                break;
                case 6:
                    string_position = "Niveau 5";
                break;
                case 7:
                    string_position = "Niveau 6";
                break;
                case 8:
                    string_position = "Niveau 7";
                break;
                case 9:
                    string_position = "Niveau 8";
                break;
                case 10:
                    string_position = "Niveau 9";
                break;
                // Any other position is sent as its number in text form, for example 11 → "11".
                default: string_position = Integer.toString(position);
                }

                // ajouter dans l'intent le string correspondant
                intent_activity_jeu.putExtra("niveau", string_position);
                // lancer l'activity
                startActivity(intent_activity_jeu);
                // Calling finish() keeps this screen out of the back stack. Activity_Jeu returns
                // here by starting it again.
                finish();

            }
        });
        
    }


    /*
    L'utilisateur clique sur "button_sens_langue"
    Il a pour but de forcer le sens L1 -> L2 ou le sens L2 -> L1
     */
    public void gestion_click_sens() {
        Log.d(TAG, "gestion_click_sens()");
        // Bouton de sens de traduction
        Button bouton_sens_langue = (Button) findViewById(R.id.button_sens_langue);
        // écouter le bouton
        bouton_sens_langue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View bouton_cliqué
            ) {
                process_click_sens();

            }
        });
    }


    // Inverse le sens de traduction enregistré dans les préférences puis relance l'activité
    public void process_click_sens() {

        // The local preferences variable hides the field with the same name. Only this local one
        // is used here.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor edit = preferences.edit();

        String Valeur_Sens_de_Traduction = preferences.getString("Sens_de_Traduction", "");
        Log.d(TAG, "Valeur_Sens_de_Traduction : " + Valeur_Sens_de_Traduction);

        /*
        NOTA : equals compare le contenu des chaînes, et non leurs références
         */
        if (Valeur_Sens_de_Traduction.equals("Français -> Anglais")) {
            // le prochain clic est pour l'autre sens
            Sens_L1_L2 = false;
        }
        // Each direction is recognised under its French, English and German labels. An unknown or
        // empty value leaves Sens_L1_L2 as initialise_préférences() set it.
        if (Valeur_Sens_de_Traduction.equals("French -> English")) {
            // le prochain clic est pour l'autre sens
            Sens_L1_L2 = false;
        }
        if (Valeur_Sens_de_Traduction.equals("Französisch -> Englisch")) {
            // le prochain clic est pour l'autre sens
            Sens_L1_L2 = false;
        }

        if (Valeur_Sens_de_Traduction.equals("Anglais -> Français")) {
            // le prochain clic est pour l'autre sens
            Sens_L1_L2 = true;
        }
        if (Valeur_Sens_de_Traduction.equals("English -> French")) {
            // le prochain clic est pour l'autre sens
            Sens_L1_L2 = true;
        }
        if (Valeur_Sens_de_Traduction.equals("Englisch -> Französisch")) {
            // le prochain clic est pour l'autre sens
            Sens_L1_L2 = true;
        }

        // A partir de Sens_L1_L2, enregistrer le sens de la langue compte tenu de L1 / L2
        Resources res = getResources();
        String sens_langue;

        // The saved value becomes the label from the current locale's resources. The next read
        // then matches one of the labels tested above.
        if (Sens_L1_L2) {
            sens_langue = res.getString(R.string.sens_L1_L2);
        } else {
            sens_langue = res.getString(R.string.sens_L2_L1);
        }
        edit.putString("Sens_de_Traduction", sens_langue);
        Log.d(TAG, "Sens_L1_L2 : " + Sens_L1_L2);
        // apply() writes to disk in the background. The in-memory preferences change right away,
        // so the read below already sees the new label.
        edit.apply();


        Valeur_Sens_de_Traduction = preferences.getString("Sens_de_Traduction", "");
        Log.d(TAG, "Valeur_Sens_de_Traduction : " + Valeur_Sens_de_Traduction);

        // Relance l'activité pour rafraîchir l'affichage avec le nouveau sens
        Intent intent_selection_niveau_activity = new Intent(this, Activity_Selection_Niveau.class);
        // The screen restarts so that onCreate() counts the scores again for the new direction.
        startActivity(intent_selection_niveau_activity);
        finish();

    }



    @Override
    public void onBackPressed(){
        // retour au menu principal
        Intent intent_first_activity = new Intent(this, Activity_First.class);
        startActivity(intent_first_activity);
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

    @Override
    public void onStart() {
        super.onStart();

        // Suivi automatique de l'activité par Google Analytics
        EasyTracker.getInstance(this).activityStart(this);
    }


    /*
    Lire les préférences de l'application
    Ensuite les variables globales sont renseignées en fonction des préférences
     */
    public void initialise_préférences() {
        Log.d(TAG, "initialise_préférences()");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Both sound settings default to true when the key has never been saved.
        Activation_Son_L1 = preferences.getBoolean("Activation_Son_L1", true);

        Activation_Son_L2 = preferences.getBoolean("Activation_Son_L2", true);

        // Remplir la variable Valeur_Sens_de_Traduction
        Valeur_Sens_de_Traduction = preferences.getString("Sens_de_Traduction", "");
        Log.d(TAG, "Valeur_Sens_de_Traduction : " + Valeur_Sens_de_Traduction);

        // Selon la préférence on met true ou false dans Sens_L1_L2
        if (Valeur_Sens_de_Traduction.equals("Français -> Anglais")) Sens_L1_L2 = true;
        if (Valeur_Sens_de_Traduction.equals("French -> English")) Sens_L1_L2 = true;
        if (Valeur_Sens_de_Traduction.equals("Französisch -> Englisch")) Sens_L1_L2 = true;

        if (Valeur_Sens_de_Traduction.equals("Anglais -> Français")) Sens_L1_L2 = false;
        if (Valeur_Sens_de_Traduction.equals("English -> French")) Sens_L1_L2 = false;
        if (Valeur_Sens_de_Traduction.equals("Englisch -> Französisch")) Sens_L1_L2 = false;

        // libellé du sens de la langue selon la localisation
        Resources res = getResources();
        String sens_langue;
        // The label shown is always the current locale's text for the detected direction, not the
        // raw value stored in the preferences.
        if (Sens_L1_L2) {
            sens_langue = res.getString(R.string.sens_L1_L2);
            Valeur_Sens_de_Traduction = sens_langue;
        } else {
            sens_langue = res.getString(R.string.sens_L2_L1);
            Valeur_Sens_de_Traduction = sens_langue;
        }

        Log.d(TAG, "Sens_L1_L2 : " + Sens_L1_L2);

    }

/*
 * La méthode onSaveInstanceState(Bundle) est appelée avant que l'Activité puisse être détruite
 * afin de permettre de la restaurer plus tard
 */
@Override
protected void onSaveInstanceState(Bundle savedInstanceState){
    super.onSaveInstanceState(savedInstanceState);

}

@Override
public void onPause(){
        super.onPause();
}

    /*
Appelée lorsque l'Activity n'est plus visible par l'utilisateur
 */
    @Override
    public void onStop() {
        super.onStop();

        // Fin du suivi de l'activité par Google Analytics
        EasyTracker.getInstance(this).activityStop(this);
    }


    @Override
    public void onDestroy(){
        super.onDestroy();
    }

}
