/*
 * Robolectric tests of the game. An activity is built with a level name extra, and its
 * Fragment_Jeu draws a verb not yet done and lays out the answer's letters as buttons. The tests
 * then drive letters, help, the green tick, the red cross, favourites, the direction button and
 * speech. Helpers read the fragment's fields and views, and read or flag verb rows through Outils.
 * Each test first resets the preferences through Outils.préférences_par_défaut.
 */
package com.jalbenix.verbes_1_fr_en;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Game screen. */
@RunWith(RobolectricTestRunner.class)
public class JeuTest {

    @Before
    public void préférences() {
        Outils.préférences_par_défaut();
    }

    static Activity_Jeu jeu(String niveau) {
        return écran(niveau).get();
    }

    /**
     * setup runs create, start, resume and visible. The controller is returned so a test can drive
     * later lifecycle steps.
     */
    static ActivityController<Activity_Jeu> écran(String niveau) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Jeu.class).putExtra("niveau", niveau);
        return Robolectric.buildActivity(Activity_Jeu.class, intent).setup();
    }

    static Fragment_Jeu fragment(Activity_Jeu a) {
        // Idling the main looper runs pending fragment transactions. This way, a fragment replaced
        // after a click is found as the new one.
        shadowOf(Looper.getMainLooper()).idle();
        return (Fragment_Jeu) a.getFragmentManager().findFragmentById(R.id.container_jeu);
    }

    static View vue(Fragment_Jeu f, int id) {
        return f.getView().findViewById(id);
    }

    static String texte(Fragment_Jeu f, int id) {
        return ((TextView) vue(f, id)).getText().toString();
    }

    static boolean visible(Fragment_Jeu f, int id) {
        return vue(f, id).getVisibility() == View.VISIBLE;
    }

    /** Taps the first visible letter button that shows c. */
    static void taper(Fragment_Jeu f, char c) {
        // Letter buttons use ids 0 to length-1, one per letter of the answer. Checking visibility
        // skips buttons no longer shown, so a repeated letter is typed on another copy.
        for (int i = 0; i < f.mot_correspondant.length(); i++) {
            Button b = (Button) f.getView().findViewById(i);
            if (b.getVisibility() == View.VISIBLE && b.getText().charAt(0) == c) {
                b.performClick();
                return;
            }
        }
        fail("aucun bouton " + c);
    }

    static void trouver(Fragment_Jeu f) {
        // Types the whole answer in order, which completes the word without a failure.
        for (char c : f.mot_correspondant.toCharArray()) taper(f, c);
    }

    /** A later letter of the answer, other than the one expected at position. */
    static char autre_lettre(Fragment_Jeu f, int position) {
        // Example: for answer accepter and position 1, the expected c is skipped and the later e
        // is returned, a letter of the word but out of turn. If no later letter differs, as at the
        // last position, an AssertionError is thrown.
        for (char c : f.mot_correspondant.substring(position + 1).toCharArray()) {
            if (c != f.mot_correspondant.charAt(position)) return c;
        }
        throw new AssertionError();
    }

    static String[] ligne(Fragment_Jeu f) {
        // tableau_pas_faits[nb_hasard] is an index into tableau_ID, so this reads the drawn verb's
        // current row from the database by its id.
        return Outils.ligne(f.tableau_ID[f.tableau_pas_faits[f.nb_hasard]]);
    }

    static List<String> mots_L1(String niveau) {
        List<String> mots = new ArrayList<String>();
        // Column 2 of a level row is the French verb.
        for (String[] v : Outils.base().get_verbes_correspondant_au_niveau(niveau)) mots.add(v[2]);
        return mots;
    }

    @Test
    public void un_verbe_pas_fait_est_tiré_et_affiché() {
        // A verb whose FAIT flag is O must not be drawn, so entendre cannot come up.
        Outils.marquer(Outils.verbe("entendre"), Outils.FAIT, "O");
        Fragment_Jeu f = fragment(jeu("Niveau 6"));

        assertTrue(mots_L1("Niveau 6").contains(f.mot));
        assertFalse(f.mot.equals("entendre"));
        assertEquals(f.mot, texte(f, R.id.mot_choisi));
        assertEquals(f.mot_correspondant.replaceAll(".", "_"), texte(f, R.id.mot_tirets));
        // One verb already done gives 1 here, against 0 / 8 for a level that has just been reset.
        assertEquals("1 / 8", texte(f, R.id.score));

        // Buttons are expected in the sorted order of the answer's characters. Example: answer
        // ouvrir would give i, o, r, r, u, v on buttons 0 to 5.
        char[] triées = f.mot_correspondant.toCharArray();
        Arrays.sort(triées);
        for (int i = 0; i < triées.length; i++) {
            assertEquals(String.valueOf(triées[i]), ((Button) f.getView().findViewById(i)).getText().toString());
        }
        assertFalse(visible(f, R.id.button_pendu_1));
        assertFalse(visible(f, R.id.button_v_vert));
    }

    @Test
    public void les_lettres_se_trouvent_dans_l_ordre() {
        Fragment_Jeu f = fragment(jeu("Niveau 6"));
        String réponse = f.mot_correspondant;

        // A correct first letter fills only position 0 of the dashes and counts no failure.
        taper(f, réponse.charAt(0));
        assertEquals(réponse.charAt(0) + réponse.substring(1).replaceAll(".", "_"), texte(f, R.id.mot_tirets));
        assertEquals(0, f.nb_échecs);

        // une lettre du mot qui vient plus loin est un échec
        taper(f, autre_lettre(f, 1));
        assertEquals(1, f.nb_échecs);
        assertTrue(visible(f, R.id.button_pendu_1));
        assertEquals(réponse.charAt(0) + réponse.substring(1).replaceAll(".", "_"), texte(f, R.id.mot_tirets));

        // l'aide est un échec et colore les boutons de la lettre attendue
        vue(f, R.id.button_aide).performClick();
        assertEquals(2, f.nb_échecs);
        // Only the picture for the current failure count is shown, so picture 1 is hidden again at
        // two failures.
        assertFalse(visible(f, R.id.button_pendu_1));
        assertTrue(visible(f, R.id.button_pendu_2));
        int orange = f.getResources().getColor(R.color.orange_foncé);
        for (int i = 0; i < réponse.length(); i++) {
            Button b = (Button) f.getView().findViewById(i);
            // Help colours in orange exactly the buttons that show the next expected letter,
            // response.charAt(1) here, and no other button.
            assertEquals(b.getText().charAt(0) == réponse.charAt(1), b.getCurrentTextColor() == orange);
        }

        // Resumes at position 1 because the first letter is already in place.
        trouver_la_suite(f, 1);
        assertEquals(réponse, texte(f, R.id.mot_tirets));
        // A found word swaps the red cross for the green tick and shows the English sound button
        // and the sentences.
        assertTrue(visible(f, R.id.button_v_vert));
        assertFalse(visible(f, R.id.button_pendu_2));
        assertFalse(visible(f, R.id.button_x_rouge));
        assertTrue(visible(f, R.id.button_son_mot_L2));
        assertTrue(visible(f, R.id.phrase_1));
        assertEquals(f.phrase_1_L1, texte(f, R.id.phrase_1));
        assertEquals(f.phrase_2_L2, texte(f, R.id.phrase_4));
    }

    static void trouver_la_suite(Fragment_Jeu f, int depuis) {
        for (int i = depuis; i < f.mot_correspondant.length(); i++) taper(f, f.mot_correspondant.charAt(i));
    }

    @Test
    public void la_coche_enregistre_le_verbe_vert_et_tire_le_suivant() {
        Activity_Jeu activity = jeu("Niveau 6");
        Fragment_Jeu f = fragment(activity);
        trouver(f);
        // The row is read before the click, so that the same verb can be read again by its id
        // afterwards.
        String[] avant = ligne(f);
        vue(f, R.id.button_v_vert).performClick();

        String[] après = Outils.ligne(avant[0]);
        // A found word in French to English sets OK_L1 and FAIT to O and leaves PASSE_L1 at N.
        assertEquals("O", après[Outils.OK_L1]);
        assertEquals("N", après[Outils.PASSE_L1]);
        assertEquals("O", après[Outils.FAIT]);

        Fragment_Jeu suivant = fragment(activity);
        assertNotSame(f, suivant);
        // The next draw must not repeat the verb just finished, since that verb is now done.
        assertFalse(ligne(suivant)[0].equals(avant[0]));
        assertEquals("1 / 8", texte(suivant, R.id.score));
    }

    @Test
    public void le_dernier_verbe_du_niveau_ramène_à_la_liste_des_niveaux() {
        String[][] niveau = Outils.base().get_verbes_correspondant_au_niveau("Niveau 6");
        // Every Niveau 6 verb except the first is marked done, so the draw has a single candidate,
        // niveau[0].
        for (int i = 1; i < niveau.length; i++) Outils.marquer(niveau[i], Outils.FAIT, "O");
        Activity_Jeu activity = jeu("Niveau 6");
        Fragment_Jeu f = fragment(activity);
        assertEquals(niveau[0][0], ligne(f)[0]);

        trouver(f);
        // Finishing the last open verb leaves nothing to draw, so the game starts the level list
        // and finishes.
        vue(f, R.id.button_v_vert).performClick();
        assertEquals(Activity_Selection_Niveau.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void un_niveau_fini_est_remis_à_zéro_dans_le_sens_courant() {
        // The Niveau 6 verbs are marked found and done in French to English and also OK in the
        // other direction. This shows that the reset touches only the current direction's flags.
        for (String[] v : Outils.base().get_verbes_correspondant_au_niveau("Niveau 6")) {
            // The edited columns are saved along with FAIT; the OK_L2 value read back below
            // depends on marquer saving the edited row.
            v[Outils.OK_L1] = "O";
            v[Outils.PASSE_L1] = "O";
            v[Outils.OK_L2] = "O";
            Outils.marquer(v, Outils.FAIT, "O");
        }
        Fragment_Jeu f = fragment(jeu("Niveau 6"));

        for (String[] v : Outils.base().get_verbes_correspondant_au_niveau("Niveau 6")) {
            assertEquals("N", v[Outils.FAIT]);
            assertEquals("N", v[Outils.OK_L1]);
            assertEquals("N", v[Outils.PASSE_L1]);
            assertEquals("O", v[Outils.OK_L2]);
        }
        assertTrue(mots_L1("Niveau 6").contains(f.mot));
        // A level that has just been reset scores 0 / 8.
        assertEquals("0 / 8", texte(f, R.id.score));
    }

    @Test
    public void x_rouge_remis_à_zéro_garde_les_verbes_rouges() {
        // the other direction's red list is all done: the direction button resets it and plays it
        Outils.marquer(Outils.verbe("entendre"), Outils.PASSE_L1, "O");
        // accepter is red in English to French and already done, so that direction's red list has
        // nothing left to draw.
        String[] v = Outils.verbe("accepter");
        v[Outils.OK_L2] = "O";
        v[Outils.PASSE_L2] = "O";
        Outils.marquer(v, Outils.FAIT, "O");
        Activity_Jeu activity = jeu("X_rouge");
        Fragment_Jeu f = fragment(activity);
        assertEquals("entendre", f.mot);

        // Switching direction finds that red list done and resets it. FAIT and OK_L2 are cleared
        // but PASSE_L2 is kept, so accepter stays red and is drawn.
        vue(f, R.id.button_sens_langue).performClick();
        Fragment_Jeu inverse = fragment(activity);
        v = Outils.verbe("accepter");
        assertEquals("N", v[Outils.FAIT]);
        assertEquals("N", v[Outils.OK_L2]);
        assertEquals("O", v[Outils.PASSE_L2]);
        assertEquals("to accept", inverse.mot);
    }

    @Test
    public void la_croix_rouge_montre_la_réponse_et_enregistre_le_verbe_rouge() {
        final ShadowMediaPlayer[] son = new ShadowMediaPlayer[1];
        // The shadow player needs media info registered for the red-cross sound's resource URI,
        // here 400 ms long with no preparation delay, before it can play. The listener captures
        // the player that the fragment creates.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.jalbenix.verbes_1_fr_en/"
                + R.raw.sound_x_rouge), new ShadowMediaPlayer.MediaInfo(400, 0));
        ShadowMediaPlayer.setCreateListener((lecteur, ombre) -> son[0] = ombre);

        Activity_Jeu activity = jeu("Niveau 6");
        Fragment_Jeu f = fragment(activity);
        String[] avant = ligne(f);
        vue(f, R.id.button_x_rouge).performClick();

        // The red cross shows the answer on an orange background and the last hangman picture,
        // like a fifth failure.
        assertEquals(f.mot_correspondant, texte(f, R.id.mot_tirets));
        assertEquals(f.getResources().getColor(R.color.orange_foncé),
                ((ColorDrawable) vue(f, R.id.ligne_mot_correspondant).getBackground()).getColor());
        assertTrue(visible(f, R.id.button_pendu_5));
        assertNotNull(son[0]);
        assertEquals(ShadowMediaPlayer.State.STARTED, son[0].getState());

        String[] après = Outils.ligne(avant[0]);
        // In French to English the red cross records PASSE_L1 O with OK_L1 N, the flags that
        // get_verbes_x_rouge(true) reads, and marks the verb done.
        assertEquals("O", après[Outils.PASSE_L1]);
        assertEquals("N", après[Outils.OK_L1]);
        assertEquals("O", après[Outils.FAIT]);
        // A new fragment means the next verb was drawn after the red cross.
        assertNotSame(f, fragment(activity));
    }

    @Test
    public void le_cinquième_échec_vaut_la_croix_rouge() {
        Fragment_Jeu f = fragment(jeu("Niveau 6"));
        String[] avant = ligne(f);
        // A letter of the word that is not at position 0 fails on every tap, because the expected
        // position never advances.
        char fausse = autre_lettre(f, 0);
        for (int i = 1; i <= 4; i++) {
            taper(f, fausse);
            assertEquals(i, f.nb_échecs);
            assertTrue(f.pas_fini);
        }
        // The fifth failure ends the word: pas_fini turns false, the answer is shown and the verb
        // is recorded as red.
        taper(f, fausse);
        assertFalse(f.pas_fini);
        assertTrue(visible(f, R.id.button_pendu_5));
        assertEquals(f.mot_correspondant, texte(f, R.id.mot_tirets));
        assertEquals("O", Outils.ligne(avant[0])[Outils.PASSE_L1]);
    }

    @Test
    public void le_favori_se_garde_et_la_case_favoris_le_joue() {
        Fragment_Jeu f = fragment(jeu("Niveau 6"));
        String mot = f.mot;
        // The favourite button toggles. The first click stores O and colours the word pink, and a
        // second click, here on the Favoris screen, stores N and turns the word black.
        vue(f, R.id.button_favori).performClick();
        assertEquals(f.getResources().getColor(R.color.rose), ((TextView) vue(f, R.id.mot_choisi)).getCurrentTextColor());
        String id = ligne(f)[0];
        assertEquals("O", Outils.ligne(id)[Outils.FAVORI]);

        // In a fresh base this is the only favourite, so the Favoris list must draw it.
        Fragment_Jeu favoris = fragment(jeu("Favoris"));
        assertEquals(mot, favoris.mot);
        assertEquals(f.getResources().getColor(R.color.rose), ((TextView) vue(favoris, R.id.mot_choisi)).getCurrentTextColor());

        vue(favoris, R.id.button_favori).performClick();
        assertEquals("N", Outils.ligne(id)[Outils.FAVORI]);
        assertEquals(f.getResources().getColor(R.color.noir), ((TextView) vue(favoris, R.id.mot_choisi)).getCurrentTextColor());
    }

    @Test
    public void une_liste_vide_ramène_à_la_liste_des_niveaux() {
        // A fresh base has no favourites, so the Favoris list is empty and the game leaves at
        // once.
        Activity_Jeu activity = jeu("Favoris");
        assertEquals(Activity_Selection_Niveau.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void x_rouge_suit_le_sens_de_traduction() {
        // There is one red verb per direction, so the verb drawn depends only on the chosen
        // direction.
        Outils.marquer(Outils.verbe("entendre"), Outils.PASSE_L1, "O");
        Outils.marquer(Outils.verbe("accepter"), Outils.PASSE_L2, "O");
        assertEquals("entendre", fragment(jeu("X_rouge")).mot);

        Outils.sens("Anglais -> Français");
        Fragment_Jeu f = fragment(jeu("X_rouge"));
        // In English to French the drawn word is the English verb and the answer is the French
        // one.
        assertEquals("to accept", f.mot);
        assertEquals("accepter", f.mot_correspondant);
    }

    @Test
    public void le_bouton_sens_inverse_la_traduction() {
        Activity_Jeu activity = jeu("Niveau 6");
        Fragment_Jeu f = fragment(activity);
        // The direction button saves the reverse direction in the preferences and rebuilds the
        // fragment, whose word is then English.
        vue(f, R.id.button_sens_langue).performClick();
        Fragment_Jeu inverse = fragment(activity);

        assertNotSame(f, inverse);
        assertEquals("Anglais -> Français", android.preference.PreferenceManager
                .getDefaultSharedPreferences(activity).getString("Sens_de_Traduction", null));
        assertFalse(inverse.Sens_L1_L2);
        assertTrue(inverse.mot.startsWith("to "));
    }

    @Test
    public void mot_suivant_relance_le_même_niveau() {
        Activity_Jeu activity = jeu("Niveau 6");
        List<Button> boutons = AccueilTest.boutons(activity.findViewById(android.R.id.content), new ArrayList<Button>());
        for (Button b : boutons) {
            // The next-word button is found by its label among every button on the screen.
            if (b.getText().toString().equals(activity.getString(R.string.bouton_mot_suivant))) b.performClick();
        }
        Intent suivant = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Jeu.class.getName(), suivant.getComponent().getClassName());
        // Next word restarts the game activity with the same niveau extra and finishes this one.
        assertEquals("Niveau 6", suivant.getStringExtra("niveau"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void retour_ramène_à_la_liste_des_niveaux() {
        Activity_Jeu activity = jeu("Niveau 6");
        activity.onBackPressed();
        AccueilTest.vaVers(activity, Activity_Selection_Niveau.class);
    }

    @Test
    public void le_mot_est_prononcé_une_fois_les_voix_vérifiées() throws Exception {
        // Registers a fake activity that answers the voice-data check intent, so the fragment
        // finds an engine to check and starts it for a result.
        IntentFilter filtre = new IntentFilter("android.speech.tts.engine.CHECK_TTS_DATA");
        filtre.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName moteur = new ComponentName("com.exemple.tts", "com.exemple.tts.Verification");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(moteur);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(moteur, filtre);

        ActivityController<Activity_Jeu> écran = écran("Niveau 6");
        Activity_Jeu activity = écran.get();
        Fragment_Jeu f = fragment(activity);
        ShadowActivity.IntentForResult vérification = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.speech.tts.engine.CHECK_TTS_DATA", vérification.intent.getAction());
        assertNull(f.tts);

        // A passing result creates the engine, which speaks the word on thread_mot. Joining that
        // thread waits for the speech before the spoken text is read.
        shadowOf(activity).receiveResult(vérification.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());
        assertNotNull(f.tts);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(f, R.id.button_son_mot_L1));

        f.thread_mot.join();
        ShadowTextToSpeech voix = shadowOf(f.tts);
        assertEquals(f.mot, voix.getSpokenTextList().get(0));

        vue(f, R.id.button_son_mot_L1).performClick();
        f.thread_son_mot_L1.join();
        assertEquals(f.mot, voix.getLastSpokenText());

        // back to the front, a new check replaces the engine and the first one is shut down
        écran.pause().stop().restart().start().resume();
        vérification = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(vérification.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());
        assertTrue(voix.isShutdown());
        // f.tts now refers to the new engine, which is still running.
        assertFalse(shadowOf(f.tts).isShutdown());
    }

    @Test
    public void sans_son_le_bouton_reste_caché() {
        // With French sound turned off, the word's sound button stays hidden and no speaking
        // thread is started.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("Activation_Son_L1", false).commit();
        Fragment_Jeu f = fragment(jeu("Niveau 6"));
        assertFalse(visible(f, R.id.button_son_mot_L1));
        assertNull(f.thread_mot);
    }

    @Test
    public void les_boutons_du_jeu_envoient_leurs_événements() {
        // The test reads EasyTracker's calls as log lines under the EasyTracker tag, starting from
        // an empty log.
        ShadowLog.clear();
        Fragment_Jeu f = fragment(jeu("Niveau 6"));
        vue(f, R.id.button_favori).performClick();
        vue(f, R.id.button_aide).performClick();

        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EasyTracker")) messages.add(item.msg);
        assertTrue(messages.contains("activityStart Activity_Jeu"));
        assertTrue(messages.toString().contains("label=click_favori"));
        assertTrue(messages.toString().contains("label=click_aide"));
    }
}
