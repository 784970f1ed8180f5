/*
 * Runs one round of a verb-translation hangman game. onCreateView loads the verbs of the level
 * named by the "niveau" argument from Database_Verbes into parallel arrays. onStart draws one
 * unfinished verb at random and lays out the letters of its translation, sorted, as buttons the
 * player taps in order to fill a row of dashes. Wrong taps and help requests count as failures:
 * the fifth failure, or the red X, reveals the answer and records a miss, while a completed word
 * shows example sentences and a green V that records a success. Each outcome writes the verb's
 * whole row back, then either replaces this fragment in R.id.container_jeu with a fresh one for
 * the same level or returns to Activity_Selection_Niveau once every verb is done.
 */
package com.jalbenix.verbes_1_fr_en;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

/**
 * Each instance plays exactly one drawn verb, and its per-round fields are never reset, so every
 * new round is a new instance built with a "niveau" argument. Speech goes through a TextToSpeech
 * engine that exists only after the data check started in onStart comes back to onActivityResult.
 * This fragment is that engine's init listener.
 */
public class Fragment_Jeu extends Fragment
        implements TextToSpeech.OnInitListener {

    /**
     * Log tag used by every Log.d call in the class.
     */
    String TAG = "phm";

    /**
     * Handles on the speech threads, kept so onDestroy can interrupt those still alive. Each field
     * holds only the thread of its kind started most recently.
     */
    Thread thread_mot_x_rouge;
    Thread thread_mot_x_rouge_sans_son;
    Thread thread_mot;
    Thread thread_son_mot_L1;
    Thread thread_son_mot_L2;
    Thread thread_mot_v_vert;

    private boolean niveau_pas_fini = true;

    /**
     * Request code of the TTS data check started in onStart and matched in onActivityResult.
     */
    int MY_DATA_CHECK_CODE = 0;
    /**
     * Null until onActivityResult receives a passing check. The speech threads use it only inside
     * try/catch blocks, which also absorb the exception raised while it is still null.
     */
    TextToSpeech tts;
    private Context mContext;
    private LayoutInflater layoutInflater;

    /**
     * Overwritten in onCreateView by the number of rows loaded for the level. A level with zero
     * rows sends onStart straight back to level selection.
     */
    int nb_verbes = 150; // valeur par défaut

    /**
     * Counters for the loaded level. They are filled from the database rows in onCreateView, then
     * raised by process_x_rouge and the green V listener. nb_verbes_verts and nb_verbes_rouges
     * read only the OK and PASSE columns of the current translation direction.
     */
    int nb_verbes_faits = 0;
    int nb_verbes_verts = 0;
    int nb_verbes_rouges = 0;
    int nb_verbes_favoris = 0;
    /**
     * Counted over the get_stats_verbes rows for the current direction, then logged at the end of
     * onCreateView.
     */
    int nb_total_verbes_verts = 0; // total de tous les verbes
    /**
     * Index into tableau_pas_faits, not into the verb arrays: the current verb is always at
     * position tableau_pas_faits[nb_hasard] of every tableau_* array.
     */
    int nb_hasard = 0; // variable pour choisir verbe au hasard

    SharedPreferences preferences;

    /**
     * Compacted list of the indexes of unfinished verbs, built by choisir_mot. Only the first j
     * entries written by the latest call are meaningful.
     */
    int[] tableau_pas_faits = new int[nb_verbes];
    /**
     * Parallel working arrays, one entry per loaded verb and one array per database column 0 to
     * 15. They stay null when onCreateView resets a fully done level, and onStart tests that
     * through tableau_FAIT.
     */
    String[] tableau_ID;
    String[] tableau_NIVEAU;
    String[] tableau_L1;
    String[] tableau_L2;
    String[] tableau_COMMENT_L1;
    String[] tableau_COMMENT_L2;
    String[] tableau_PHRASE_1_L1;
    String[] tableau_PHRASE_1_L2;
    String[] tableau_PHRASE_2_L1;
    String[] tableau_PHRASE_2_L2;
    String[] tableau_OK_L1;
    String[] tableau_OK_L2;
    String[] tableau_PASSE_L1;
    String[] tableau_PASSE_L2;
    String[] tableau_FAVORI;
    String[] tableau_FAIT;

    int length = 0;
    /**
     * Sentinel meaning that no verb has been chosen yet. onStart builds the round only while mot
     * still equals it, and after choisir_mot it means nothing was left to draw.
     */
    String mot_initial = "initial";

    /**
     * Level names that have their own database queries. Any other niveau goes to
     * get_verbes_correspondant_au_niveau.
     */
    String niveau_favoris = "Favoris";
    String niveau_x_rouge = "X_rouge";
    /**
     * Prompt shown to the player. choisir_mot sets it to the L1 word when Sens_L1_L2 is true and
     * to the L2 word otherwise.
     */
    String mot = mot_initial;
    // par défaut = L1 -> L2
    // sera mis à jour lors de la lecture du tableau
    String comment_L1 = mot_initial;
    /**
     * After choisir_mot these suffixes follow the prompt side, not the database column: *_L1 holds
     * prompt-language text and *_L2 answer-language text, swapped when Sens_L1_L2 is false.
     */
    String comment_L2 = mot_initial;
    String phrase_1_L1 = mot_initial;
    String phrase_1_L2 = mot_initial;
    String phrase_2_L1 = mot_initial;
    String phrase_2_L2 = mot_initial;
    /**
     * The answer the player spells. Its characters become the letter buttons and its length sets
     * the dash row.
     */
    String mot_correspondant = mot_initial;
    String niveau = mot_initial;
    /**
     * Answer characters sorted by char value, in the order used to build the letter buttons. Char
     * i belongs to the button whose id is i, which the help and letter listeners use to find
     * buttons.
     */
    String mot_correspondant_mélangé = mot_initial;
    String score = null;
    /**
     * Failures this round, from wrong letters and help requests. Counts 1 to 5 each show one
     * hangman picture, 5 triggers process_x_rouge, and process_x_rouge then sets 6 so every "< 5"
     * check blocks further taps.
     */
    int nb_échecs = 0;
    /**
     * Flag values stored in the FAIT, FAVORI, OK and PASSE columns.
     */
    String pas_fait = "N";
    String fait = "O";
    /**
     * Placeholder character of the dash row. Its first occurrence marks the position of the next
     * letter to find.
     */
    String string_tiret = "_";
    /**
     * Set when onCreateView receives a saved state; it is only logged there.
     */
    Boolean sauvegarde_existe = false;
    /**
     * Turns false exactly once, in process_x_rouge. After that the sound, help, favourite and
     * direction taps do nothing, and process_x_rouge cannot run a second time.
     */
    boolean pas_fini = true;
    /**
     * Set only by process_x_rouge, so that onPause delays the outgoing screen.
     */
    boolean orange = false;

    /**
     * Working copy of the sound switch for the language about to be spoken, picked from the two
     * preference values before each speech.
     */
    Boolean Activation_Son;
    Boolean Activation_Son_L1;
    Boolean Activation_Son_L2;
    /**
     * True means prompt in L1 and answer in L2; false means the reverse. initialise_préférences
     * sets it from the preference and the direction button flips it. It is unboxed in if tests, so
     * it must be set before onCreateView reaches them.
     */
    Boolean Sens_L1_L2;

    public Fragment_Jeu() {
        // Constructeur obligatoirement vide
    }

    /**
     * Sets no arguments, so the caller must still add a "niveau" argument before the fragment is
     * shown. Every replacement built inside this class creates its fragment and arguments by hand.
     */
    public static Fragment_Jeu newInstance() {
        return new Fragment_Jeu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "Fragment : onCreate()");

    }


    // permet d'avoir le context
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Log.d(TAG, "Fragment : onAttach()");

    }

    /**
     * Loads the level, counts its progress, then either keeps the rows as the working arrays or,
     * when every verb is already done, resets the level and swaps in a fresh fragment. No listener
     * is attached here; onStart does that once the view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "Fragment : onCreateView()");

        if (savedInstanceState != null) {
            sauvegarde_existe = true;
            Log.d(TAG, "sauvegarde_existe : " + sauvegarde_existe);
        }

        View view_fragment_jeu = inflater.inflate(R.layout.fragment_jeu, container, false);

        // The arguments must carry "niveau"; every later step branches on it.
        Bundle bundle = getArguments();
        niveau = bundle.getString("niveau");

        // Must run before the query, because the X_rouge query and the counters below all read
        // Sens_L1_L2.
        initialise_préférences();

        Database_Verbes db = new Database_Verbes(getActivity());

        String[][] tableau_verbes_niveau;

        // Chooses the query from the level name. Only the X_rouge query is given the translation
        // direction.
        if (niveau.equals(niveau_favoris)) {
            tableau_verbes_niveau = db.get_verbes_favoris();
        } else {
            if (niveau.equals(niveau_x_rouge)) {
                tableau_verbes_niveau = db.get_verbes_x_rouge(Sens_L1_L2);
            } else {
                tableau_verbes_niveau = db.get_verbes_correspondant_au_niveau(niveau);
            }
        }

        // Both fields hold the row count: length bounds the loops and nb_verbes is the target that
        // ends the level.
        nb_verbes = tableau_verbes_niveau.length;
        length = tableau_verbes_niveau.length;

        // Sized from the query result, so an empty level gives empty arrays and the loop below
        // does not run.
        String[] tableau_verbes_niveau_ID = new String[length];
        String[] tableau_verbes_niveau_NIVEAU = new String[length];
        String[] tableau_verbes_niveau_L1 = new String[length];
        String[] tableau_verbes_niveau_L2 = new String[length];
        String[] tableau_verbes_niveau_COMMENT_L1 = new String[length];
        String[] tableau_verbes_niveau_COMMENT_L2 = new String[length];
        String[] tableau_verbes_niveau_PHRASE_1_L1 = new String[length];
        String[] tableau_verbes_niveau_PHRASE_1_L2 = new String[length];
        String[] tableau_verbes_niveau_PHRASE_2_L1 = new String[length];
        String[] tableau_verbes_niveau_PHRASE_2_L2 = new String[length];
        String[] tableau_verbes_niveau_OK_L1 = new String[length];
        String[] tableau_verbes_niveau_OK_L2 = new String[length];
        String[] tableau_verbes_niveau_PASSE_L1 = new String[length];
        String[] tableau_verbes_niveau_PASSE_L2 = new String[length];
        String[] tableau_verbes_niveau_FAVORI = new String[length];
        String[] tableau_verbes_niveau_FAIT = new String[length];

        // Splits each 16-column row into the parallel arrays and counts progress in the same pass.
        // For example, a row whose FAIT cell is "0" is stored as "N" and does not count as done.
        for (int i = 0; i < length; i++) {
            tableau_verbes_niveau_ID[i] = tableau_verbes_niveau[i][0];
            tableau_verbes_niveau_NIVEAU[i] = tableau_verbes_niveau[i][1];
            tableau_verbes_niveau_L1[i] = tableau_verbes_niveau[i][2];
            tableau_verbes_niveau_L2[i] = tableau_verbes_niveau[i][3];
            tableau_verbes_niveau_COMMENT_L1[i] = tableau_verbes_niveau[i][4];
            tableau_verbes_niveau_COMMENT_L2[i] = tableau_verbes_niveau[i][5];
            tableau_verbes_niveau_PHRASE_1_L1[i] = tableau_verbes_niveau[i][6];
            tableau_verbes_niveau_PHRASE_1_L2[i] = tableau_verbes_niveau[i][7];
            tableau_verbes_niveau_PHRASE_2_L1[i] = tableau_verbes_niveau[i][8];
            tableau_verbes_niveau_PHRASE_2_L2[i] = tableau_verbes_niveau[i][9];
            tableau_verbes_niveau_OK_L1[i] = tableau_verbes_niveau[i][10];
            tableau_verbes_niveau_OK_L2[i] = tableau_verbes_niveau[i][11];
            tableau_verbes_niveau_PASSE_L1[i] = tableau_verbes_niveau[i][12];
            tableau_verbes_niveau_PASSE_L2[i] = tableau_verbes_niveau[i][13];
            tableau_verbes_niveau_FAVORI[i] = tableau_verbes_niveau[i][14];
            tableau_verbes_niveau_FAIT[i] = tableau_verbes_niveau[i][15];

            // mise à jour des verbes faits, les 0 devenant N
            if (tableau_verbes_niveau[i][15].contentEquals("0")) {
                tableau_verbes_niveau_FAIT[i] = pas_fait;
            }

            // A verb counts as done only when FAIT is exactly "O". The favourite count tests
            // FAVORI against the same flag.
            if (tableau_verbes_niveau_FAIT[i].contentEquals(fait)) {
                nb_verbes_faits++;
            }
            if (tableau_verbes_niveau_FAVORI[i].contentEquals(fait)) {
                nb_verbes_favoris++;
            }
            // The green and red counts read only the current direction's columns, so flipping
            // direction changes what these two counters show for the same rows.
            if (Sens_L1_L2) {
                if (tableau_verbes_niveau_OK_L1[i].contentEquals(fait))
                    ++nb_verbes_verts;
            } else {
                if (tableau_verbes_niveau_OK_L2[i].contentEquals(fait))
                    ++nb_verbes_verts;
            }
            if (Sens_L1_L2) {
                if (tableau_verbes_niveau_PASSE_L1[i].contentEquals(fait))
                    ++nb_verbes_rouges;
            } else {
                if (tableau_verbes_niveau_PASSE_L2[i].contentEquals(fait))
                    ++nb_verbes_rouges;
            }
        }

        // si tous les verbes sont faits, on les remet tous pas faits
        // et on relance

        if (nb_verbes != 0) {
            if (nb_verbes_faits != nb_verbes) {
                // Normal case: at least one verb is unfinished, so the loaded rows become the
                // working arrays used by choisir_mot and the listeners.
                tableau_ID = tableau_verbes_niveau_ID;
                tableau_NIVEAU = tableau_verbes_niveau_NIVEAU;
                tableau_L1 = tableau_verbes_niveau_L1;
                tableau_L2 = tableau_verbes_niveau_L2;
                tableau_COMMENT_L1 = tableau_verbes_niveau_COMMENT_L1;
                tableau_COMMENT_L2 = tableau_verbes_niveau_COMMENT_L2;
                tableau_PHRASE_1_L1 = tableau_verbes_niveau_PHRASE_1_L1;
                tableau_PHRASE_1_L2 = tableau_verbes_niveau_PHRASE_1_L2;
                tableau_PHRASE_2_L1 = tableau_verbes_niveau_PHRASE_2_L1;
                tableau_PHRASE_2_L2 = tableau_verbes_niveau_PHRASE_2_L2;
                tableau_OK_L1 = tableau_verbes_niveau_OK_L1;
                tableau_OK_L2 = tableau_verbes_niveau_OK_L2;
                tableau_PASSE_L1 = tableau_verbes_niveau_PASSE_L1;
                tableau_PASSE_L2 = tableau_verbes_niveau_PASSE_L2;
                tableau_FAVORI = tableau_verbes_niveau_FAVORI;
                tableau_FAIT = tableau_verbes_niveau_FAIT;
            } else {
                // Every verb is done, so each row is cleared and written back. On X_rouge only the
                // current direction's OK flag is cleared and PASSE is left as loaded; on other
                // levels both OK and PASSE are cleared.
                for (int j = 0; j < length; j++) {
                    if (niveau.equals(niveau_x_rouge)) {
                        if (Sens_L1_L2) {
                            tableau_verbes_niveau_OK_L1[j] = pas_fait;
                        } else {
                            tableau_verbes_niveau_OK_L2[j] = pas_fait;
                        }
                    } else {
                        if (Sens_L1_L2) {
                            tableau_verbes_niveau_OK_L1[j] = pas_fait;
                            tableau_verbes_niveau_PASSE_L1[j] = pas_fait;
                        } else {
                            tableau_verbes_niveau_OK_L2[j] = pas_fait;
                            tableau_verbes_niveau_PASSE_L2[j] = pas_fait;
                        }
                    }
                    // FAIT is cleared on every row whatever the level, so the replacement fragment
                    // sees every verb as unfinished.
                    tableau_verbes_niveau_FAIT[j] = pas_fait;
                    // mise à jour de la db aussi :
                    db.update_verbe(
                            tableau_verbes_niveau_ID[j],
                            tableau_verbes_niveau_NIVEAU[j],
                            tableau_verbes_niveau_L1[j],
                            tableau_verbes_niveau_L2[j],
                            tableau_verbes_niveau_COMMENT_L1[j],
                            tableau_verbes_niveau_COMMENT_L2[j],
                            tableau_verbes_niveau_PHRASE_1_L1[j],
                            tableau_verbes_niveau_PHRASE_1_L2[j],
                            tableau_verbes_niveau_PHRASE_2_L1[j],
                            tableau_verbes_niveau_PHRASE_2_L2[j],
                            tableau_verbes_niveau_OK_L1[j],
                            tableau_verbes_niveau_OK_L2[j],
                            tableau_verbes_niveau_PASSE_L1[j],
                            tableau_verbes_niveau_PASSE_L2[j],
                            tableau_verbes_niveau_FAVORI[j],
                            tableau_verbes_niveau_FAIT[j]);

                }
                // je relance
                Fragment_Jeu fragment_jeu = new Fragment_Jeu();
                // The fresh fragment for the same level reloads the cleared rows from the
                // database. This instance's working arrays stay null, so its own onStart draws
                // nothing.
                Bundle args = new Bundle();
                args.putString("niveau", niveau);

                // argument bundle -> fragment
                fragment_jeu.setArguments(args);
                FragmentTransaction transaction =
                        getFragmentManager().beginTransaction();
                // Like every swap in this class, it replaces the fragment in R.id.container_jeu
                // and adds the transaction to the back stack.
                transaction.replace(R.id.container_jeu, fragment_jeu);
                transaction.addToBackStack(null);
                transaction.commit();

            }


        }

        // total général
        String[][] tableau_verbes_total_verbes;
        // Separate query over the stats rows. Columns 4 and 5 of these rows are read as OK_L1 and
        // OK_L2.
        tableau_verbes_total_verbes = new Database_Verbes(getActivity()).get_stats_verbes();
        int length_total_verbes = tableau_verbes_total_verbes.length;
        String[] tableau_verbes_total_verbes_OK_L1 = new String[length_total_verbes];
        String[] tableau_verbes_total_verbes_OK_L2 = new String[length_total_verbes];

        int compteur = 0;

        // Counts the green verbs of the current direction over all rows returned, across levels.
        while (compteur < length_total_verbes) {

            tableau_verbes_total_verbes_OK_L1[compteur] = tableau_verbes_total_verbes[compteur][4];
            tableau_verbes_total_verbes_OK_L2[compteur] = tableau_verbes_total_verbes[compteur][5];

            if (Sens_L1_L2) {
                if (tableau_verbes_total_verbes_OK_L1[compteur].contentEquals(fait))
                    ++nb_total_verbes_verts;
            } else {
                if (tableau_verbes_total_verbes_OK_L2[compteur].contentEquals(fait))
                    ++nb_total_verbes_verts;

            }
            compteur++;

        }

        // nb_total_verbes_verts is logged here once the loop ends.
        Log.d(TAG, "nb_total_verbes_verts : " + nb_total_verbes_verts);
        return view_fragment_jeu;

    }

    /**
     * Runs every time the fragment returns to the foreground. It restarts the TTS check each time,
     * sends an empty level back to level selection, and builds the round only on the first run.
     */
    @Override
    public void onStart() {
        super.onStart();

        Log.d(TAG, "onStart() Fragment_Jeu");
        Log.d(TAG, "niveau : " + niveau);
        Log.d(TAG, "mot : " + mot);

        // contrôle de la présence de TTS
        PackageManager pm = getActivity().getPackageManager();
        // The check starts only if some activity answers CHECK_TTS_DATA. Otherwise tts stays null
        // and every speech attempt ends in a thread's catch block.
        Intent check_intent_tts = new Intent();
        check_intent_tts.setAction("android.speech.tts.engine.CHECK_TTS_DATA");
        ResolveInfo resolveInfo =
                pm.resolveActivity(check_intent_tts, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo != null) {
            startActivityForResult(check_intent_tts, MY_DATA_CHECK_CODE);
        }


        // A level with no rows has nothing to play: level selection is started and the hosting
        // activity is finished.
        if (nb_verbes == 0) {

            Intent intent_selection_niveau_activity =
                    new Intent(getActivity(), Activity_Selection_Niveau.class);
            startActivity(intent_selection_niveau_activity);
            getActivity().finish();

        } else {

            // onStart runs again when the fragment comes back to the front. Drawing a verb only
            // while mot is still the sentinel keeps the current verb and its listeners from being
            // rebuilt. A fragment whose level was just reset has no working arrays and only waits
            // for its replacement.
            if (mot.contentEquals(mot_initial) && tableau_FAIT != null) {
                // aucun mot encore choisi pour ce fragment
                choisir_mot();

                // redimensionnement écriture mot selon nombre de lettres
                Resources res = getResources();
                // Text size steps: a prompt longer than mot_nb_char_1 chars takes the medium size,
                // and one longer than mot_nb_char_2 the small size. The second test runs last, so
                // when both pass the small size wins.
                int mot_nb_char_1 = res.getInteger(R.integer.mot_nb_char_1);
                int mot_nb_char_2 = res.getInteger(R.integer.mot_nb_char_2);
                float mot_taille_1 = res.getDimension(R.dimen.screen_jeu_textsize_mot_medium);
                float mot_taille_2 = res.getDimension(R.dimen.screen_jeu_textsize_mot_small);
                float comment_taille_1 = res.getDimension(R.dimen.screen_jeu_textsize_comment_small);
                float comment_taille_2 = res.getDimension(R.dimen.screen_jeu_textsize_comment_small);

                TextView mot_langue_1 = (TextView) getView().findViewById(R.id.mot_choisi);
                mot_langue_1.setText(mot);

                if (mot.length() > mot_nb_char_1) {
                    mot_langue_1.setTextSize(mot_taille_1);
                }
                if (mot.length() > mot_nb_char_2) {
                    mot_langue_1.setTextSize(mot_taille_2);
                }

                // The comment line is sized with the same two thresholds, measured on its own
                // text.
                TextView mot_comment = (TextView) getView().findViewById(R.id.comment);
                mot_comment.setText(comment_L1);

                if (mot_comment.getText().length() > mot_nb_char_1) {
                    mot_comment.setTextSize(comment_taille_1);
                }
                if (mot_comment.getText().length() > mot_nb_char_2) {
                    mot_comment.setTextSize(comment_taille_2);
                }


                // Favourite verbs are drawn in rose and the others in black; gestion_click_favori
                // switches between the same two colours.
                if (tableau_FAVORI[tableau_pas_faits[nb_hasard]].equals(fait)) {
                    mot_langue_1.setTextColor(getResources().getColor(R.color.rose));
                    mot_comment.setTextColor(getResources().getColor(R.color.rose));
                } else {
                    mot_langue_1.setTextColor(getResources().getColor(R.color.noir));
                    mot_comment.setTextColor(getResources().getColor(R.color.noir));
                }

                // gestion son, visibilité du bouton et listener
                if (Sens_L1_L2) {
                    // The prompt's language picks the sound switch: the L1 switch when prompting
                    // in L1, the L2 switch otherwise.
                    Activation_Son = Activation_Son_L1;
                    Log.d(TAG, "Activation_Son_L1 : " + Activation_Son_L1);
                } else {
                    Activation_Son = Activation_Son_L2;
                    Log.d(TAG, "Activation_Son_L2 : " + Activation_Son_L2);
                }

                // The prompt sound button is shown, and the prompt spoken automatically, only when
                // that language's sound is on.
                if (Activation_Son) {
                    Button bouton_son_mot_L1 = (Button) getView().findViewById(R.id.button_son_mot_L1);
                    bouton_son_mot_L1.setVisibility(View.VISIBLE);

                    // Speaks the prompt about 1.8 s after the round is built, off the UI thread.
                    thread_mot = new Thread() {
                        @Override
                        public void run() {
                            Log.d(TAG, "Entrée thread_mot");
                            try {
                                synchronized (this) {
                                    // Waiting on the thread's own monitor, with no notify
                                    // anywhere, works as a sleep that interrupt() can end early.
                                    // An interrupt only skips the delay; the speech calls after it
                                    // still run.
                                    wait(1800);
                                }
                            } catch (InterruptedException ex) {
                            }
                            try {
                                Log.d(TAG, "Sens_L1_L2 : " + Sens_L1_L2);
                                // Prompt language comes first: Locale.FRANCE for L1 and
                                // Locale.ENGLISH for L2. QUEUE_FLUSH drops anything already
                                // queued.
                                if (Sens_L1_L2) {
                                    tts.setLanguage(Locale.FRANCE);
                                } else {
                                    tts.setLanguage(Locale.ENGLISH);
                                }
                                Log.d(TAG, "prononcer mot en Français ");
                                tts.speak(mot, TextToSpeech.QUEUE_FLUSH, null);

                            } catch (Exception ex) {
                                Log.d(TAG, "exception prononcer mot en Français : " + ex);
                            }
                            // A single blank is then queued in the answer language, behind the
                            // prompt.
                            try {
                                String blanc = " ";
                                if (Sens_L1_L2) {
                                    tts.setLanguage(Locale.ENGLISH);
                                } else {
                                    tts.setLanguage(Locale.FRANCE);
                                }
                                Log.d(TAG, "prononcer blanc en Anglais ");
                                tts.speak(blanc, TextToSpeech.QUEUE_ADD, null);

                            } catch (Exception ex) {
                                Log.d(TAG, "exception prononcer blanc en Anglais : " + ex);
                            }

                        }
                    };
                    thread_mot.start();
                }
                remplir_tableau_lettres_mot_choisi();
                // préparation_du_mot (remplit tableau lettres) à faire avant de trier
                char[] mot_correspondant_trié = trier_mot_correspondant(mot_correspondant);
                String string_mot_correspondant_trié = new String(mot_correspondant_trié);

                // Example: the answer "eat" sorts to "aet", so the buttons read a, e, t with ids
                // 0, 1, 2, while the dash row shows three dashes.
                mot_correspondant_mélangé = string_mot_correspondant_trié;
                Log.d(TAG, "mot_correspondant_trié : " + string_mot_correspondant_trié);


                // The array is sized from the answer, then filled from the sorted string, laid
                // out, and only then wired. The dash row is built from the unsorted answer,
                // because it is compared against mot_correspondant.
                Button[] Bouton_mot_correspondant_trié = new Button[mot_correspondant.length()];
                Bouton_mot_correspondant_trié = remplir_tableau_lettres_mot_correspondant(string_mot_correspondant_trié, Bouton_mot_correspondant_trié);
                afficher_mot_correspondant_trié(Bouton_mot_correspondant_trié);
                afficher_tirets_mot_correspondant(mot_correspondant);
                gestion_click_lettre_mot_correspondant(Bouton_mot_correspondant_trié);
                // Each listener reads the shared fields at click time, so it sees later changes to
                // nb_échecs, pas_fini or Sens_L1_L2.
                gestion_click_son_mot_L1();
                gestion_click_son_mot_L2();
                gestion_click_x_rouge();
                gestion_click_aide();
                gestion_click_favori();
                gestion_click_v_vert();
                gestion_click_sens();

            }

        }

    }

    /**
     * Reads both sound switches, each defaulting to on, and maps the stored direction string, in
     * any of its three languages, to Sens_L1_L2.
     */
    public void initialise_préférences() {

        Log.d(TAG, "initialise_préférences()");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        Activation_Son_L1 = preferences.getBoolean("Activation_Son_L1", true);
        Activation_Son_L2 = preferences.getBoolean("Activation_Son_L2", true);

        // An empty or unknown value matches none of the six strings and leaves Sens_L1_L2 as it
        // was, which is null on a new fragment.
        String Valeur_Sens_de_Traduction = preferences.getString("Sens_de_Traduction", "");

        // mise en place du sens de traduction
        if (Valeur_Sens_de_Traduction.equals("Français -> Anglais")) {
            Sens_L1_L2 = true;
        }
        if (Valeur_Sens_de_Traduction.equals("French -> English")) {
            Sens_L1_L2 = true;
        }
        if (Valeur_Sens_de_Traduction.equals("Französisch -> Englisch")) {
            Sens_L1_L2 = true;
        }
        if (Valeur_Sens_de_Traduction.equals("Anglais -> Français")) {
            Sens_L1_L2 = false;
        }
        if (Valeur_Sens_de_Traduction.equals("English -> French")) {
            Sens_L1_L2 = false;
        }
        if (Valeur_Sens_de_Traduction.equals("Englisch -> Französisch")) {
            Sens_L1_L2 = false;
        }
    }

    /**
     * Draws one unfinished verb and fills the prompt, answer, comment and sentence fields for the
     * current direction. It then refreshes the three score views and, if nothing could be drawn,
     * returns to level selection.
     */
    public void choisir_mot() {
        Log.d(TAG, "choisir_mot()");

        // on met dans un tableau les index des mots pas faits
        // pour tirer au hasard parmi eux

        int j = 0;

        // Example: FAIT = N, O, N, N makes tableau_pas_faits start 0, 2, 3, with j = 3.
        for (int i = 0; i < length; i++) {
            if (tableau_FAIT[i].contentEquals(pas_fait)) {
                tableau_pas_faits[j] = i;
                j++;
            }

        }
        if (j > 0) {
            int min = 0;
            int max = j;
            Random r = new Random();
            // nextInt(j) returns 0 to j-1 and min adds nothing. With j = 3 and a draw of 2, the
            // verb at index tableau_pas_faits[2] = 3 is used.
            nb_hasard = r.nextInt(max - min) + min;

            // Direction swap: with Sens_L1_L2 false the L2 column becomes the prompt and the L1
            // column the answer, and the comment and sentence fields swap the same way.
            if (Sens_L1_L2) {
                mot = tableau_L1[tableau_pas_faits[nb_hasard]];
                mot_correspondant = tableau_L2[tableau_pas_faits[nb_hasard]];
                comment_L1 = tableau_COMMENT_L1[tableau_pas_faits[nb_hasard]];
                comment_L2 = tableau_COMMENT_L2[tableau_pas_faits[nb_hasard]];
                phrase_1_L1 = tableau_PHRASE_1_L1[tableau_pas_faits[nb_hasard]];
                phrase_1_L2 = tableau_PHRASE_1_L2[tableau_pas_faits[nb_hasard]];
                phrase_2_L1 = tableau_PHRASE_2_L1[tableau_pas_faits[nb_hasard]];
                phrase_2_L2 = tableau_PHRASE_2_L2[tableau_pas_faits[nb_hasard]];
            } else {
                mot = tableau_L2[tableau_pas_faits[nb_hasard]];
                mot_correspondant = tableau_L1[tableau_pas_faits[nb_hasard]];
                comment_L1 = tableau_COMMENT_L2[tableau_pas_faits[nb_hasard]];
                comment_L2 = tableau_COMMENT_L1[tableau_pas_faits[nb_hasard]];
                phrase_1_L1 = tableau_PHRASE_1_L2[tableau_pas_faits[nb_hasard]];
                phrase_1_L2 = tableau_PHRASE_1_L1[tableau_pas_faits[nb_hasard]];
                phrase_2_L1 = tableau_PHRASE_2_L2[tableau_pas_faits[nb_hasard]];
                phrase_2_L2 = tableau_PHRASE_2_L1[tableau_pas_faits[nb_hasard]];
            }


            // "0" marks an empty database cell and is shown as a single space. comment_L2 is not
            // normalised here.
            if (comment_L1.contentEquals("0")) {
                comment_L1 = " ";
            }
            if (phrase_1_L1.contentEquals("0")) {
                phrase_1_L1 = " ";
            }
            if (phrase_1_L2.contentEquals("0")) {
                phrase_1_L2 = " ";
            }
            if (phrase_2_L1.contentEquals("0")) {
                phrase_2_L1 = " ";
            }
            if (phrase_2_L2.contentEquals("0")) {
                phrase_2_L2 = " ";
            }

            // Marks the drawn verb done in memory only. The database changes only through the
            // green V, the red X or the favourite button, and each new fragment reloads from the
            // database.
            tableau_FAIT[tableau_pas_faits[nb_hasard]] = fait;

        }

        // Example: 4 verbs done out of 12 shows "4 / 12". The done count comes from the database
        // load plus the outcomes this fragment has recorded.
        score = nb_verbes_faits + " / " + nb_verbes;
        Log.d(TAG, "score : " + score);
        TextView textview_score = (TextView) getView().findViewById(R.id.score);
        textview_score.setText(score);

        Log.d(TAG, "nb_verbes_verts : " + nb_verbes_verts);
        String score_vert = "" + nb_verbes_verts;
        TextView textview_score_vert = (TextView) getView().findViewById(R.id.score_vert);
        textview_score_vert.setText(score_vert);

        Log.d(TAG, "nb_verbes_rouges : " + nb_verbes_rouges);
        String score_rouge = "" + nb_verbes_rouges;
        TextView textview_score_rouge = (TextView) getView().findViewById(R.id.score_rouge);
        textview_score_rouge.setText(score_rouge);


        // mot still equal to the sentinel means j was 0, so no unfinished verb was left to draw.
        if (mot.contentEquals(mot_initial)) {

            // si plus de mots, on revient sur la page selection_niveau
            Intent intent_selection_niveau_activity =
                    new Intent(getActivity(), Activity_Selection_Niveau.class);
            startActivity(intent_selection_niveau_activity);
            getActivity().finish();

        }

    }

    /**
     * Sorting by char value groups the letters and hides their order. Spaces sort before capitals
     * and capitals before lowercase, so "Eat up" gives " Eaptu".
     */
    public char[] trier_mot_correspondant(String mot_correspondant) {
        Log.d(TAG, "trier_mot_correspondant()");
        char[] array_mot_correspondant = mot_correspondant.toCharArray();
        Arrays.sort(array_mot_correspondant);
        return array_mot_correspondant;
    }

    public Button[] remplir_tableau_lettres_mot_choisi() {
        Log.d(TAG, "remplir_tableau_lettres_mot_choisi()");
        int length = mot.length();
        Button[] Bouton_lettre_mot_choisi = new Button[length];

        for (int i = 0; i < length; i++) {
            char char_lettre = mot.charAt(i);
            String string_lettre = Character.toString(char_lettre);

            Button bouton_lettre_mot_choisi = new Button(getActivity());
            bouton_lettre_mot_choisi.setText(string_lettre);

            Bouton_lettre_mot_choisi[i] = bouton_lettre_mot_choisi;
        }
        return Bouton_lettre_mot_choisi;
    }

    /**
     * Fills tableau_mot with one Button per char of the mot parameter, which hides the field of
     * the same name. The array length decides how many chars are read, so the string must be at
     * least that long.
     */
    public Button[] remplir_tableau_lettres_mot_correspondant(String mot, Button[] tableau_mot) {
        Log.d(TAG, "remplir_tableau_lettres_mot()");

        int length = tableau_mot.length;

        for (int i = 0; i < length; i++) {
            char char_lettre = mot.charAt(i);
            String string_lettre = Character.toString(char_lettre);

            Button bouton = new Button(getActivity());
            bouton.setText(string_lettre);
            // Id i is the index of the button's char in the sorted string. The help and letter
            // listeners find the buttons through findViewById with these ids.
            bouton.setId(i);

            tableau_mot[i] = bouton;

        }

        return tableau_mot;

    }

    public void afficher_mot_correspondant_trié(Button[] tableau_mot) {
        Log.d(TAG, "afficher_mot_correspondant_trié()");
        // The ids were set before this call, so they keep pointing to positions in the sorted
        // string whatever order the array ends up in.
        mélanger_tableau_mot_correspondant(tableau_mot);
        afficher_tableau_mot_correspondant(tableau_mot);
    }

    public Button[] mélanger_tableau_mot_correspondant(Button[] tableau_mot_correspondant) {
        Log.d(TAG, "mélanger_tableau_mot_correspondant()");
        return tableau_mot_correspondant;
    }

    /**
     * Places the letter buttons as fixed-size blue circles on up to four rows of
     * nombre_bouton_par_ligne buttons each, with one RelativeLayout per row.
     */
    public void afficher_tableau_mot_correspondant(Button[] tableau_mot_correspondant) {
        Log.d(TAG, "afficher_tableau_mot_correspondant()");

        int length = tableau_mot_correspondant.length;

        DisplayMetrics type_écran =
                getActivity().getApplicationContext().getResources().getDisplayMetrics();

        Log.d(TAG, "type_écran densityDpi : " + type_écran.densityDpi);
        Log.d(TAG, "type_écran xdpi : " + type_écran.xdpi);
        Log.d(TAG, "type_écran ydpi : " + type_écran.ydpi);
        Log.d(TAG, "type_écran widthPixels : " + type_écran.widthPixels);
        Log.d(TAG, "type_écran heigthPixels : " + type_écran.heightPixels);
        Log.d(TAG, "type_écran density: " + type_écran.density); // facteur par rapport à 160 dpi

        Resources res = getResources();

        // Row width, button size, spacing and left offset all come from resources, so they can
        // differ per screen configuration.
        int nombre_bouton_par_ligne = res.getInteger(R.integer.nombre_bouton_par_ligne);
        float dim_taille_bouton_lettre = res.getDimension(R.dimen.screen_jeu_dim_taille_bouton_lettre);
        float dim_espace_bouton_lettre = res.getDimension(R.dimen.screen_jeu_dim_espace_bouton_lettre);
        float dim_espace_initial_bouton = res.getDimension(R.dimen.screen_jeu_dim_espace_initial_bouton);
        float dim_taille_lettre = res.getDimension(R.dimen.screen_jeu_dim_taille_lettre);

        Log.d(TAG, "dim_taille_bouton_lettre : " + dim_taille_bouton_lettre);
        Log.d(TAG, "dim_espace_bouton_lettre : " + dim_espace_bouton_lettre);
        Log.d(TAG, "dim_espace_initial_bouton : " + dim_espace_initial_bouton);
        Log.d(TAG, "nombre_bouton_par_ligne : " + nombre_bouton_par_ligne);


        int i = 0;
        while (i < length) {

            tableau_mot_correspondant[i].setTextColor(getResources().getColor(R.color.blanc));
            tableau_mot_correspondant[i].setBackgroundResource(R.drawable.cercle_bleu);
            tableau_mot_correspondant[i].setTextSize(dim_taille_lettre);


            // Rows by index, with n buttons per row: 0 to n-1 go to the first row, n to 2n-1 to
            // the second, 2n to 3n-1 to the third, and 3n and above to the fourth. For i < n none
            // of the tests in the chain below pass, so each button is added once.
            if (i < nombre_bouton_par_ligne) {
                tableau_mot_correspondant[i].setX((i * dim_espace_bouton_lettre) + dim_espace_initial_bouton);

                RelativeLayout layout_mot_correspondant =
                        (RelativeLayout) getView().findViewById(R.id.fragment_jeu_Mot_Correspondant);

                tableau_mot_correspondant[i].setLayoutParams(
                        new RelativeLayout.LayoutParams((int) dim_taille_bouton_lettre, (int) dim_taille_bouton_lettre));
                layout_mot_correspondant.addView(tableau_mot_correspondant[i]);

                Log.d(TAG, "tableau_mot_correspondant[i] : " + tableau_mot_correspondant[i]);
            }
            if (i > nombre_bouton_par_ligne * 3 - 1) {
                // (n-1)*3+3 equals 3n, so the column is i - 3n. With n = 8, i = 26 lands in column
                // 2 of the fourth row at x = 2 * spacing + offset. Every index from 3n up lands on
                // this row.
                tableau_mot_correspondant[i].setX(((i - (nombre_bouton_par_ligne - 1) * 3 - 3) * dim_espace_bouton_lettre) + dim_espace_initial_bouton);

                RelativeLayout layout_mot_correspondant_4 =
                        (RelativeLayout) getView().findViewById(R.id.fragment_jeu_Mot_Correspondant_4);

                tableau_mot_correspondant[i].setLayoutParams(
                        new RelativeLayout.LayoutParams((int) dim_taille_bouton_lettre, (int) dim_taille_bouton_lettre));
                layout_mot_correspondant_4.addView(tableau_mot_correspondant[i]);

                Log.d(TAG, "tableau_mot_correspondant[i] : " + tableau_mot_correspondant[i]);

            } else {

                if (i > nombre_bouton_par_ligne * 2 - 1) {
                    // Third row: (n-1)*2+2 equals 2n, so the column is i - 2n.
                    tableau_mot_correspondant[i].setX(((i - (nombre_bouton_par_ligne - 1) * 2 - 2) * dim_espace_bouton_lettre) + dim_espace_initial_bouton);

                    RelativeLayout layout_mot_correspondant_3 =
                            (RelativeLayout) getView().findViewById(R.id.fragment_jeu_Mot_Correspondant_3);

                    tableau_mot_correspondant[i].setLayoutParams(
                            new RelativeLayout.LayoutParams((int) dim_taille_bouton_lettre, (int) dim_taille_bouton_lettre));
                    layout_mot_correspondant_3.addView(tableau_mot_correspondant[i]);

                    Log.d(TAG, "tableau_mot_correspondant[i] : " + tableau_mot_correspondant[i]);


                } else {

                    if (i > nombre_bouton_par_ligne - 1) {
                        // Second row, column i - n: with n = 8, i = 10 is column 2.
                        tableau_mot_correspondant[i].setX(((i - (nombre_bouton_par_ligne - 1) - 1) * dim_espace_bouton_lettre) + dim_espace_initial_bouton);

                        RelativeLayout layout_mot_correspondant_2 =
                                (RelativeLayout) getView().findViewById(R.id.fragment_jeu_Mot_Correspondant_2);

                        tableau_mot_correspondant[i].setLayoutParams(
                                new RelativeLayout.LayoutParams((int) dim_taille_bouton_lettre, (int) dim_taille_bouton_lettre));
                        layout_mot_correspondant_2.addView(tableau_mot_correspondant[i]);

                        Log.d(TAG, "tableau_mot_correspondant[i] : " + tableau_mot_correspondant[i]);
                    }
                }
            }
            // getX reports the translation set above; the row layout positions the button from it.
            Log.d(TAG, "X : " + tableau_mot_correspondant[i].getX());

            i++;
        }
    }

    /**
     * Writes one dash per answer char and sizes the row with the same thresholds as the prompt;
     * for example "eat" gives "___".
     */
    public void afficher_tirets_mot_correspondant(String mot_a_décortiquer) {

        int length = mot_a_décortiquer.length();
        String string_mot_tirets = "";
        for (int i = 0; i < length; i++) {
            string_mot_tirets = string_mot_tirets + string_tiret;
        }

        Resources res = getResources();
        int mot_nb_char_1 = res.getInteger(R.integer.mot_nb_char_1);
        int mot_nb_char_2 = res.getInteger(R.integer.mot_nb_char_2);
        float mot_taille_1 = res.getDimension(R.dimen.screen_jeu_textsize_mot_medium);
        float mot_taille_2 = res.getDimension(R.dimen.screen_jeu_textsize_mot_small);

        TextView mot_tirets = (TextView) getView().findViewById(R.id.mot_tirets);
        mot_tirets.setText(string_mot_tirets);

        if (length > mot_nb_char_1) {
            mot_tirets.setTextSize(mot_taille_1);
        }
        if (length > mot_nb_char_2) {
            mot_tirets.setTextSize(mot_taille_2);
        }
    }

    /**
     * Attaches the same logic to every letter button. A tap is right only if its letter equals the
     * answer char at the first remaining dash, so letters must be found from left to right.
     */
    public void gestion_click_lettre_mot_correspondant(Button[] tableau_mot_correspondant) {
        Log.d(TAG, "gestion_click_lettre_mot_correspondant()");
        int length = tableau_mot_correspondant.length;
        int i = 0;
        while (i < length) {

            tableau_mot_correspondant[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View bouton_cliqué) {

                    // Below 5 the round is still live; after a loss process_x_rouge has set 6, so
                    // taps do nothing.
                    if (nb_échecs < 5) {

                        Button bouton = (Button) bouton_cliqué;
                        String lettre = bouton.getText().toString();
                        int numéro_bouton = bouton.getId();
                        Log.d(TAG, "bouton cliqué : " + lettre);
                        Log.d(TAG, "numéro_bouton : " + numéro_bouton);

                        TextView mot_tirets = (TextView) getView().findViewById(R.id.mot_tirets);

                        //décompose mot tirets
                        String string_mot_tirets = mot_tirets.getText().toString();

                        int position_mot;
                        char char_lettre;

                        // Example: dashes "e__" with the answer "eat" give position 1, so only a
                        // button showing "a" is accepted next.
                        position_mot = string_mot_tirets.indexOf(string_tiret);

                        // A full row has no dash left, and the expected character then becomes
                        // '_'.
                        if (position_mot < 0) {
                            char_lettre = '_';
                        } else {
                            char_lettre = mot_correspondant.charAt(position_mot);
                        }
                        String string_lettre = Character.toString(char_lettre);


                        if (lettre.equals(string_lettre)) {
                            // A used button is only hidden, not removed, so the id lookups below
                            // still find it.
                            bouton.setVisibility(View.INVISIBLE);
                            string_mot_tirets = remplacer_tiret(string_mot_tirets, position_mot, char_lettre);

                            // bonne lettre : les lettres orangées par l'aide repassent en bleu

                            for (int i = 0; i < mot_correspondant_mélangé.length(); i++) {
                                // Walks ids 0 to length-1, which are the letter buttons' ids, and
                                // turns every one back to blue, hidden ones included. This undoes
                                // the orange tint left by the help button.
                                Button bouton_lettre = (Button) getView().findViewById(i);
                                bouton_lettre.setTextColor(getResources().getColor(R.color.blanc));
                                bouton_lettre.setBackgroundResource(R.drawable.cercle_bleu);
                            }


                        } else {

                            // A wrong letter costs one failure and a 75 ms vibration.
                            ++nb_échecs;
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(75);

                            Button bouton_pendu_1 = (Button) getView().findViewById(R.id.button_pendu_1);
                            Button bouton_pendu_2 = (Button) getView().findViewById(R.id.button_pendu_2);
                            Button bouton_pendu_3 = (Button) getView().findViewById(R.id.button_pendu_3);
                            Button bouton_pendu_4 = (Button) getView().findViewById(R.id.button_pendu_4);
                            Button bouton_pendu_5 = (Button) getView().findViewById(R.id.button_pendu_5);

                            // Each count from 1 to 5 shows only its own hangman picture and hides
                            // the previous one.
                            if (nb_échecs == 1) bouton_pendu_1.setVisibility(View.VISIBLE);
                            if (nb_échecs == 2) {
                                bouton_pendu_1.setVisibility(View.INVISIBLE);
                                bouton_pendu_2.setVisibility(View.VISIBLE);
                            }
                            if (nb_échecs == 3) {
                                bouton_pendu_2.setVisibility(View.INVISIBLE);
                                bouton_pendu_3.setVisibility(View.VISIBLE);
                            }
                            if (nb_échecs == 4) {
                                bouton_pendu_3.setVisibility(View.INVISIBLE);
                                bouton_pendu_4.setVisibility(View.VISIBLE);
                            }
                            if (nb_échecs == 5) {
                                bouton_pendu_4.setVisibility(View.INVISIBLE);
                                bouton_pendu_5.setVisibility(View.VISIBLE);
                                // The fifth failure ends the round as a loss.
                                process_x_rouge();
                            }


                        }
                        //s'il correspond au mot correspondant:
                        if (string_mot_tirets.equals(mot_correspondant)) {
                            // son pour la v verte
                            if (Sens_L1_L2) {
                                // The answer is spoken under the answer language's switch, the
                                // reverse of the prompt.
                                Activation_Son = Activation_Son_L2;
                                Log.d(TAG, "Activation_Son_L2 : " + Activation_Son_L2);
                            } else {
                                Activation_Son = Activation_Son_L1;
                                Log.d(TAG, "Activation_Son_L1 : " + Activation_Son_L1);
                            }
                            if (Activation_Son) {
                                Button bouton_son_mot_L2 = (Button) getView().findViewById(R.id.button_son_mot_L2);
                                bouton_son_mot_L2.setVisibility(View.VISIBLE);


                                // QUEUE_ADD places the answer after any speech still playing
                                // instead of cutting it off.
                                thread_mot_v_vert = new Thread() {
                                    @Override
                                    public void run() {
                                        try {
                                            synchronized (this) {
                                                //permet d'avoir un intervalle de 0,5 seconde entre
                                                // le v vert et le haut parleur
                                                wait(500);
                                            }
                                        } catch (InterruptedException ex) {
                                        }

                                        try {

                                            if (Sens_L1_L2) {
                                                tts.setLanguage(Locale.ENGLISH);
                                            } else {
                                                tts.setLanguage(Locale.FRANCE);
                                            }
                                            tts.speak(mot_correspondant, TextToSpeech.QUEUE_ADD, null);

                                        } catch (Exception ex) {
                                            Log.d(TAG, "exception : " + ex);
                                        }

                                    }
                                };
                                thread_mot_v_vert.start();

                            }

                            // A won round hides the hangman pictures, the help button and the red
                            // X, and shows the green V, whose tap records the success. nb_échecs
                            // is left as it is and pas_fini stays true, so the sound buttons keep
                            // working.
                            Button bouton_pendu_1 = (Button) getView().findViewById(R.id.button_pendu_1);
                            Button bouton_pendu_2 = (Button) getView().findViewById(R.id.button_pendu_2);
                            Button bouton_pendu_3 = (Button) getView().findViewById(R.id.button_pendu_3);
                            Button bouton_pendu_4 = (Button) getView().findViewById(R.id.button_pendu_4);
                            Button bouton_pendu_5 = (Button) getView().findViewById(R.id.button_pendu_5);

                            bouton_pendu_1.setVisibility(View.INVISIBLE);
                            bouton_pendu_2.setVisibility(View.INVISIBLE);
                            bouton_pendu_3.setVisibility(View.INVISIBLE);
                            bouton_pendu_4.setVisibility(View.INVISIBLE);
                            bouton_pendu_5.setVisibility(View.INVISIBLE);

                            Button bouton_v_vert = (Button) getView().findViewById(R.id.button_v_vert);
                            bouton_v_vert.setVisibility(View.VISIBLE);

                            Button bouton_x_rouge = (Button) getView().findViewById(R.id.button_x_rouge);
                            bouton_x_rouge.setVisibility(View.INVISIBLE);

                            Button bouton_aide = (Button) getView().findViewById(R.id.button_aide);
                            bouton_aide.setVisibility(View.INVISIBLE);


                            // Shows the four example sentences in prompt/answer pairs:
                            // phrase_1_L1, phrase_1_L2, phrase_2_L1, phrase_2_L2.
                            TextView phrase_1 = (TextView) getView().findViewById(R.id.phrase_1);
                            phrase_1.setText(phrase_1_L1);
                            phrase_1.setVisibility(View.VISIBLE);

                            TextView phrase_2 = (TextView) getView().findViewById(R.id.phrase_2);
                            phrase_2.setText(phrase_1_L2);
                            phrase_2.setVisibility(View.VISIBLE);

                            TextView phrase_3 = (TextView) getView().findViewById(R.id.phrase_3);
                            phrase_3.setText(phrase_2_L1);
                            phrase_3.setVisibility(View.VISIBLE);

                            TextView phrase_4 = (TextView) getView().findViewById(R.id.phrase_4);
                            phrase_4.setText(phrase_2_L2);
                            phrase_4.setVisibility(View.VISIBLE);

                        }

                    }
                }


            });
            i++;
        }
    }

    /**
     * Replays the prompt word.
     */
    public void gestion_click_son_mot_L1() {
        Log.d(TAG, "gestion_click_son_mot_L1()");

        Button bouton_son_mot_L1 = (Button) getView().findViewById(R.id.button_son_mot_L1);

        bouton_son_mot_L1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View bouton_cliqué) {

                // Each tap sends an EasyTracker event, vibrates and, if the prompt language's
                // sound is on, speaks mot after 100 ms, flushing any queued speech. Taps do
                // nothing after a loss.
                if (pas_fini) {

                    EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
                    easyTracker.send(MapBuilder
                            .createEvent("ui_action",     // event category
                                    "button_press",  // event action
                                    "click_son_mot_L1",   // event label
                                    null)            // event value
                            .build()
                    );

                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(75);
                    // son
                    if (Sens_L1_L2) {
                        Activation_Son = Activation_Son_L1;
                        Log.d(TAG, "Activation_Son_L1 : " + Activation_Son_L1);
                    } else {
                        Activation_Son = Activation_Son_L2;
                        Log.d(TAG, "Activation_Son_L2 : " + Activation_Son_L2);
                    }
                    if (Activation_Son) {
                        // A new thread is started on every tap; the field keeps only the latest,
                        // and that is the only one onDestroy can interrupt.
                        thread_son_mot_L1 = new Thread() {
                            @Override
                            public void run() {
                                try {
                                    synchronized (this) {
                                        wait(100);
                                    }
                                } catch (InterruptedException ex) {
                                }
                                try {

                                    if (Sens_L1_L2) {
                                        tts.setLanguage(Locale.FRANCE);
                                    } else {
                                        tts.setLanguage(Locale.ENGLISH);
                                    }
                                    tts.speak(mot, TextToSpeech.QUEUE_FLUSH, null);

                                } catch (Exception ex) {
                                    Log.d(TAG, "exception : " + ex);
                                }

                            }
                        };
                        thread_son_mot_L1.start();
                    }
                }
            }
        }

        );


    }

    /**
     * Speaks the answer in the answer language, following the same rules as the prompt button.
     * This class makes the button visible only when a word is completed.
     */
    public void gestion_click_son_mot_L2() {
        Log.d(TAG, "gestion_click_son_mot_L2()");

        Button bouton_son_mot_L2 = (Button) getView().findViewById(R.id.button_son_mot_L2);

        bouton_son_mot_L2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View bouton_cliqué) {
                if (pas_fini) {

                    EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
                    easyTracker.send(MapBuilder
                            .createEvent("ui_action",     // event category
                                    "button_press",  // event action
                                    "click_son_mot_L2",   // event label
                                    null)            // event value
                            .build()
                    );


                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(75);
                    // son
                    if (Sens_L1_L2) {
                        Activation_Son = Activation_Son_L2;
                        Log.d(TAG, "Activation_Son_L2 : " + Activation_Son_L2);
                    } else {
                        Activation_Son = Activation_Son_L1;
                        Log.d(TAG, "Activation_Son_L1 : " + Activation_Son_L1);
                    }
                    if (Activation_Son) {

                        thread_son_mot_L2 = new Thread() {
                            @Override
                            public void run() {
                                try {
                                    synchronized (this) {
                                        wait(100);
                                    }
                                } catch (InterruptedException ex) {
                                }
                                try {

                                    if (Sens_L1_L2) {
                                        tts.setLanguage(Locale.ENGLISH);
                                    } else {
                                        tts.setLanguage(Locale.FRANCE);
                                    }
                                    tts.speak(mot_correspondant, TextToSpeech.QUEUE_FLUSH, null);

                                } catch (Exception ex) {
                                    Log.d(TAG, "exception : " + ex);
                                }

                            }
                        };
                        thread_son_mot_L2.start();
                    }
                }
            }
        }

        );


    }

    /**
     * Records a success for the current verb and moves on. There is no pas_fini check because this
     * class shows the button only after a completed word.
     */
    public void gestion_click_v_vert() {
        Log.d(TAG, "gestion_click_v_vert()");

        Button bouton_v_vert = (Button) getView().findViewById(R.id.button_v_vert);

        bouton_v_vert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View bouton_cliqué) {

                // Sends a ui_action/button_press event labelled click_v_vert through EasyTracker
                // before recording anything.
                EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
                easyTracker.send(MapBuilder
                                .createEvent("ui_action",     // event category
                                        "button_press",  // event action
                                        "click_v_vert",   // event label
                                        null)            // event value
                                .build()
                );

                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(75);

                // Success in the current direction: OK becomes "O" and PASSE "N", which clears any
                // earlier miss for that direction.
                tableau_FAIT[tableau_pas_faits[nb_hasard]] = fait;
                ++nb_verbes_faits;
                if (Sens_L1_L2) {
                    tableau_OK_L1[tableau_pas_faits[nb_hasard]] = fait;
                    tableau_PASSE_L1[tableau_pas_faits[nb_hasard]] = pas_fait;
                } else {
                    tableau_OK_L2[tableau_pas_faits[nb_hasard]] = fait;
                    tableau_PASSE_L2[tableau_pas_faits[nb_hasard]] = pas_fait;
                }
                ++nb_verbes_verts;

                // update_verbe receives all 16 values of the row, so the arrays must still hold
                // every column as loaded. FAIT is "O" here.
                Database_Verbes database = new Database_Verbes(getActivity());
                database.update_verbe(
                        tableau_ID[tableau_pas_faits[nb_hasard]],
                        tableau_NIVEAU[tableau_pas_faits[nb_hasard]],
                        tableau_L1[tableau_pas_faits[nb_hasard]],
                        tableau_L2[tableau_pas_faits[nb_hasard]],
                        tableau_COMMENT_L1[tableau_pas_faits[nb_hasard]],
                        tableau_COMMENT_L2[tableau_pas_faits[nb_hasard]],
                        tableau_PHRASE_1_L1[tableau_pas_faits[nb_hasard]],
                        tableau_PHRASE_1_L2[tableau_pas_faits[nb_hasard]],
                        tableau_PHRASE_2_L1[tableau_pas_faits[nb_hasard]],
                        tableau_PHRASE_2_L2[tableau_pas_faits[nb_hasard]],
                        tableau_OK_L1[tableau_pas_faits[nb_hasard]],
                        tableau_OK_L2[tableau_pas_faits[nb_hasard]],
                        tableau_PASSE_L1[tableau_pas_faits[nb_hasard]],
                        tableau_PASSE_L2[tableau_pas_faits[nb_hasard]],
                        tableau_FAVORI[tableau_pas_faits[nb_hasard]],
                        tableau_FAIT[tableau_pas_faits[nb_hasard]]);


                // Reaching the level size finishes the level. Otherwise a fresh fragment for the
                // same level reloads from the database and draws the next verb.
                if (nb_verbes_faits == nb_verbes) {
                    // revenir à la page sélection des niveaux après niveau fini
                    Intent intent_selection_niveau_activity =
                            new Intent(getActivity(), Activity_Selection_Niveau.class);
                    startActivity(intent_selection_niveau_activity);
                    getActivity().finish();

                } else {

                    Fragment_Jeu fragment_jeu = new Fragment_Jeu();
                    Bundle args = new Bundle();
                    args.putString("niveau", niveau);
                    fragment_jeu.setArguments(args);
                    // transaction qui remplace ce fragment par un nouveau Fragment_Jeu
                    FragmentTransaction transaction =
                            getFragmentManager().beginTransaction();
                    transaction.replace(R.id.container_jeu, fragment_jeu);
                    transaction.addToBackStack(null);
                    transaction.commit();


                }

            }
        }

        );

    }

    /**
     * Gives up the current word: shows the last hangman picture and runs process_x_rouge.
     */
    public void gestion_click_x_rouge() {
        Log.d(TAG, "gestion_click_x_rouge()");

        Button bouton_x_rouge = (Button) getView().findViewById(R.id.button_x_rouge);

        bouton_x_rouge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View bouton_cliqué) {

                // Blocked once the round is lost, because nb_échecs is then 6.
                if (nb_échecs < 5) {

                    Button bouton_pendu_1 = (Button) getView().findViewById(R.id.button_pendu_1);
                    Button bouton_pendu_2 = (Button) getView().findViewById(R.id.button_pendu_2);
                    Button bouton_pendu_3 = (Button) getView().findViewById(R.id.button_pendu_3);
                    Button bouton_pendu_4 = (Button) getView().findViewById(R.id.button_pendu_4);
                    Button bouton_pendu_5 = (Button) getView().findViewById(R.id.button_pendu_5);

                    bouton_pendu_1.setVisibility(View.INVISIBLE);
                    bouton_pendu_2.setVisibility(View.INVISIBLE);
                    bouton_pendu_3.setVisibility(View.INVISIBLE);
                    bouton_pendu_4.setVisibility(View.INVISIBLE);
                    bouton_pendu_5.setVisibility(View.VISIBLE);
                    // passe à x rouge quoi qu'il arrive

                    EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
                    easyTracker.send(MapBuilder
                                    .createEvent("ui_action",     // event category
                                            "button_press",  // event action
                                            "click_x_rouge",   // event label
                                            null)            // event value
                                    .build()
                    );

                    process_x_rouge();

                }
            }
        }

        );
    }

    /**
     * Ends the round as a loss, at most once. It reveals the answer on an orange line, plays a
     * stored sound, speaks the answer, records the miss in memory and in the database, then moves
     * on at once without waiting for a tap.
     */
    public void process_x_rouge() {

        Log.d(TAG, "process_x_rouge()");

        if (pas_fini) {

            // Clearing pas_fini first makes a second call, from a late tap or the fifth failure,
            // skip the whole block.
            pas_fini = false;
            // nb_échecs = 6 pour bloquer les clics suivants
            nb_échecs = 6;
            // ligne du mot correspondant en orange
            TextView ligne_couleur = (TextView) getView().findViewById(R.id.ligne_mot_correspondant);
            // The orange line and the revealed answer stay on screen during the onPause delay that
            // orange enables.
            ligne_couleur.setBackgroundColor(getResources().getColor(R.color.orange_foncé));
            orange = true;


            TextView mot_tirets = (TextView) getView().findViewById(R.id.mot_tirets);
            mot_tirets.setText(mot_correspondant);

            // son

            try {

                // The sound resource is looked up by name at run time. If it cannot be found or
                // played, the exception is swallowed and the round goes on silently.
                String file_sound_x_rouge = "raw/sound_x_rouge";
                Log.d(TAG, "file_sound_x_rouge : " + file_sound_x_rouge);

                int resource_son =
                        getResources().getIdentifier(file_sound_x_rouge, null, getActivity().getPackageName());
                MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), resource_son);
                mediaPlayer.start();

                // The player releases itself once playback ends, so no reference to it is kept.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });


            } catch (Exception e) {
            }

            if (Sens_L1_L2) {
                Activation_Son = Activation_Son_L2;
                Log.d(TAG, "Activation_Son_L2 : " + Activation_Son_L2);
            } else {
                Activation_Son = Activation_Son_L1;
                Log.d(TAG, "Activation_Son_L1 : " + Activation_Son_L1);
            }
            if (Activation_Son) {

                // Unlike the other speech threads, this one has no delay, and QUEUE_ADD lets the
                // answer follow speech already queued.
                thread_mot_x_rouge = new Thread() {
                    @Override
                    public void run() {
                        try {

                            if (Sens_L1_L2) {
                                tts.setLanguage(Locale.ENGLISH);
                            } else {
                                tts.setLanguage(Locale.FRANCE);
                            }
                            tts.speak(mot_correspondant, TextToSpeech.QUEUE_ADD, null);

                        } catch (Exception ex) {
                            Log.d(TAG, "exception : " + ex);
                        }

                    }
                };
                thread_mot_x_rouge.start();
            }


            // Miss in the current direction: OK becomes "N" and PASSE "O". The verb counts as done
            // for this pass through the level.
            tableau_FAIT[tableau_pas_faits[nb_hasard]] = fait;
            ++nb_verbes_faits;
            if (Sens_L1_L2) {
                tableau_OK_L1[tableau_pas_faits[nb_hasard]] = pas_fait;
                tableau_PASSE_L1[tableau_pas_faits[nb_hasard]] = fait;
            } else {
                tableau_OK_L2[tableau_pas_faits[nb_hasard]] = pas_fait;
                tableau_PASSE_L2[tableau_pas_faits[nb_hasard]] = fait;
            }
            ++nb_verbes_rouges;

            // Writes the whole row, with the new OK, PASSE and FAIT values.
            Database_Verbes database = new Database_Verbes(getActivity());
            database.update_verbe(
                    tableau_ID[tableau_pas_faits[nb_hasard]],
                    tableau_NIVEAU[tableau_pas_faits[nb_hasard]],
                    tableau_L1[tableau_pas_faits[nb_hasard]],
                    tableau_L2[tableau_pas_faits[nb_hasard]],
                    tableau_COMMENT_L1[tableau_pas_faits[nb_hasard]],
                    tableau_COMMENT_L2[tableau_pas_faits[nb_hasard]],
                    tableau_PHRASE_1_L1[tableau_pas_faits[nb_hasard]],
                    tableau_PHRASE_1_L2[tableau_pas_faits[nb_hasard]],
                    tableau_PHRASE_2_L1[tableau_pas_faits[nb_hasard]],
                    tableau_PHRASE_2_L2[tableau_pas_faits[nb_hasard]],
                    tableau_OK_L1[tableau_pas_faits[nb_hasard]],
                    tableau_OK_L2[tableau_pas_faits[nb_hasard]],
                    tableau_PASSE_L1[tableau_pas_faits[nb_hasard]],
                    tableau_PASSE_L2[tableau_pas_faits[nb_hasard]],
                    tableau_FAVORI[tableau_pas_faits[nb_hasard]],
                    tableau_FAIT[tableau_pas_faits[nb_hasard]]);

            // Same ending as the green V: level selection once the level size is reached,
            // otherwise a fresh fragment for the same level.
            if (nb_verbes_faits == nb_verbes) {
                // revenir à la page sélection des niveaux après niveau fini
                Intent intent_selection_niveau_activity =
                        new Intent(getActivity(), Activity_Selection_Niveau.class);
                startActivity(intent_selection_niveau_activity);
                getActivity().finish();

            } else {

                Fragment_Jeu fragment_jeu = new Fragment_Jeu();
                Bundle args = new Bundle();
                args.putString("niveau", niveau);
                fragment_jeu.setArguments(args);
                // transaction qui remplace ce fragment par un nouveau Fragment_Jeu
                FragmentTransaction transaction =
                        getFragmentManager().beginTransaction();
                transaction.replace(R.id.container_jeu, fragment_jeu);
                transaction.addToBackStack(null);
                // commitAllowingStateLoss lets the swap go through even after the hosting activity
                // has saved its state, when a plain commit would throw.
                transaction.commitAllowingStateLoss();

            }

        }
    }


    /**
     * Help costs one failure. Below five failures it tints, orange on a yellow circle, every
     * button carrying the next expected letter; the next correct letter turns them blue again.
     */
    public void gestion_click_aide() {
        Log.d(TAG, "gestion_click_aide()");

        Button bouton_aide = (Button) getView().findViewById(R.id.button_aide);

        bouton_aide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View bouton_cliqué) {

                if (pas_fini) {

                    EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
                    easyTracker.send(MapBuilder
                                    .createEvent("ui_action",     // event category
                                            "button_press",  // event action
                                            "click_aide",   // event label
                                            null)            // event value
                                    .build()
                    );

                    // The tracker event above is sent even when the round has already used up its
                    // five failures.
                    if (nb_échecs < 5) {
                        Log.d(TAG, "bouton Aide cliqué");

                        // bouton Aide doit compter comme un erreur
                        ++nb_échecs;
                        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(75);

                        Button bouton_pendu_1 = (Button) getView().findViewById(R.id.button_pendu_1);
                        Button bouton_pendu_2 = (Button) getView().findViewById(R.id.button_pendu_2);
                        Button bouton_pendu_3 = (Button) getView().findViewById(R.id.button_pendu_3);
                        Button bouton_pendu_4 = (Button) getView().findViewById(R.id.button_pendu_4);
                        Button bouton_pendu_5 = (Button) getView().findViewById(R.id.button_pendu_5);

                        if (nb_échecs == 1) bouton_pendu_1.setVisibility(View.VISIBLE);
                        if (nb_échecs == 2) {
                            bouton_pendu_1.setVisibility(View.INVISIBLE);
                            bouton_pendu_2.setVisibility(View.VISIBLE);
                        }
                        if (nb_échecs == 3) {
                            bouton_pendu_2.setVisibility(View.INVISIBLE);
                            bouton_pendu_3.setVisibility(View.VISIBLE);
                        }
                        if (nb_échecs == 4) {
                            bouton_pendu_3.setVisibility(View.INVISIBLE);
                            bouton_pendu_4.setVisibility(View.VISIBLE);
                        }
                        if (nb_échecs == 5) {
                            bouton_pendu_4.setVisibility(View.INVISIBLE);
                            bouton_pendu_5.setVisibility(View.VISIBLE);
                            // Help that reaches the fifth failure ends the round instead of giving
                            // a hint.
                            process_x_rouge();

                        } else {

                            TextView mot_tirets = (TextView) getView().findViewById(R.id.mot_tirets);

                            Log.d(TAG, "mot_tirets : " + mot_tirets.getText());

                            int position_mot;
                            char char_lettre;

                            // Example: dashes "e__" with the answer "eat" give position 1 and the
                            // letter "a". In the sorted string "aet" that letter is at index 0, so
                            // the button with id 0 is tinted.
                            position_mot = mot_tirets.getText().toString().indexOf(string_tiret);

                            Log.d(TAG, "position_mot : " + position_mot);

                            // A full row has no dash left, so no hint is given, although the
                            // failure has already been counted.
                            if (position_mot != -1) {

                                char_lettre = mot_correspondant.charAt(position_mot);

                                String string_lettre = Character.toString(char_lettre);

                                Log.d(TAG, "string_lettre = lettre à changer de couleur : " + string_lettre);

                                Log.d(TAG, "mot_correspondant_mélangé : " + mot_correspondant_mélangé);

                                Resources res = getResources();
                                float dim_taille_bouton_lettre = res.getDimension(R.dimen.screen_jeu_dim_taille_bouton_lettre);


                                // les boutons portant la lettre attendue passent en orange
                                for (int i = 0; i < mot_correspondant_mélangé.length(); i++) {

                                    // Scans the sorted string, whose index i equals the id of the
                                    // button showing that char. A repeated letter tints every
                                    // matching button, hidden ones included.
                                    String key_board = Character.toString(mot_correspondant_mélangé.charAt(i));

                                    if (key_board.equals(string_lettre)) {

                                        Button bouton_lettre = (Button) getView().findViewById(i);
                                        Log.d(TAG, "bouton_lettre : " + bouton_lettre);
                                        String lettre = bouton_lettre.getText().toString();
                                        int numéro_bouton = bouton_lettre.getId();
                                        Log.d(TAG, "bouton cliqué : " + lettre);
                                        Log.d(TAG, "numéro_bouton : " + numéro_bouton);
                                        bouton_lettre.setTextColor(getResources().getColor(R.color.orange_foncé));
                                        bouton_lettre.setBackgroundResource(R.drawable.cercle_jaune);

                                        // Replaces the layout params with a fresh square of the
                                        // letter-button size; the x position set through setX is
                                        // kept separately from them.
                                        bouton_lettre.setLayoutParams(
                                                new RelativeLayout.LayoutParams((int) dim_taille_bouton_lettre, (int) dim_taille_bouton_lettre));
                                    }

                                }
                            }
                        }
                    }
                }
            }

        });
    }


    /**
     * Toggles the favourite flag of the current verb between "O" and "N", recolours the prompt and
     * comment, and writes the whole row back.
     */
    public void gestion_click_favori() {
        Log.d(TAG, "gestion_click_favori()");

        Button bouton_favori = (Button) getView().findViewById(R.id.button_favori);

        bouton_favori.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View bouton_cliqué) {

                if (pas_fini) {

                    EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
                    easyTracker.send(MapBuilder
                                    .createEvent("ui_action",     // event category
                                            "button_press",  // event action
                                            "click_favori",   // event label
                                            null)            // event value
                                    .build()
                    );

                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(75);

                    TextView mot_choisi = (TextView) getView().findViewById(R.id.mot_choisi);
                    TextView mot_comment = (TextView) getView().findViewById(R.id.comment);


                    Log.d(TAG, "favori : " + tableau_FAVORI[tableau_pas_faits[nb_hasard]]);

                    // "O" turns into "N" and anything else turns into "O", so the flag flips on
                    // every tap.
                    if (tableau_FAVORI[tableau_pas_faits[nb_hasard]].equals(fait)) {
                        tableau_FAVORI[tableau_pas_faits[nb_hasard]] = pas_fait;
                        mot_choisi.setTextColor(getResources().getColor(R.color.noir));
                        mot_comment.setTextColor(getResources().getColor(R.color.noir));
                    } else {
                        tableau_FAVORI[tableau_pas_faits[nb_hasard]] = fait;
                        mot_choisi.setTextColor(getResources().getColor(R.color.rose));
                        mot_comment.setTextColor(getResources().getColor(R.color.rose));
                    }

                    // The row written includes FAIT, which choisir_mot has already set to "O" in
                    // memory, so a favourite tap also stores the verb as done.
                    Database_Verbes database = new Database_Verbes(getActivity());
                    database.update_verbe(
                            tableau_ID[tableau_pas_faits[nb_hasard]],
                            tableau_NIVEAU[tableau_pas_faits[nb_hasard]],
                            tableau_L1[tableau_pas_faits[nb_hasard]],
                            tableau_L2[tableau_pas_faits[nb_hasard]],
                            tableau_COMMENT_L1[tableau_pas_faits[nb_hasard]],
                            tableau_COMMENT_L2[tableau_pas_faits[nb_hasard]],
                            tableau_PHRASE_1_L1[tableau_pas_faits[nb_hasard]],
                            tableau_PHRASE_1_L2[tableau_pas_faits[nb_hasard]],
                            tableau_PHRASE_2_L1[tableau_pas_faits[nb_hasard]],
                            tableau_PHRASE_2_L2[tableau_pas_faits[nb_hasard]],
                            tableau_OK_L1[tableau_pas_faits[nb_hasard]],
                            tableau_OK_L2[tableau_pas_faits[nb_hasard]],
                            tableau_PASSE_L1[tableau_pas_faits[nb_hasard]],
                            tableau_PASSE_L2[tableau_pas_faits[nb_hasard]],
                            tableau_FAVORI[tableau_pas_faits[nb_hasard]],
                            tableau_FAIT[tableau_pas_faits[nb_hasard]]);

                }

            }

        });
    }

    /**
     * Flips the stored direction string to its mirror in the same language and updates Sens_L1_L2.
     * It then saves with apply(), waits one second, and replaces this fragment so the next one
     * loads in the new direction.
     */
    public void gestion_click_sens() {
        Log.d(TAG, "gestion_click_sens()");

        Button bouton_sens_langue = (Button) getView().findViewById(R.id.button_sens_langue);

        bouton_sens_langue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View bouton_cliqué) {

                if (pas_fini) {

                    EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
                    easyTracker.send(MapBuilder
                                    .createEvent("ui_action",     // event category
                                            "button_press",  // event action
                                            "click_sens",   // event label
                                            null)            // event value
                                    .build()
                    );

                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(75);

                    Log.d(TAG, "bouton Sens_Langue cliqué");

                    // rappel pour insérer dans la mémoire la préférence correspondante
                    // besoin d'utiliser un editor
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    SharedPreferences.Editor editor = preferences.edit();

                    String Valeur_Sens_de_Traduction = preferences.getString("Sens_de_Traduction", "");
                    Log.d(TAG, "Valeur_Sens_de_Traduction : " + Valeur_Sens_de_Traduction);

                    // Valeur_Sens_de_Traduction is read once and not changed by these tests, so
                    // only one of the six branches can match. An unknown value changes nothing but
                    // still leads to the replacement below.
                    if (Valeur_Sens_de_Traduction.equals("Français -> Anglais")) {
                        editor.putString("Sens_de_Traduction", "Anglais -> Français");
                        Sens_L1_L2 = false;
                    }
                    if (Valeur_Sens_de_Traduction.equals("French -> English")) {
                        editor.putString("Sens_de_Traduction", "English -> French");
                        Sens_L1_L2 = false;
                    }
                    if (Valeur_Sens_de_Traduction.equals("Französisch -> Englisch")) {
                        editor.putString("Sens_de_Traduction", "Englisch -> Französisch");
                        Sens_L1_L2 = false;
                    }
                    if (Valeur_Sens_de_Traduction.equals("Anglais -> Français")) {
                        editor.putString("Sens_de_Traduction", "Français -> Anglais");
                        Sens_L1_L2 = true;
                    }
                    if (Valeur_Sens_de_Traduction.equals("English -> French")) {
                        editor.putString("Sens_de_Traduction", "French -> English");
                        Sens_L1_L2 = true;
                    }
                    if (Valeur_Sens_de_Traduction.equals("Englisch -> Französisch")) {
                        editor.putString("Sens_de_Traduction", "Französisch -> Englisch");
                        Sens_L1_L2 = true;
                    }

                    Log.d(TAG, "Sens_L1_L2 : " + Sens_L1_L2);

                    // apply() writes asynchronously; the read after the wait only logs the new
                    // value.
                    editor.apply();

                    // wait(1000) runs on the listener object inside onClick, so the screen is held
                    // for that second before the swap. The new fragment reads the preference again
                    // in initialise_préférences.
                    try {
                        synchronized (this) {
                            wait(1000);
                            Valeur_Sens_de_Traduction = preferences.getString("Sens_de_Traduction", "");
                            Log.d(TAG, "Valeur_Sens_de_Traduction : " + Valeur_Sens_de_Traduction);


                            Fragment_Jeu fragment_jeu = new Fragment_Jeu();
                            Bundle args = new Bundle();
                            args.putString("niveau", niveau);
                            fragment_jeu.setArguments(args);
                            // transaction qui remplace ce fragment par un nouveau Fragment_Jeu
                            FragmentTransaction transaction =
                                    getFragmentManager().beginTransaction()
                                            .addToBackStack(null);
                            transaction.replace(R.id.container_jeu, fragment_jeu);
                            transaction.commit();
                        }
                    } catch (InterruptedException ex) {
                    }

                } // fin de pas fini
            }
        });
    }


    /**
     * Copies mot_tiret char by char, putting lettre in place of the dash at position and keeping
     * every other char, then shows the result in the dash TextView. Example: "e__", 1, 'a' gives
     * "ea_". A position that is not a dash, including -1, returns the text unchanged.
     */
    public String remplacer_tiret(String mot_tiret, int position, char lettre) {
        Log.d(TAG, "remplacer_tiret()");

        int length = mot_tiret.length();
        String string_mot_tirets = "";
        for (int i = 0; i < length; i++) {
            char char_lettre = mot_tiret.charAt(i);
            String string_lettre = Character.toString(char_lettre);
            if (string_lettre.equals(string_tiret)) {
                if (i == position) {
                    string_mot_tirets = string_mot_tirets + Character.toString(lettre);
                } else {
                    string_mot_tirets = string_mot_tirets + string_tiret;
                }
            } else {
                string_mot_tirets = string_mot_tirets + Character.toString(char_lettre);
            }
        }
        // The displayed row and the returned string are the same text, so the caller can compare
        // it straight away against mot_correspondant.
        TextView mot_tirets = (TextView) getView().findViewById(R.id.mot_tirets);
        mot_tirets.setText(string_mot_tirets);

        return string_mot_tirets;

    }

    /**
     * Performs the same swap as the green V: a fresh fragment for the same level placed in
     * R.id.container_jeu and added to the back stack.
     */
    public void lance_mot_suivant() {
        Log.d(TAG, "lance_mot_suivant");
        Fragment_Jeu fragment_jeu = new Fragment_Jeu();
        Bundle args = new Bundle();
        args.putString("niveau", niveau);
        fragment_jeu.setArguments(args);
        // transaction qui remplace ce fragment par un nouveau Fragment_Jeu
        FragmentTransaction transaction =
                getFragmentManager().beginTransaction();
        transaction.replace(R.id.container_jeu, fragment_jeu);
        transaction.addToBackStack(null);
        transaction.commit();


    }

    @Override
    public void onPause() {
        Log.d(TAG, "Fragment : onPause()");
        super.onPause();

        // pause de 1,5 seconde quand le mot est passé en orange
        if (orange) {
            // The wait runs on the thread calling onPause, so the pause itself is delayed by 1.5
            // s. orange is set only by process_x_rouge, which then replaces this fragment or
            // finishes the activity.
            try {
                synchronized (this) {
                    wait(1500);
                }
            } catch (InterruptedException ex) {
            }
        }


    }


    /**
     * Interrupts each speech thread that is still alive, then shuts down the TTS engine.
     */
    @Override
    public void onDestroy() {
        Log.d(TAG, "Fragment : onDestroy()");
        super.onDestroy();
        //Il est impératif d'interrompre les threads si les voix sont actives
        //quand on quitte l'application
        //pour cela, tester si les threads sont actifs.

        if (thread_mot_x_rouge != null && thread_mot_x_rouge.isAlive()) {
            Log.d(TAG, "thread_mot_x_rouge.isAlive() : " + thread_mot_x_rouge.isAlive());
            Log.d(TAG, "thread_mot_x_rouge.getState() : " + thread_mot_x_rouge.getState());
            // The nested tests interrupt in three states: RUNNABLE, TIMED_WAITING and WAITING. A
            // thread that is NEW or BLOCKED is left alone. An interrupt only ends a pending wait
            // early; the speech call after it is still made, inside its try/catch.
            if (thread_mot_x_rouge.getState() != Thread.State.RUNNABLE) {
                if (thread_mot_x_rouge.getState() != Thread.State.TIMED_WAITING) {
                    if (thread_mot_x_rouge.getState() == Thread.State.WAITING) {
                        thread_mot_x_rouge.interrupt();
                    }
                } else {
                    thread_mot_x_rouge.interrupt();
                }
            } else {
                thread_mot_x_rouge.interrupt();
            }
        }

        // Same state test for the thread that speaks the prompt when the round starts.
        if (thread_mot != null && thread_mot.isAlive()) {
            Log.d(TAG, "thread_mot.isAlive() : " + thread_mot.isAlive());
            Log.d(TAG, "thread_mot.getState() : " + thread_mot.getState());
            if (thread_mot.getState() != Thread.State.RUNNABLE) {
                if (thread_mot.getState() != Thread.State.TIMED_WAITING) {
                    if (thread_mot.getState() == Thread.State.WAITING) {
                        thread_mot.interrupt();
                    }
                } else {
                    thread_mot.interrupt();
                }
            } else {
                thread_mot.interrupt();
            }
        }

        // Same state test for the latest prompt replay thread.
        if (thread_son_mot_L1 != null && thread_son_mot_L1.isAlive()) {
            Log.d(TAG, "thread_son_mot_L1.isAlive() : " + thread_son_mot_L1.isAlive());
            Log.d(TAG, "thread_son_mot_L1.getState() : " + thread_son_mot_L1.getState());
            if (thread_son_mot_L1.getState() != Thread.State.RUNNABLE) {
                if (thread_son_mot_L1.getState() != Thread.State.TIMED_WAITING) {
                    if (thread_son_mot_L1.getState() == Thread.State.WAITING) {
                        thread_son_mot_L1.interrupt();
                    }
                } else {
                    thread_son_mot_L1.interrupt();
                }
            } else {
                thread_son_mot_L1.interrupt();
            }
        }

        // Same state test for the latest answer replay thread.
        if (thread_son_mot_L2 != null && thread_son_mot_L2.isAlive()) {
            Log.d(TAG, "thread_son_mot_L2.isAlive() : " + thread_son_mot_L2.isAlive());
            Log.d(TAG, "thread_son_mot_L2.getState() : " + thread_son_mot_L2.getState());
            if (thread_son_mot_L2.getState() != Thread.State.RUNNABLE) {
                if (thread_son_mot_L2.getState() != Thread.State.TIMED_WAITING) {
                    if (thread_son_mot_L2.getState() == Thread.State.WAITING) {
                        thread_son_mot_L2.interrupt();
                    }
                } else {
                    thread_son_mot_L2.interrupt();
                }
            } else {
                thread_son_mot_L2.interrupt();
            }
        }

        // Same state test for the thread that speaks the answer after a win.
        if (thread_mot_v_vert != null && thread_mot_v_vert.isAlive()) {
            Log.d(TAG, "thread_mot_v_vert.isAlive() : " + thread_mot_v_vert.isAlive());
            Log.d(TAG, "thread_mot_v_vert.getState() : " + thread_mot_v_vert.getState());
            if (thread_mot_v_vert.getState() != Thread.State.RUNNABLE) {
                if (thread_mot_v_vert.getState() != Thread.State.TIMED_WAITING) {
                    if (thread_mot_v_vert.getState() == Thread.State.WAITING) {
                        thread_mot_v_vert.interrupt();
                    }
                } else {
                    thread_mot_v_vert.interrupt();
                }
            } else {
                thread_mot_v_vert.interrupt();
            }
        }

        if (tts != null) {
            // libère le moteur TTS
            tts.shutdown();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.d(TAG, "Fragment : onActivityCreated(savedInstanceState)");
        super.onActivityCreated(savedInstanceState);


    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        Log.d(TAG, "Fragment : onSaveInstanceState(Bundle savedInstanceState)");
        super.onSaveInstanceState(savedInstanceState);

    }


    /**
     * Handles the TTS data check from onStart. A pass creates a new engine with this fragment as
     * init listener; any other result opens the platform's TTS data install screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent Data) {

        Log.d(TAG, "Fragment : onActivityResult()");

        if (requestCode == MY_DATA_CHECK_CODE) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                //success, create the TTS instance
                Log.d(TAG, "Fragment : success, create the TTS instance");

                // The lists of available and unavailable voices are read only for logging.
                ArrayList<String> availableVoices = Data.getStringArrayListExtra("availableVoices");
                Log.d(TAG, "Available voices : " + availableVoices);
                ArrayList<String> unavailableVoices = Data.getStringArrayListExtra("unavailableVoices");
                Log.d(TAG, "Unavailable voices : " + unavailableVoices);

                // onStart checks again each time the screen comes back to the front: the engine
                // of the previous check is shut down before it is replaced.
                if (tts != null) {
                    tts.shutdown();
                }
                // Speech threads started before onInit reports success can still reach an engine
                // that is not ready; their catch blocks absorb any failure.
                tts = new TextToSpeech(getActivity(), this);


            } else {
                //missing data, install it
                Log.d(TAG, "Fragment : missing data, install TTS");

                // The install screen is started without a result, so tts stays null until a later
                // onStart repeats the check and it passes.
                Intent install_intent_tts = new Intent();
                install_intent_tts.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
                startActivity(install_intent_tts);
            }
        }
    }

    // implements TextToSpeech.OnInitListener

    @Override
    public void onInit(int status) {

        // status can be either TextToSpeech.SUCCESS or TextToSpeech.ERROR
        if (status == TextToSpeech.SUCCESS) {

            // On success this logs the engine and language support. The speech threads set their
            // own language before each speak call, so the calls below do not fix the language used
            // later.
            Log.d(TAG, "TextToSpeech initialisation = SUCCESS");

            Log.d(TAG, "getDefaultEngine() : " + tts.getDefaultEngine());
            Log.d(TAG, "getLanguage() : " + tts.getLanguage());

            Log.d(TAG, "ENGLISH available : " + tts.isLanguageAvailable(Locale.ENGLISH));
            Log.d(TAG, "FRENCH available : " + tts.isLanguageAvailable(Locale.FRENCH));

            // setLanguage is called only for a language whose check returns LANG_MISSING_DATA, and
            // the results are logged again afterwards.
            if (tts.isLanguageAvailable(Locale.FRENCH) == TextToSpeech.LANG_MISSING_DATA) {
                tts.setLanguage(Locale.FRENCH);
            }

            if (tts.isLanguageAvailable(Locale.ENGLISH) == TextToSpeech.LANG_MISSING_DATA) {
                tts.setLanguage(Locale.ENGLISH);
            }
            Log.d(TAG, "FRENCH available : " + tts.isLanguageAvailable(Locale.FRENCH));
            Log.d(TAG, "ENGLISH available : " + tts.isLanguageAvailable(Locale.ENGLISH));

        } else {

            Log.d(TAG, "TextToSpeech initialisation = ERROR");
        }
    }

}
